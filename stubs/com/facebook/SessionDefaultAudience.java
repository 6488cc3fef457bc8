package com.facebook;

/**
 * Stand-in for the Facebook SDK's default audience of posts (a sign-in service that is not rebuilt
 * here).
 */
public enum SessionDefaultAudience {
	NONE, ONLY_ME, FRIENDS, EVERYONE
}
