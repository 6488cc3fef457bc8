/*
 * Declares the central object that hands screens their input, file, graphics and audio services
 * and switches the current screen. It also exposes ad, badge and sharing hooks on the host
 * Activity.
 */
package com.dg.androidgame.framework;

import android.app.Activity;

public abstract interface Game {
	
	public abstract Input getInput();

	public abstract FileIO getFileIO();

	public abstract Graphics getGraphics();

	public abstract Audio getAudio();

	public abstract void setScreen(Screen screen);

	public abstract Screen getCurrentScreen();

	public abstract Screen getStartScreen();

	public abstract void showAds();

	public abstract void hideAds();

	public abstract Activity getMainContext();

	public abstract void setChkBadges(int badges);

	public abstract void showInAd();

	public abstract void showExitAd();

	public abstract void mainClosed();

	public abstract void doFB(FBOps operation);

	/**
	 * Chooses which sharing or score action doFB runs.
	 */
	static public enum FBOps {
		FB_SHARE, FB_LIKE, FB_INVITE, SCOREBOARD_SHARE, FB_SUBMIT_SCORE, FB_SHAREBADGES;
	}

}
