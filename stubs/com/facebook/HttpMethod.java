package com.facebook;

/**
 * Stand-in for the Facebook SDK's request methods (a sign-in service that is not rebuilt here).
 */
public enum HttpMethod {
	/**
	 * Only POST here, unlike the SDK, which also has GET and DELETE.
	 */
	POST
}
