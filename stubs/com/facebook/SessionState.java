package com.facebook;

/**
 * Stand-in for the Facebook SDK's session states (a sign-in service that is not rebuilt here):
 * the stand-in session opens, or stays closed when the login is cancelled.
 */
public enum SessionState {
	/**
	 * Two states only; the SDK also has CREATED, OPENING, CLOSED and others.
	 */
	OPENED, CLOSED_LOGIN_FAILED
}
