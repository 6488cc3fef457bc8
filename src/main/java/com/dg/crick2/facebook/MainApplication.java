/*
 * Sets up the app process: onCreate turns on stack-trace logging and hands FacebookImpl a Facebook
 * configuration built from the app id, namespace, six permissions and a friends audience. The
 * instance also keeps a score list that other components store and read through its getter and
 * setter.
 */
package com.dg.crick2.facebook;

import android.app.Application;

import com.dg.crick2.fbSingleton.FacebookImpl;
import com.dg.crick2.fbSingleton.Logger;
import com.dg.crick2.fbSingleton.Permissions;
import com.dg.crick2.fbSingleton.SimpleFacebookConfiguration;
import com.dg.crick2.scoreboard.PointsSetter;
import com.facebook.SessionDefaultAudience;

import java.util.ArrayList;

public class MainApplication extends Application {
	// change this to your App ID
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
 
	// change this to your App namespace
	private static final String APP_NAMESPACE = "ei_worldcricket";
	/**
	 * Stays null until setMenuScoreList is called; the getter hands back the stored reference
	 * itself.
	 */
	private ArrayList<PointsSetter> menuScoreList = null;
		

		public ArrayList<PointsSetter> getMenuScoreList() {
		return menuScoreList;
	}
	
	public void setMenuScoreList(ArrayList<PointsSetter> menuScoreList) {
		this.menuScoreList = menuScoreList;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
	 
		// Show detailed log messages with stack traces
		Logger.DEBUG_WITH_STACKTRACE = true;
	 
		Permissions[] permissions = new Permissions[] {
				Permissions.BASIC_INFO,
				Permissions.EMAIL,
				Permissions.PUBLISH_ACTION,
				Permissions.PUBLISH_STREAM,
				Permissions.USER_ACTIVITIES,
				Permissions.MANAGE_NOTIFICATIONS
				
		};
		
		SimpleFacebookConfiguration configuration = new SimpleFacebookConfiguration.Builder()
                .setAppId(APP_ID)
                .setNamespace(APP_NAMESPACE)
                .setPermissions(permissions)                                  
                .setDefaultAudience(SessionDefaultAudience.FRIENDS)
                .build();
	 
		// The configuration goes through a static setter, so it is held at class level rather than
		// on this instance.
		FacebookImpl.setConfiguration(configuration);
	}

}
