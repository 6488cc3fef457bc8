package com.dg.crick2.fbSingleton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.FacebookRequestError;
import com.facebook.Session;
import com.facebook.SessionState;

/**
 * One Facebook wrapper per process: signs in with the permissions of the configuration that
 * MainApplication sets, and passes activity results on to the session.
 */
public class FacebookImpl {

	private static final String TAG = FacebookImpl.class.getSimpleName();

	/**
	 * These are static and survive activity recreation. login reads the configuration from them,
	 * so setConfiguration must come first.
	 */
	private static SimpleFacebookConfiguration mConfiguration;
	private static FacebookImpl mInstance;

	/**
	 * This is only the activity passed to the latest getInstance call.
	 */
	private Activity mActivity;

	private FacebookImpl() {
	}

	/**
	 * Must be called before the first login; MainApplication does it in onCreate.
	 */
	public static void setConfiguration(SimpleFacebookConfiguration configuration) {
		mConfiguration = configuration;
	}

	public static SimpleFacebookConfiguration getConfiguration() {
		return mConfiguration;
	}

	/**
	 * The instance is made once; the activity is replaced on every call, so a recreated activity
	 * is the one that signs in. The context is not needed by the session.
	 */
	public static FacebookImpl getInstance(Activity activity, Context context) {
		if (mInstance == null) {
			mInstance = new FacebookImpl();
		}
		mInstance.mActivity = activity;
		return mInstance;
	}

	/**
	 * Opens the active session with the configured permissions. The session is opened on the UI
	 * thread, because doFB is called from the game's update thread and onLogin starts activities.
	 * onThinking comes first; then onLogin when the session is open with every permission asked
	 * for, onNotAcceptingPermissions when some were refused, onException or onFail when it
	 * closed.
	 */
	public void login(final OnLoginListener onLoginListener) {
		// The activity is copied here, so the sign-in uses the activity current at this call even
		// if getInstance swaps it before the Runnable runs.
		final Activity activity = mActivity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				onLoginListener.onThinking();
				// true lets the SDK show its login screen; that screen's result must be passed on
				// through onActivityResult below.
				Session.openActiveSession(activity, true, mConfiguration.getPermissions(),
						new Session.StatusCallback() {

							@Override
							public void call(Session session, SessionState state,
									Exception exception) {
								// This callback sees every state change. States that are neither
								// open nor closed, such as opening, call nothing.
								if (session.isOpened()) {
									// The check compares Facebook names. Extra granted permissions
									// do no harm; any one missing counts as a refusal.
									if (session.getPermissions().containsAll(
											mConfiguration.getPermissions())) {
										onLoginListener.onLogin();
									} else {
										onLoginListener.onNotAcceptingPermissions();
									}
								} else if (session.isClosed()) {
									if (exception != null) {
										Logger.logError(TAG, "login failed", exception);
										onLoginListener.onException(exception);
									} else {
										onLoginListener.onFail("session closed: " + state);
									}
								}
							}
						});
			}
		});
	}

	/**
	 * Hands an activity result to the active session, which takes the results of its own login
	 * screen.
	 */
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		// There must be an active session, so this may only be called after login has made one.
		Session.getActiveSession().onActivityResult(activity, requestCode, resultCode, data);
	}

	/**
	 * Callbacks of login.
	 */
	public interface OnLoginListener {

		/**
		 * The session is open with every permission asked for.
		 */
		void onLogin();

		/**
		 * The session is open but the user refused some of the permissions.
		 */
		void onNotAcceptingPermissions();

		/**
		 * The session is being opened.
		 */
		void onThinking();

		/**
		 * The session closed because of this error.
		 */
		void onException(Throwable error);

		/**
		 * The session closed without an error, for the given reason.
		 */
		void onFail(String reason);

		/**
		 * A Graph API request failed; login itself makes no request and does not call it.
		 */
		void onException(FacebookRequestError error);
	}
}
