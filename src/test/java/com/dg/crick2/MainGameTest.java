package com.dg.crick2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.dg.crick2.menu.CommonMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start and the main menu, through MainGame as the launcher builds it and taps on its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainGameTest {

	/** The arrow at the right edge that opens the menu's side column, and two of its items. */
	static final int[] SIDE_MENU = { 780, 240 }, SOUND = { 760, 85 }, HELP = { 760, 134 }, ABOUT = { 760, 183 };
	/** The right soft key: the bottom-right corner. */
	static final int[] RIGHT_SOFT_KEY = { 790, 470 };

	private final GameStart start = new GameStart();

	@Before
	public void launch() throws Exception {
		// Static, so set back before every launch.
		CommonMenu.sounFlag = true;
		start.launch();
	}

	@After
	public void stop() {
		start.stop();
	}

	/** Taps, then lets the game run until it shows view (the side column slides in meanwhile). */
	private void tap(int[] at, int view) throws Exception {
		start.tap(at[0], at[1]);
		start.runUntil(() -> CrickCanvas.currViewId == view, 10000);
		start.run(1000);
	}

	@Test
	public void startGoesFromLogoToMainMenu() throws Exception {
		start.run(500);
		// View 0 is the logo.
		assertEquals(0, CrickCanvas.currViewId);
		int logo = start.draw().getPixel(400, 240);
		start.toMenu();
		// Comparing one pixel only shows the screen changed from the logo.
		assertNotEquals(logo, start.draw().getPixel(580, 240));
	}

	@Test
	public void menuItemsOpenHelpAndAboutAndTheSoftKeyComesBack() throws Exception {
		start.toMenu();
		// Help is view 13 and About view 11; the soft key goes back to the menu, view 2.
		tap(SIDE_MENU, 2);
		tap(HELP, 13);
		tap(RIGHT_SOFT_KEY, 2);
		tap(SIDE_MENU, 2);
		tap(ABOUT, 11);
		tap(RIGHT_SOFT_KEY, 2);
	}

	@Test
	public void soundTurnedOffIsSavedAndReadAtTheNextStart() throws Exception {
		start.toMenu();
		tap(SIDE_MENU, 2);
		tap(SOUND, 2);
		assertFalse(CommonMenu.sounFlag);
		start.stop();
		// Set back to true, so false after the launch can only come from what was saved.
		CommonMenu.sounFlag = true;
		start.launch();
		assertFalse(CommonMenu.sounFlag);
	}
}
