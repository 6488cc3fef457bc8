package com.facebook;

/**
 * Stand-in for the Facebook SDK's session states (a sign-in service that is not rebuilt here):
 * the stand-in session only ever opens.
 */
public enum SessionState {
	OPENED
}
