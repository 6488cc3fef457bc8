package com.dg.crick2.fbSingleton;

import com.facebook.SessionDefaultAudience;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Facebook settings, made once by MainApplication through the Builder and handed to
 * FacebookImpl.setConfiguration.
 */
public class SimpleFacebookConfiguration {

	private final String appId;
	private final String namespace;
	private final List<String> permissions;

	private SimpleFacebookConfiguration(Builder builder) {
		this.appId = builder.appId;
		this.namespace = builder.namespace;
		// The builder's list is shared, not copied. setPermissions makes a new list each time, so
		// a configuration already built keeps its own.
		this.permissions = builder.permissions;
	}

	public String getAppId() {
		return appId;
	}

	public String getNamespace() {
		return namespace;
	}

	/**
	 * The Facebook names of the configured permissions, in the order given to the Builder.
	 */
	public List<String> getPermissions() {
		return permissions;
	}

	public static class Builder {

		private String appId;
		private String namespace;
		/**
		 * Empty by default: no permissions are asked for, and any open session counts as having
		 * them all.
		 */
		private List<String> permissions = new ArrayList<String>();

		public Builder setAppId(String appId) {
			this.appId = appId;
			return this;
		}

		public Builder setNamespace(String namespace) {
			this.namespace = namespace;
			return this;
		}

		public Builder setPermissions(Permissions[] permissions) {
			// The order is kept and duplicates are not removed.
			this.permissions = new ArrayList<String>();
			for (Permissions permission : permissions) {
				this.permissions.add(permission.getValue());
			}
			return this;
		}

		/**
		 * MainApplication sets one; the session that FacebookImpl.login opens takes no audience,
		 * so it is not kept.
		 */
		public Builder setDefaultAudience(SessionDefaultAudience defaultAudience) {
			return this;
		}

		public SimpleFacebookConfiguration build() {
			return new SimpleFacebookConfiguration(this);
		}
	}
}
