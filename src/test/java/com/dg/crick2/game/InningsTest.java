package com.dg.crick2.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dg.crick2.CrickCanvas;
import com.dg.crick2.MatchDriver;
import com.dg.crick2.model.Match;
import com.dg.crick2.model.Team;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The innings and the result: the target, the end of an innings and of the match, the result
 * screen and playing again. England bats first against India in a 5-over match.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class InningsTest {

	private final MatchDriver driver = new MatchDriver();
	private GamePlay play;
	private Match match;

	@Before
	public void bat() throws Exception {
		play = driver.toMatch(true);
		match = driver.match();
	}

	@After
	public void stop() {
		driver.start.stop();
	}

	private static void score(Team team, int runs, int wickets, int overs, int balls) {
		team.setTotalRun(runs);
		team.setWicketCount(wickets);
		team.setOverCount(overs);
		team.setBallCount(balls);
	}

	@Test
	public void theLastBallSetsTheTargetTheChaseEndsAtItAndPlayAgainStartsAfresh() throws Exception {
		// 20 for 0 after 4.5 overs: the next ball is the last of the 5 overs.
		score(match.currentTeam, 20, 0, 4, 5);
		driver.dice(9, 1); // ball 3, off stump: left alone it is a dot ball
		driver.tap(400, 80);
		driver.tap(400, 80);
		driver.idleUntil(GamePlay.BATSMAN_WAITING);
		driver.tap(400, 80);
		driver.idleUntil(GamePlay.NO_RUN);
		// The first innings total plus one: 20 + 1 = 21.
		assertEquals(21, match.target);
		assertEquals("India has to make 21 Runs to win", match.inningMessage2);
		driver.tap(400, 80); // the scorecard
		driver.tap(400, 80); // the innings break
		assertEquals(GamePlay.INNING_COMPLETE, driver.state());
		driver.tap(400, 80); // on to the second innings
		driver.tickUntil(GamePlay.PLAYERS_ENTRY);
		assertEquals(2, match.getInnings());
		assertFalse(match.ruBattingFirst);

		// India needs 1 off the last ball; England bowls short on middle, straight, and the
		// computer plays shot 7 (shots_best[0][0]), a four by the second table.
		score(match.currentTeam, 20, 0, 4, 5);
		driver.dice(5, 0, 2, 1);
		driver.tap(400, 80);
		driver.tap(400, 80);
		driver.idleUntil(GamePlay.BATSMAN_WAITING);
		driver.tap(400, 80); // short length
		driver.tap(400, 80); // middle stump
		for (int i = 0; i < 20 && play.spSwing.getFrame() != 3; i++)
			driver.tick();
		driver.tap(400, 80); // straight
		driver.idleUntil(GamePlay.SHOT_FOUR);
		// The winner must be the very name string the match holds for India.
		assertSame(match.getTeam2Name(), match.getWinningTeam());
		// No wicket fell in the chase, so all 10 remain.
		assertEquals("India Won By 10 Wicket", match.message);
		driver.tap(400, 80);
		assertEquals(GamePlay.RESULT_SCREEN, driver.state());
		driver.start.draw();
		// Taps through the result screen, at most four times, until the match-complete dialog
		// shows.
		for (int i = 0; i < 4 && driver.state() != GamePlay.MATCH_COMPLETE; i++)
			driver.tap(400, 80);
		assertEquals(GamePlay.MATCH_COMPLETE, driver.state());

		// Aims at the middle of a button sitting one button width left of centre, resting on the
		// bottom edge of a dialog centred at y 240.
		driver.tap(400 - play.res.rightButton.getWidth(), 240 + play.res.Dialogue.getHeight() / 2
				- play.res.rightButton.getHeight() / 2); // yes
		assertEquals(4, CrickCanvas.currViewId);
		// Playing again must reset the innings, target, batting team and winner.
		assertEquals(1, match.getInnings());
		assertEquals(0, match.target);
		assertNull(match.currentTeam);
		assertNull(match.getWinningTeam());
	}

	@Test
	public void theTenthWicketEndsTheInningsBeforeItsOvers() {
		Team team = match.currentTeam;
		// Nine down: the next wicket is the tenth, in the first over.
		score(team, 12, 9, 0, 0);
		driver.dice(9, 4); // ball 4, a yorker on middle: left alone it is bowled
		play.init();
		driver.idleUntil(GamePlay.BATSMAN_WAITING);
		driver.touch(400, 80);
		driver.idleUntil(GamePlay.BOWLED_OUT);
		assertEquals(10, team.getWicketCount());
		// Set as soon as the tenth wicket falls, overs or not: 12 + 1.
		assertEquals(13, match.target);
		for (int i = 0; i < 3; i++) // bowled, the scorecard, the innings scorecard
			driver.touch(400, 80);
		assertEquals(GamePlay.INNING_COMPLETE, driver.state());
	}

	@Test
	public void theResultNamesTheWinnerByRunsOrWicketsOrATie() {
		Team first = match.getTeam1();
		Team second = match.getTeam2();
		String[] messages = new String[3];
		String[] winners = new String[3];
		// Each row is first total, second total, second's wickets. 30 beats 20 by 10 runs; 31 for
		// 3 wins by 10 - 3 = 7 wickets; 30 equals 30.
		int[][] scores = { { 30, 20, 4 }, { 30, 31, 3 }, { 30, 30, 9 } };
		for (int i = 0; i < scores.length; i++) {
			// Cleared each round so that a winner left from the last round is not read back.
			match.setWinningTeam(null);
			first.setTotalRun(scores[i][0]);
			second.setTotalRun(scores[i][1]);
			second.setWicketCount(scores[i][2]);
			play.matchOver();
			messages[i] = match.message;
			winners[i] = match.getWinningTeam();
		}
		assertEquals("England Won By 10 Run|India Won By 7 Wicket| Match Ties !",
				String.join("|", messages));
		assertSame(match.getTeam1Name(), winners[0]);
		assertSame(match.getTeam2Name(), winners[1]);
		assertNull(winners[2]);
	}
}
