/*
 * Hosts a full-screen canvas game inside one Activity and wires it to graphics, audio, input, file
 * access, text-to-speech, a banner ad, interstitial ads and Facebook posting. onCreate builds the
 * framework objects, asks getStartScreen for the first Screen, and stacks the render view and
 * banner in a RelativeLayout. The lifecycle callbacks forward pause, resume and dispose to the
 * current Screen and render view, and hold a wake lock only between resume and pause. The game's
 * sounds live in static fields, so other classes can play them without holding this Activity.
 * Facebook work starts with doFB, which records the operation; the login callback then launches
 * the matching activity. Closing goes through mainClosed, showExitAd and exitAppNow.
 */
package com.dg.crick2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dg.androidgame.framework.Audio;
import com.dg.androidgame.framework.FileIO;
import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Input;
import com.dg.androidgame.framework.Music;
import com.dg.androidgame.framework.Screen;
import com.dg.androidgame.framework.Sound;
import com.dg.androidgame.framework.impl.AndroidAudio;
import com.dg.androidgame.framework.impl.AndroidFastRenderView;
import com.dg.androidgame.framework.impl.AndroidFileIO;
import com.dg.androidgame.framework.impl.AndroidGraphics;
import com.dg.androidgame.framework.impl.AndroidInput;
import com.dg.crick2.facebook.FbAllActivity;
import com.dg.crick2.facebook.FbLikeActivity;
import com.dg.crick2.fbSingleton.FacebookImpl;
import com.dg.crick2.fbSingleton.FacebookImpl.OnLoginListener;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.menu.CommonMenu;
import com.facebook.FacebookRequestError;
import com.facebook.Session;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class MainGame extends Activity implements Game, OnInitListener {
	/**
	 * These codes are placed in the "FBKEY" extra so FbAllActivity knows which post to build.
	 */
	public static final int SHARE = 20;
	public final static int INVITE = 21;
	public final static int SCOREBOARD_SHARE = 22;
	public final static int SCORESUBMIT = 23;
	public final static int SHAREBADGES = 24;
	private AdView adView;
	/**
	 * Lets loadMusic run only once for this instance, even if getStartScreen is called again.
	 */
	boolean firstTimeCreate = true;

	public static TextToSpeech tts;
	private CricketMusic crickMusic;

	/**
	 * Static so screens and menus can play these through MainGame.theme3 and similar, with no
	 * reference to the Activity.
	 */
	public static Music theme1;
	public static Music theme2;
	public static Music theme3;
	public static Music theme4;
	public static Sound theme10;
	public static Sound theme5;
	public static Music theme6;
	public static Music bat;
	public static Sound theme9;

	public static Sound theme7;
	public static Sound theme8;

	private static final String BANNER_ZONE = "YOUR_BANNER_ZONE";

	AndroidFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;
	WakeLock wakeLock;
	private ProgressDialog mProgress;
	RelativeLayout layout;

	/**
	 * Request code for the Facebook activities started for a result; onActivityResult routes it
	 * back to the Facebook helper.
	 */
	private static final int FBCODE = 1001;

	private InterstitialAd interstitial;

	public String ADV_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public String ADV_PUB_INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	/**
	 * Called when the activity is first created.
	 */

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		System.out.println("ON CREATE=============");
		super.onCreate(savedInstanceState);

		System.out.println("NEW STARTING=============");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Display dis = getWindowManager().getDefaultDisplay();

		int frameBufferWidth = dis.getWidth();
		int frameBufferHeight = dis.getHeight();

		// The frame buffer is always landscape, so in portrait the display's width and height are
		// swapped.
		boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

		if (landscape) {
			frameBufferWidth = dis.getWidth();
		} else {
			frameBufferWidth = dis.getHeight();
		}

		if (landscape) {
			frameBufferHeight = dis.getHeight();
		} else {
			frameBufferHeight = dis.getWidth();
		}

		Bitmap frameBuffer = Bitmap.createBitmap(frameBufferWidth,
				frameBufferHeight, Config.RGB_565);

		// The scales map touch coordinates to frame-buffer pixels. On a portrait 720x1280 display
		// the buffer is 1280x720, so scaleX = 1280/720 ≈ 1.78 and scaleY = 720/1280 = 0.5625. In
		// landscape both are 1.
		float scaleX = (float) frameBufferWidth
				/ getWindowManager().getDefaultDisplay().getWidth();
		float scaleY = (float) frameBufferHeight
				/ getWindowManager().getDefaultDisplay().getHeight();

		renderView = new AndroidFastRenderView(this);
		graphics = new AndroidGraphics(getAssets(), getResources(), frameBuffer);
		fileIO = new AndroidFileIO(getAssets());
		audio = new AndroidAudio(this);

		input = new AndroidInput(this, renderView, scaleX, scaleY);

		// This must come after audio is set, because the first call loads the sounds through
		// getAudio().
		screen = getStartScreen();

		// This builds the layout field, so it has to run before setContentView(layout) and after
		// renderView exists.
		SetupgoogleAds();
		
		setContentView(layout);

		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The lock is only created here. onResume acquires it and onPause releases it, so the two
		// stay paired.
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK,
				"CricketGame");
		SetupAds();
		showInAd();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the active Facebook session in the bundle so login survives a recreated Activity.
		Session session = Session.getActiveSession();
		Session.saveSession(session, outState);
	}

	/**
	 * Posted to the UI thread because the banner view may only be touched there, and games usually
	 * call this from the render thread.
	 */
	public void showAds() {
		runOnUiThread(new Runnable() {
			public void run() {
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			}
		});

	}

	/**
	 * This still issues a fresh ad request while the banner is GONE, so an ad is ready when
	 * showAds makes it visible again.
	 */
	public void hideAds() {
		runOnUiThread(new Runnable() {

			public void run() {
				adView.setVisibility(View.GONE);
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			}
		});

	}

	/**
	 * The banner is aligned to the parent's top and added after the render view, so it draws over
	 * the game.
	 */
	public void SetupgoogleAds() {
		this.adView = new AdView(this);
		this.adView.setAdUnitId(ADV_PUB_ID);
		this.adView.setAdSize(AdSize.SMART_BANNER);
		this.adView.refreshDrawableState();
		this.adView.setVisibility(View.VISIBLE);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		this.adView.setLayoutParams(lp);
		layout = new RelativeLayout(this);

		layout.addView(renderView);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * With no network, interstitial stays null or keeps its previous instance; showInAd and
	 * showExitAd check for null before using it.
	 */
	public void SetupAds() {
		if (isNetworkAvailable()) {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(ADV_PUB_INTERSTITIAL_ID);

			AdRequest adRequest = new AdRequest.Builder().build();

			interstitial.loadAd(adRequest);
		}
	}

	public Screen getStartScreen() {
		// The Activity is the init listener, so onInit runs once the engine is ready.
		tts = new TextToSpeech(this, this);
		if (firstTimeCreate) {
			loadMusic();
			firstTimeCreate = false;
		}
		return new CrickCanvas(this);
	}

	private void loadMusic() {
		theme1 = getAudio().createMusic("Bat_Strike_2.mp3");
		theme2 = getAudio().createMusic("crwd.mp3");
		theme3 = getAudio().createMusic("destination.mp3");
		theme4 = getAudio().createMusic("destination.mp3");

		theme5 = getAudio().createSound("button-4.mp3");
		theme6 = getAudio().createMusic("coin-drop-4.mp3");
		bat = getAudio().createMusic("Bat_Strike_2.mp3");

		theme7 = getAudio().createSound("crwd.mp3");
		theme8 = getAudio().createSound("Bat_Strike_2.mp3");
		theme9 = getAudio().createSound("coin-drop-4.mp3");
		theme10 = getAudio().createSound("crowd compressed.mp3");

		// theme3 is the only looping track, and onResume/onPause start and pause it. The other
		// tracks play once.
		theme3.setLooping(true);
		theme3.setVolume(2);
		theme1.setLooping(false);
		theme1.setVolume(2);
		theme2.setLooping(false);
		theme2.setVolume(2);
		theme4.setLooping(false);
		theme4.setVolume(1);
		theme6.setLooping(false);
		theme6.setVolume(2);
		bat.setLooping(false);
		bat.setVolume(10);
	}

	@Override
	public void onBackPressed() {
		Screen screen = getCurrentScreen();
		// The Activity's default back behaviour is not run; the current Screen decides what back
		// does.
		screen.backButton();
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			// The result of setLanguage is checked, but neither branch acts on it, so speech keeps
			// whatever language the engine accepted.
			int result = tts.setLanguage(Locale.UK);

			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
			} else {
			}
		} else {
		}
	}

	public Activity getMainContext() {
		return this;
	}

	private FacebookImpl fb;

	/**
	 * Holds the value from setChkBadges; FB_SHAREBADGES sends it as the FBKEY extra.
	 */
	int badgeChk;

	// Which post operation of facebook would you like to do.
	public void doFB(FBOps op) {
		// Must be set before logging in, because onLogin reads currOp to pick the activity to
		// launch.
		currOp = op;
		tryLoginFB();
	}

	Game.FBOps currOp;

	private void tryLoginFB() {
		// Builds the helper with both the Activity and the application context; onActivityResult
		// later calls it, so login must happen first.
		fb = FacebookImpl.getInstance(getMainContext(), getApplicationContext());
		fb.login(onLoginListener);
	}

	private OnLoginListener onLoginListener = new FacebookImpl.OnLoginListener() {

		@Override
		public void onFail(String reason) {

		}

		@Override
		public void onException(Throwable error) {
		}

		@Override
		public void onThinking() {

		}

		@Override
		public void onNotAcceptingPermissions() {

		}

		@Override
		public void onLogin() {
			// Share, like and invite use startActivityForResult with FBCODE, so their results come
			// back through onActivityResult. The scoreboard, score-submit and badge posts use
			// startActivity and return no result.
			switch (currOp) {
			case FB_SHARE:
				Intent shareIntent = new Intent(MainGame.this.getMainContext(),
						FbAllActivity.class);
				shareIntent.putExtra("FBKEY", SHARE);
				startActivityForResult(shareIntent, FBCODE);
				break;

			case FB_LIKE:
				Intent likeIntent = new Intent(MainGame.this.getMainContext(),
						FbLikeActivity.class);
				startActivityForResult(likeIntent, FBCODE);
				break;
			case FB_INVITE:
				Intent inviteIntent = new Intent(MainGame.this.getMainContext(),
						FbAllActivity.class);
				inviteIntent.putExtra("FBKEY", INVITE);
				startActivityForResult(inviteIntent, FBCODE);
				break;
			case SCOREBOARD_SHARE:
				Intent scoreShareIntent = new Intent(MainGame.this.getMainContext(),
						FbAllActivity.class);
				scoreShareIntent.putExtra("FBKEY", MainGame.SCOREBOARD_SHARE);
				startActivity(scoreShareIntent);
				break;
			case FB_SUBMIT_SCORE:
				Intent scoreSubmitIntent = new Intent(MainGame.this.getMainContext(),
						FbAllActivity.class);
				scoreSubmitIntent.putExtra("FBKEY", SCORESUBMIT);
				startActivity(scoreSubmitIntent);
				break;
			case FB_SHAREBADGES:
				int chkBadges = getBadges();
				Intent badgesIntent = new Intent(MainGame.this.getMainContext(),
						FbAllActivity.class);
				// Here FBKEY carries the badge value from getBadges instead of one of the fixed
				// operation codes.
				badgesIntent.putExtra("FBKEY", chkBadges);
				startActivity(badgesIntent);
				break;
			}
		}

		@Override
		public void onException(FacebookRequestError error) {

		}

	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("requestCode=", "request code" + requestCode);
		// Both FBCODE and 64206 go to the Facebook helper so it can finish its session handling.
		// 111 only prints.
		switch (requestCode) {
		case FBCODE:
			fb.onActivityResult(this, requestCode, resultCode, data);
			break;
		case 64206:
			fb.onActivityResult(this, requestCode, resultCode, data);
			break;
		case 111:
		    System.out.println("Check...");
		    break;
		default:
			break;
		}
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		ConnectivityManager connManager1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager1
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// Returns true when Wi-Fi reports connected, or whenever the system reports any active
		// network, whatever that network's connected state.
		if ((mWifi != null && mWifi.isConnected()) || activeNetworkInfo != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Acquired on every resume and released in onPause, keeping the screen on only while the
		// game is in front.
		wakeLock.acquire();
		screen.resume();
		renderView.resume();
		adView.resume();
		// After mainClosed has shown the exit interstitial, returning from that ad lands here, and
		// finish() completes the exit.
		if (exitAppNow) {
			finish();
		} else {
			if (CommonMenu.sounFlag) {
				theme3.play();
			}
		}
	}
	@Override
	  protected void onDestroy() {
	    adView.destroy();
	    tts.shutdown();
	    super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		wakeLock.release();
		renderView.pause();
		screen.pause();

		adView.pause();
		// The Screen is disposed only when the Activity is really closing, not on an ordinary
		// pause.
		if (isFinishing()) {
			screen.dispose();
		}
		theme3.pause();

	}

	public Input getInput() {
		return input;
	}

	public FileIO getFileIO() {
		return fileIO;
	}

	public Graphics getGraphics() {
		return graphics;
	}

	public Audio getAudio() {
		return audio;
	}

	/**
	 * With a network, closing waits on showExitAd: the Activity finishes at once if no
	 * interstitial is loaded, or later in onResume after the ad is dismissed.
	 */
	public void mainClosed() {
		tts.shutdown();
		exitAppNow = true;

		if (isNetworkAvailable()) {
			ShowatEnd();
		} else {
			finish();
		}
	}

	public void setScreen(Screen screen) {
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");

		// The old screen is paused and disposed before the new one is resumed and given update(0).
		// Only then does it become current, so lifecycle calls never hit a half-switched screen.
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		screen.update(0);
		this.screen = screen;
	}

	public Screen getCurrentScreen() {
		return screen;
	}

	boolean exitAppNow = false;

	public void ShowatEnd() {
		// Set before the ad is shown, so onResume can tell that the ad's return should finish the
		// Activity.
		exitAppNow = true;
		if (isNetworkAvailable()) {
			showExitAd();
		} else {
			finish();
		}
	}

	public int getBadges() {
		return this.badgeChk;
	}

	public void setChkBadges(int badgesNo) {
		this.badgeChk = badgesNo;
	}

	public void showInAd() {
		if (isNetworkAvailable()) {
			runOnUiThread(new Runnable() {
				public void run() {
					// the interstitial only exists if the network was up when SetupAds ran
					if (interstitial != null && interstitial.isLoaded()) {
						interstitial.show();
						// Requests the next interstitial straight away, so a later showInAd or
						// showExitAd has a new one loading.
						SetupAds();
					}
				}
			});
		}

	}
	
	
	public void showExitAd() {
		if (isNetworkAvailable()) {
			runOnUiThread(new Runnable() {
				public void run() {
					if (interstitial != null && interstitial.isLoaded()) {
						interstitial.show();
					} else {
						// No ad is ready to show, so the app closes right away instead of waiting
						// for onResume.
						finish();
					}
				}
			});
		}

	}
}
