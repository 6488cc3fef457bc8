package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphUser;

/**
 * Stand-in for the Facebook SDK's Graph API request (a sign-in service that is not rebuilt here):
 * nothing is sent. Executing it with an open session keeps the post in Session.getPosted and
 * answers at once without error; without one it answers with an error, as the SDK does.
 */
public class Request {

	private final Session session;
	private final String graphPath;
	private final Bundle parameters;
	private final Callback callback;

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod,
			Callback callback) {
		this.session = session;
		this.graphPath = graphPath;
		this.parameters = parameters;
		this.callback = callback;
	}

	/**
	 * Answers on the calling thread before returning, unlike the SDK, which sends in the
	 * background and calls back later.
	 */
	public void executeAsync() {
		if (session == null || !session.isOpened()) {
			callback.onCompleted(new Response(new FacebookRequestError("no open session")));
			return;
		}
		if (parameters != null)
			Session.keepPost(graphPath, parameters);
		callback.onCompleted(new Response(null));
	}

	/**
	 * Asks for the signed-in user. The stand-in's user is named by the system property
	 * facebook.user ("Player" when unset); without an open session the user is null.
	 */
	public static Request newMeRequest(final Session session, final GraphUserCallback callback) {
		return new Request(session, "me", null, null, new Callback() {

			@Override
			public void onCompleted(Response response) {
				GraphUser user = null;
				if (response.getError() == null) {
					user = new GraphUser() {

						@Override
						public String getName() {
							return System.getProperty("facebook.user", "Player");
						}
					};
				}
				callback.onCompleted(user, response);
			}
		});
	}

	/**
	 * Told when the request has been answered.
	 */
	public interface Callback {
		void onCompleted(Response response);
	}

	/**
	 * Told the user that newMeRequest asked for.
	 */
	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}
}
