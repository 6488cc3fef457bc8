package com.dg.crick2;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
