/*
 * Launches the game to its main menu before each test, then taps the side column's Like, Invite or
 * Share item, or a badge pop-up's share corner, and checks which activity MainGame starts, its
 * FBKEY extra and what is added to Session.getPosted. FbAllActivity is also built directly with a
 * key to check how it finishes. The facebook.login property and GamePlay.badgeVisible are static,
 * so both are cleared before and after each test to keep one test's settings out of the next.
 */
package com.dg.crick2.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dg.crick2.GameStart;
import com.dg.crick2.MainGame;
import com.dg.crick2.R;
import com.dg.crick2.fbSingleton.FacebookImpl;
import com.dg.crick2.game.GamePlay;
import com.facebook.Session;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Facebook items of the main menu's side column and the badge pop-up's share corner, through
 * MainGame's login and the activities it starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FacebookTest {

	/** The side column's items once it is open (see CommonMenu.setSize). */
	private static final int COLUMN_X = 760, LIKE_Y = 281, INVITE_Y = 330, SHARE_Y = 379;

	private final GameStart start = new GameStart();
	/**
	 * The list is static and shared by every test in the run, so tests compare against
	 * postedBefore instead of an absolute size.
	 */
	private final List<String> posted = Session.getPosted();
	private int postedBefore;

	@Before
	public void launch() throws Exception {
		// Cleared before launch so the login opens even if an earlier run left "cancel" set.
		System.clearProperty("facebook.login");
		GamePlay.badgeVisible = false;
		start.launch();
		start.toMenu();
		postedBefore = posted.size();
	}

	@After
	public void stop() {
		System.clearProperty("facebook.login");
		GamePlay.badgeVisible = false;
		start.stop();
	}

	@Test
	public void menuSharePostsTheGame() throws Exception {
		tapInSideColumn(SHARE_Y);
		start.runUntil(() -> start.lastStarted != null, 3000);
		assertEquals(MainGame.SHARE, start.lastStarted.getIntent().getIntExtra("FBKEY", -1));
		// keepPost sorts the keys, so link always comes before message in the string.
		assertEquals("me/feed link=https://apps.facebook.com/ei_worldcricket message=I'm playing Cricket",
				lastPost());
		assertEquals(Activity.RESULT_OK, shadowOf(start.lastStarted).getResultCode());
		// 14 is one past the last badge: no badge message is posted, the activity cancels.
		Activity unknown = fbAll(14);
		assertTrue(unknown.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(unknown).getResultCode());
		// Only the menu share added a post; the key-14 activity added none.
		assertEquals(postedBefore + 1, posted.size());
	}

	@Test
	public void inviteOpensExactlyOneActivity() throws Exception {
		tapInSideColumn(INVITE_Y);
		List<Intent> started = new ArrayList<Intent>();
		// Polls for up to 75 frames, draining every intent started in a frame, so two launches in
		// the same frame would both be counted and fail the size check.
		for (int i = 0; i < 75 && started.isEmpty(); i++) {
			Thread.sleep(GameStart.FRAME_MS);
			// Runs the tasks posted to the main thread, where the game starts its activities.
			shadowOf(Looper.getMainLooper()).idle();
			for (Intent next; (next = shadowOf(start.game).getNextStartedActivity()) != null;)
				started.add(next);
		}
		assertEquals(1, started.size());
		assertEquals(FbAllActivity.class.getName(), started.get(0).getComponent().getClassName());
		assertEquals(MainGame.INVITE, started.get(0).getIntExtra("FBKEY", -1));
	}

	@Test
	public void likeShowsTheLikePage() throws Exception {
		tapInSideColumn(LIKE_Y);
		start.runUntil(() -> start.lastStarted != null, 3000);
		WebView page = (WebView) start.lastStarted.findViewById(R.id.webview);
		assertEquals("https://www.facebook.com/" + FacebookImpl.getConfiguration().getAppId(),
				shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void cancelledLoginStartsNothingAndAPostWithoutSessionCancels() throws Exception {
		// With "cancel", openActiveSession leaves the session closed and calls back
		// CLOSED_LOGIN_FAILED.
		System.setProperty("facebook.login", "cancel");
		tapInSideColumn(SHARE_Y);
		start.run(1500);
		assertNull(start.lastStarted);
		// The active session is still the closed one, so this share ends cancelled and the post
		// count stays unchanged.
		Activity share = fbAll(MainGame.SHARE);
		assertTrue(share.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(share).getResultCode());
		assertEquals(postedBefore, posted.size());
	}

	@Test
	public void badgeShareFromThePopUpPostsThatBadgesMessage() throws Exception {
		GamePlay play = start.toMatch();
		// A badge is awarded as GamePlay awards one (here 100 runs); its pop-up shows.
		play.badgeIdForfacebook = 5;
		play.setFaceBookMessage(5);
		GamePlay.badgeVisible = true;
		start.run(300);
		// The share corner: the bottom right of the 420x260 badge dialog in the middle.
		start.tap(600, 360);
		start.runUntil(() -> start.lastStarted != null, 3000);
		// A badge share carries the badge id as FBKEY, here 5, not MainGame.SHARE.
		assertEquals(5, start.lastStarted.getIntent().getIntExtra("FBKEY", -1));
		assertEquals("me/feed message=I've achieved badge for 100 Runs", lastPost());
	}

	private void tapInSideColumn(int y) throws InterruptedException {
		// The orange arrow at the right edge slides the column in.
		start.tap(780, 240);
		// Waits for the column to finish sliding in before tapping an item at its open position.
		start.run(1500);
		start.tap(COLUMN_X, y);
	}

	private Activity fbAll(int key) {
		Intent intent = new Intent(start.game, FbAllActivity.class).putExtra("FBKEY", key);
		// setup runs the activity through create, start and resume, so whatever it does on start
		// has already happened.
		return Robolectric.buildActivity(FbAllActivity.class, intent).setup().get();
	}

	private String lastPost() {
		// Assumes at least one post was kept; an empty list throws IndexOutOfBoundsException.
		return posted.get(posted.size() - 1);
	}
}
