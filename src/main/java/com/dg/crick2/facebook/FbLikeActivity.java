package com.dg.crick2.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dg.crick2.R;
import com.dg.crick2.fbSingleton.FacebookImpl;

/**
 * Shows the app's Facebook page, where the user can like it; back returns to the game.
 */
public class FbLikeActivity extends Activity {

	/**
	 * The app's page on Facebook; the app id of the configuration is appended.
	 */
	private static final String LIKE_PAGE = "https://www.facebook.com/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fblike);
		// The activity_fblike layout must hold a WebView with the id webview.
		WebView webView = (WebView) findViewById(R.id.webview);
		// The page needs scripts, and its links must stay in this view rather than open a browser.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		// The configuration must be set before this screen opens; with no app id the address ends
		// in "null".
		String url = LIKE_PAGE + FacebookImpl.getConfiguration().getAppId();
		Log.i("FbLikeActivity", "like page " + url);
		webView.loadUrl(url);
	}
}
