package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * Stand-in for the Facebook SDK's sign-in session (a sign-in service that is not rebuilt here):
 * only the members that the game calls. It opens at once when asked, granting the permissions
 * asked for (or stays closed when told to, see openActiveSession), and reaches no network. What
 * the game posts through Request and WebDialog is kept here and logged, so that a run or a test
 * can read it back (getPosted; the SDK has no such list).
 */
public class Session {

	private static final String TAG = "FacebookStandIn";

	private static Session activeSession;

	private static final List<String> posted = Collections.synchronizedList(new ArrayList<String>());

	private final List<String> permissions;
	private boolean opened;

	private Session(List<String> permissions) {
		this.permissions = new ArrayList<String>(permissions);
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public static void saveSession(Session session, Bundle bundle) {
		if (session != null && bundle != null) {
			// Writes only an open flag, unlike the SDK, which saves the whole session into the
			// bundle.
			bundle.putBoolean("com.facebook.Session.open", true);
		}
	}

	/**
	 * Makes a session the active one and opens it with the given permissions, then calls back
	 * with OPENED before returning. When the system property facebook.login is "cancel", the user
	 * is taken to have cancelled the login: the session stays closed and the call back is
	 * CLOSED_LOGIN_FAILED.
	 */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI,
			List<String> permissions, StatusCallback callback) {
		// activity and allowLoginUI are ignored, and no login screen is shown, unlike the SDK.
		Session session = new Session(permissions);
		activeSession = session;
		session.opened = !"cancel".equals(System.getProperty("facebook.login"));
		callback.call(session, session.opened ? SessionState.OPENED : SessionState.CLOSED_LOGIN_FAILED,
				null);
		return session;
	}

	public boolean isOpened() {
		return opened;
	}

	public boolean isClosed() {
		return !opened;
	}

	public List<String> getPermissions() {
		return permissions;
	}

	/**
	 * The SDK's session takes the result of its own login screen here; this one shows none, so
	 * it takes no result.
	 */
	public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode,
			Intent data) {
		return false;
	}

	/**
	 * Keeps and logs one post: where it went (a graph path or a dialog) and its parameters,
	 * as "what key=value key=value" with the keys in order.
	 */
	public static void keepPost(String what, Bundle parameters) {
		StringBuilder line = new StringBuilder(what);
		for (String key : new TreeSet<String>(parameters.keySet())) {
			line.append(' ').append(key).append('=').append(parameters.getString(key));
		}
		posted.add(line.toString());
		Log.i(TAG, "posted " + line);
		System.out.println(TAG + ": posted " + line);
	}

	/**
	 * The posts kept so far, oldest first, each as written by keepPost.
	 */
	public static List<String> getPosted() {
		return posted;
	}

	/**
	 * Told of the session's state changes.
	 */
	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}
}
