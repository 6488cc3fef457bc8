package com.dg.crick2.fbSingleton;

/**
 * Facebook permissions that the sign-in asks for, each with its name on Facebook.
 */
public enum Permissions {
	BASIC_INFO("basic_info"),
	EMAIL("email"),
	/**
	 * The constant name differs from the Facebook name; this one asks for publish_actions.
	 */
	PUBLISH_ACTION("publish_actions"),
	PUBLISH_STREAM("publish_stream"),
	USER_ACTIVITIES("user_activities"),
	MANAGE_NOTIFICATIONS("manage_notifications");

	private final String value;

	private Permissions(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
