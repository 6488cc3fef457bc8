package com.facebook.model;

/**
 * Stand-in for the Facebook SDK's signed-in user (a sign-in service that is not rebuilt here).
 */
public interface GraphUser {

	String getName();
}
