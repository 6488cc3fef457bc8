package com.facebook;

/**
 * Stand-in for the Facebook SDK's request error (a sign-in service that is not rebuilt here).
 */
public class FacebookRequestError {

	private final String errorMessage;

	public FacebookRequestError(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
