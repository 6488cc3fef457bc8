package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

/**
 * Stand-in for the Facebook SDK's web dialog (a sign-in service that is not rebuilt here): only
 * the request dialog that invites friends. Showing it opens no page: the request is kept in
 * Session.getPosted as "apprequests" and the dialog completes at once without error.
 */
public class WebDialog {

	private final Bundle parameters;
	private final OnCompleteListener listener;

	private WebDialog(Bundle parameters, OnCompleteListener listener) {
		this.parameters = parameters;
		this.listener = listener;
	}

	public void show() {
		Session.keepPost("apprequests", parameters);
		listener.onComplete(new Bundle(), null);
	}

	/**
	 * Told when the dialog closes: error is null when the request was sent.
	 */
	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	public static class RequestsDialogBuilder {

		private final Bundle parameters;
		private OnCompleteListener listener;

		public RequestsDialogBuilder(Context context, Session session, Bundle parameters) {
			// The context and session are ignored here, unlike the SDK, which uses them to show
			// the dialog.
			this.parameters = parameters;
		}

		public RequestsDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(parameters, listener);
		}
	}
}
