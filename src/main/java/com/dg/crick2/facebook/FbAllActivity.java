package com.dg.crick2.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.dg.crick2.MainGame;
import com.dg.crick2.R;
import com.dg.crick2.fbSingleton.FacebookImpl;
import com.dg.crick2.game.GamePlay;
import com.dg.crick2.scoreboard.MenuScoreList;
import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.facebook.widget.WebDialog;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Started by MainGame once signed in: does the Facebook operation named by the extra FBKEY with
 * the active session, then finishes with RESULT_OK when it went through and RESULT_CANCELED
 * otherwise. FBKEY is an operation code of MainGame or, for a badge share, the badge id 0..13.
 */
public class FbAllActivity extends Activity {

	/**
	 * The app's canvas page on Facebook; the namespace of the configuration is appended.
	 */
	private static final String APP_LINK = "https://apps.facebook.com/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra gives -1, which is outside the badge range and ends in done(false)
		// unless a MainGame code matches it.
		int key = getIntent().getIntExtra("FBKEY", -1);
		switch (key) {
		case MainGame.SHARE:
			shareGame();
			break;
		case MainGame.INVITE:
			inviteFriends();
			break;
		case MainGame.SCOREBOARD_SHARE:
			postMessage(GamePlay.FaceBookMessage4ScoreBoard);
			break;
		case MainGame.SCORESUBMIT:
			// The callback comes back on this UI thread, so submitScore's network call runs there.
			Request.newMeRequest(Session.getActiveSession(), new Request.GraphUserCallback() {

				@Override
				public void onCompleted(GraphUser user, Response response) {
					// A failed name lookup submits nothing and finishes cancelled; a failed score
					// post still finishes with RESULT_OK.
					if (user != null)
						submitScore(user.getName(), GamePlay.userTotalPoints);
					done(user != null);
				}
			}).executeAsync();
			break;
		default:
			// A badge share sends the badge id; GamePlay has set that badge's message.
			if (key >= 0 && key <= 13) {
				postMessage(GamePlay.FaceBookMessage4Badges);
			} else {
				done(false);
			}
			break;
		}
	}

	/**
	 * Posts on the user's wall that they play the game, with a link to it.
	 */
	private void shareGame() {
		Bundle parameters = new Bundle();
		parameters.putString("message", "I'm playing " + getString(R.string.app_name));
		// A namespace must be set in the configuration, or the link ends in the text "null".
		parameters.putString("link", APP_LINK + FacebookImpl.getConfiguration().getNamespace());
		post(parameters);
	}

	private void postMessage(String message) {
		Bundle parameters = new Bundle();
		parameters.putString("message", message);
		post(parameters);
	}

	private void post(Bundle parameters) {
		// Every path ends in done from this callback. Any error in the response finishes with
		// RESULT_CANCELED and nothing is shown to the user.
		new Request(Session.getActiveSession(), "me/feed", parameters, HttpMethod.POST,
				new Request.Callback() {

					@Override
					public void onCompleted(Response response) {
						done(response.getError() == null);
					}
				}).executeAsync();
	}

	/**
	 * Shows Facebook's request dialog, in which the user picks the friends to invite.
	 */
	private void inviteFriends() {
		Bundle parameters = new Bundle();
		parameters.putString("message", "Come and play " + getString(R.string.app_name) + " with me");
		new WebDialog.RequestsDialogBuilder(this, Session.getActiveSession(), parameters)
				.setOnCompleteListener(new WebDialog.OnCompleteListener() {

					@Override
					public void onComplete(Bundle values, FacebookException error) {
						// Closing the dialog without sending passes an error too, so that also
						// finishes cancelled.
						done(error == null);
					}
				}).build().show();
	}

	/**
	 * Sends a player's points to the score server, at the same base address as the high score
	 * list. The server's reply goes into GamePlay.Server_Response, where the result screen looks for
	 * "Highest Scorer". The request runs on the calling thread; a failure is only logged and leaves
	 * the old reply in place.
	 */
	private void submitScore(String name, int points) {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(MenuScoreList.scoreServerUrl("setscore.php"));
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("points", String.valueOf(points)));
		try {
			// The form is encoded as UTF-8, so names outside ASCII reach the server unchanged.
			httppost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			HttpResponse response = httpclient.execute(httppost);
			GamePlay.Server_Response = EntityUtils.toString(response.getEntity());
		} catch (IOException e) {
			Log.e("IOException", "" + e.toString());
		}
	}

	private void done(boolean ok) {
		// Each branch of onCreate reaches this exactly once, directly or from a callback. The
		// result is set before finish so that the caller receives it.
		setResult(ok ? RESULT_OK : RESULT_CANCELED);
		finish();
	}
}
