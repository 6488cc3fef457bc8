/*
 * Runs the game and its MenuScoreList activity against a local ScoreServer, whose address goes
 * into the scores.base property. Scores reach the server either through MainGame's Facebook
 * submit, with facebook.user naming the player, or by a direct POST to setscore.php. The list is
 * then opened from the side menu or built on its own. setUp resets GamePlay and Badges statics
 * before each test, and tearDown stops the game and server and clears the properties, since
 * statics and system properties outlive a single test.
 */
package com.dg.crick2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dg.androidgame.framework.Game;
import com.dg.crick2.facebook.FbAllActivity;
import com.dg.crick2.game.GamePlay;
import com.dg.crick2.model.Badges;
import com.dg.crick2.scoreboard.MenuScoreList;

import example.scores.ScoreServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The high score list, and submitting a match's points from the result screen, against a score
 * server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class HighScoreTest {

	/** The result screen's Facebook corner (its SHARE button) and centre; the menu's side column and its SCORES item. */
	static final int[] RESULT_FB = { 562, 338 }, CENTRE = { 400, 240 }, SIDE_MENU = { 780, 240 }, HIGH_SCORE = { 760, 232 };

	private final GameStart start = new GameStart();
	private final ScoreServer scores;

	public HighScoreTest() throws Exception {
		scores = new ScoreServer(0);
	}

	@Before
	public void setUp() {
		System.setProperty("scores.base", scores.base());
		// These statics persist between tests in one JVM, so each test resets them to fixed
		// starting values.
		GamePlay.Server_Response = "LOSS";
		Badges.HighestRun = 0;
		GamePlay.badgeVisible = false;
	}

	@After
	public void tearDown() {
		// A test that never launched the game has no controller to stop.
		if (start.game != null)
			start.stop();
		scores.stop();
		System.clearProperty("scores.base");
		System.clearProperty("facebook.user");
	}

	/** Sends points as user the way the game does: MainGame signs in and starts FbAllActivity. */
	private void submit(String user, int points) throws Exception {
		System.setProperty("facebook.user", user);
		GamePlay.userTotalPoints = points;
		// Cleared first so that runUntil waits for this submit's activity, not one left from an
		// earlier call.
		start.lastStarted = null;
		start.game.doFB(Game.FBOps.FB_SUBMIT_SCORE);
		start.runUntil(() -> start.lastStarted instanceof FbAllActivity, 10000);
	}

	private void tap(int[] at) throws Exception {
		start.tap(at[0], at[1]);
		start.run(2500);
	}

	private static List<String> row(TableRow row) {
		List<String> cells = new ArrayList<String>();
		for (int i = 0; i < row.getChildCount(); i++)
			cells.add(((TextView) row.getChildAt(i)).getText().toString());
		return cells;
	}

	@Test
	public void highScoreItemListsSubmittedScoresRanked() throws Exception {
		start.launch();
		start.toMenu();
		submit("Alice", 700);
		submit("Bob", 500);
		submit("Carol", 900);
		tap(SIDE_MENU);
		start.lastStarted = null;
		tap(HIGH_SCORE);
		// Within the tap's 2.5 seconds, GameStart starts the activity and lets its score fetch
		// post back.
		assertTrue(start.lastStarted instanceof MenuScoreList);
		TableLayout table = start.lastStarted.findViewById(R.id.tableId);
		assertEquals(3, table.getChildCount());
		// Rows come back ranked by points, highest first, with the rank in the first cell.
		assertEquals(Arrays.asList("1", "Carol", "900"), row((TableRow) table.getChildAt(0)));
		assertEquals(Arrays.asList("2", "Alice", "700"), row((TableRow) table.getChildAt(1)));
		assertEquals(Arrays.asList("3", "Bob", "500"), row((TableRow) table.getChildAt(2)));
	}

	private static ConnectivityManager connectivity() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/**
	 * Opens the list and runs the main looper until the fetch, on its own thread, has ended the
	 * spinner or shown a dialog, for at most 5 seconds.
	 */
	private static ActivityController<MenuScoreList> openList() throws Exception {
		ActivityController<MenuScoreList> list = Robolectric.buildActivity(MenuScoreList.class,
				new Intent(RuntimeEnvironment.getApplication(), MenuScoreList.class)).setup();
		// Up to 100 rounds of 50 ms; it stops early once the spinner is no longer visible or a
		// dialog has appeared.
		for (int i = 0; i < 100 && spinner(list).getVisibility() == View.VISIBLE
				&& ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list;
	}

	private static View spinner(ActivityController<MenuScoreList> list) {
		return list.get().findViewById(R.id.progressContainer);
	}

	/** Keeps a score on the server, as the game's submit does. */
	private static void keep(String name, int points) throws Exception {
		HttpURLConnection post = (HttpURLConnection) new URL(MenuScoreList.scoreServerUrl("setscore.php")).openConnection();
		post.setDoOutput(true);
		// Name and points go as a form body; a 200 response means the server took the score.
		post.getOutputStream().write(("name=" + name + "&points=" + points).getBytes());
		assertEquals(200, post.getResponseCode());
	}

	@Test
	public void leavingTheListAndComingBackShowsItsRowsOnce() throws Exception {
		keep("Alice", 700);
		keep("Bob", 500);
		ActivityController<MenuScoreList> list = openList();
		// Leaving and coming back runs the activity's restart and resume callbacks; two rows means
		// the list was not filled again on top of the old rows.
		list.pause().stop().restart().start().resume();
		TableLayout table = list.get().findViewById(R.id.tableId);
		assertEquals(2, table.getChildCount());
	}

	@Test
	public void withoutNetworkTheListShowsNetworkErrorAndItsButtonCloses() throws Exception {
		// No active network and wifi disconnected, so the list must report an error instead of
		// fetching.
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
		MenuScoreList list = openList().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Network Error!!", shadowOf(dialog).getTitle().toString());
		// Clicking the neutral button and then idling the looper must finish the activity.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(list.isFinishing());
	}

	@Test
	public void aReplyThatIsNotTheListEndsTheSpinnerWithTheNetworkErrorDialog() throws Exception {
		// A base address that answers but serves no list tests the failed-reply path, apart from
		// the case with no network.
		System.setProperty("scores.base", scores.base() + "/moved"); // answered with a 404 page
		ActivityController<MenuScoreList> list = openList();
		assertEquals(View.INVISIBLE, spinner(list).getVisibility());
		assertEquals("Network Error!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void onADeviceWithoutWifiTheListLoadsOverItsActiveNetwork() throws Exception {
		// No wifi NetworkInfo at all while the default active network stays, so the check must go
		// by the active network; a hidden spinner and no dialog mean that the fetch succeeded.
		shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		ActivityController<MenuScoreList> list = openList();
		assertEquals(View.INVISIBLE, spinner(list).getVisibility());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Into a match, then straight to the result screen. */
	private GamePlay toResult() throws Exception {
		GamePlay play = start.toMatch();
		start.run(2000);
		play.setPlayState(34);
		return play;
	}

	/** The result screen's Facebook corner submits the points, then its confirm looks at the reply. */
	private void submitAndConfirm() throws Exception {
		start.lastStarted = null;
		tap(RESULT_FB);
		assertTrue(start.lastStarted instanceof FbAllActivity);
		tap(CENTRE);
	}

	@Test
	public void aSubmittedTopScoreEarnsTheHighestScorerBadgeAndALowerOneDoesNot() throws Exception {
		start.launch();
		start.toMenu();
		// One low score goes on the server first, so the match's points can be the top score.
		submit("Rookie", 100);
		GamePlay play = toResult();
		submitAndConfirm();
		assertTrue(GamePlay.badgeVisible);
		assertEquals(1, Badges.HighestRun);
		// userTotalPoints now holds the match's points, above Rookie's 100.
		assertTrue(GamePlay.userTotalPoints > 100);

		// A tap on the centre closes the badge.
		tap(CENTRE);
		assertFalse(GamePlay.badgeVisible);
		// With 1001 on top, the second submit must not earn the badge; HighestRun is zeroed so
		// that a new award would show.
		submit("Champion", 1001);
		Badges.HighestRun = 0;
		// Back to the result screen for the second submit.
		play.setPlayState(34);
		submitAndConfirm();
		assertFalse(GamePlay.badgeVisible);
		assertEquals(0, Badges.HighestRun);
	}
}
