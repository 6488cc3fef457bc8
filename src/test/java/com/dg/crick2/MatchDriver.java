package com.dg.crick2;

import static org.junit.Assert.assertEquals;

import com.dg.base.DialogView;
import com.dg.base.View;
import com.dg.crick2.game.GamePlay;
import com.dg.crick2.model.Match;

import java.util.Random;

import org.robolectric.util.ReflectionHelpers;

/**
 * Takes the game from its start through the menus to a match, then plays the match on the test's
 * thread: the game's update thread is stopped and each tick is one update as that thread makes
 * it, so a tap lands on a known tick of the ball.
 */
public class MatchDriver {

	public final GameStart start = new GameStart();
	public CrickCanvas screen;
	public GamePlay play;

	/** Starts the game and taps PLAY, England, India and the first overs choice (5 overs). */
	public void toTossCall() throws InterruptedException {
		start.launch();
		start.toMenu();
		screen = (CrickCanvas) start.game.getCurrentScreen();
		start.toTossCall();
		assertEquals(5, CrickCanvas.currViewId); // heads or tails
	}

	/**
	 * Stops the update thread, calls heads until the user's team wins the toss and answers the toss
	 * dialog with bat or ball as its buttons do. The match starts on its first scorecard.
	 */
	public GamePlay toMatch(boolean bat) throws Exception {
		toTossCall();
		// Pausing stops the update thread; the sleep lets it finish its current update before the
		// test calls update itself.
		start.renderView().pause();
		Thread.sleep(100);
		View.Listener call = screen.createListener(5);
		// The toss is random, so heads is called again until the dialog is the YES_NO one that
		// asks bat or ball.
		do {
			call.itemClicked(Match.HEAD);
			screen.showDialog();
		} while (view().dialog.type != DialogView.YES_NO);
		// Button 0 is bat and 1 is ball.
		screen.createDialogeListener(17).itemClicked(bat ? 0 : 1);
		play = (GamePlay) view();
		GamePlay.badgeVisible = false; // static: a badge left open would take the first tap
		assertEquals(GamePlay.PLAYERS_ENTRY, state());
		return play;
	}

	public View view() {
		return start.view();
	}

	public Match match() {
		return ReflectionHelpers.getField(screen, "match");
	}

	public int state() {
		return ReflectionHelpers.<Integer>getField(play, "curPlayState");
	}

	/** One update of the game with the taps sent since the last one, as the update thread makes it. */
	public void tick() throws InterruptedException {
		// Real time passes between updates as it would on the update thread.
		Thread.sleep(35);
		screen.update(0);
	}

	/** Updates until the match is in the given state; fails after 300. */
	public void tickUntil(int state) throws InterruptedException {
		// At most 300 updates; the assert below fails if the state never came.
		for (int i = 0; i < 300 && state() != state; i++)
			tick();
		assertEquals(state, state());
	}

	/** A tap on the screen, taken by the next update. */
	public void tap(int x, int y) throws InterruptedException {
		start.tap(x, y);
		tick();
	}

	/** Updates without touches, as CrickCanvas gives the match on a frame with none. */
	public void idle(int ticks) {
		for (int i = 0; i < ticks; i++)
			play.pointerIdle();
	}

	/** Updates without touches until the match is in the given state; fails after 400. */
	public void idleUntil(int state) {
		for (int i = 0; i < 400 && state() != state; i++)
			play.pointerIdle();
		assertEquals(state, state());
	}

	/** A tap as CrickCanvas hands it to the match view. */
	public void touch(int x, int y) {
		play.pointerEvent(2, x, y);
	}

	/** Gives the match dice where nextInt(bound) returns the value paired with bound, else 0. */
	public void dice(final int... boundAndValue) {
		// Replaces the match's random; only nextInt(bound) changes, other methods keep Random's
		// behaviour.
		ReflectionHelpers.setField(play, "random", new Random() {
			@Override
			public int nextInt(int bound) {
				// Pairs of bound then value, first match wins: dice(6, 4) makes nextInt(6) give 4
				// and nextInt(3) give 0.
				for (int i = 0; i < boundAndValue.length; i += 2)
					if (boundAndValue[i] == bound)
						return boundAndValue[i + 1];
				return 0;
			}
		});
	}
}
