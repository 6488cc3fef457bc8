package com.dg.crick2.fbSingleton;

import android.util.Log;

/**
 * Logging switch of the Facebook wrapper; MainApplication turns stack traces on.
 */
public class Logger {

	/**
	 * When true, errors are logged with their stack traces; otherwise with their message only.
	 */
	public static boolean DEBUG_WITH_STACKTRACE = false;

	public static void logError(String tag, String message, Throwable error) {
		if (DEBUG_WITH_STACKTRACE) {
			Log.e(tag, message, error);
		} else {
			// Without traces only the error's toString is appended, which gives its class and
			// message.
			Log.e(tag, message + ": " + error);
		}
	}
}
