package com.facebook;

/**
 * Stand-in for the Facebook SDK's answer to a Graph API request (a sign-in service that is not
 * rebuilt here).
 */
public class Response {

	private final FacebookRequestError error;

	Response(FacebookRequestError error) {
		this.error = error;
	}

	/**
	 * Null when the request went through.
	 */
	public FacebookRequestError getError() {
		return error;
	}
}
