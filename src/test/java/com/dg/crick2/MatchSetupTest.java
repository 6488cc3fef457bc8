/*
 * Drives one game through match setup: toTossCall taps through the team, opponent and overs
 * screens to the toss, then the test answers the toss dialog and waits for the match view. The
 * toss is random, so the expected batting side is worked out from the toss winner and the
 * opponent's decision rather than fixed.
 */
package com.dg.crick2;

import static org.junit.Assert.assertEquals;

import com.dg.base.DialogView;
import com.dg.crick2.model.Match;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Setting up a match: the team, opponent, overs and toss screens, tapped as a player would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MatchSetupTest {

	private final MatchDriver driver = new MatchDriver();

	@After
	public void stop() {
		// Runs after every test, even a failing one, so the started game is stopped before the
		// next test builds its own.
		driver.start.stop();
	}

	@Test
	public void tapsPickTheTeamsAndOversAndTheTossDialogStartsTheMatch() throws Exception {
		driver.toTossCall();
		Match match = driver.match();
		assertEquals(5, CrickCanvas.currViewId);
		assertEquals("England", match.getTeam1Name());
		assertEquals("India", match.getTeam2Name());
		assertEquals(5, match.getOvers());

		DialogView dialog = driver.start.tossDialog(); // heads
		// The toss winner is the same name string as one of the teams (MatchTest checks it with
		// assertSame), so identity tells whether the user's team won.
		boolean won = match.getTeam1Name() == match.getTossWinningTeam();
		// A won toss asks yes or no (bat or bowl); a lost one only shows the opponent's choice
		// with OK.
		assertEquals(won ? DialogView.YES_NO : DialogView.OK, dialog.type);
		driver.start.tap(dialog.getOkX() + 5, dialog.getOkY() + 5); // bat, or OK to the opponent's choice
		driver.start.runUntil(() -> CrickCanvas.currViewId == 10, 10000); // loads the match's images

		// England bats either after winning and tapping the first button (bat), or when India won
		// and chose bowling; India winning with "Batting" makes India bat.
		boolean userBats = won || "Bowling".equals(match.getDeciesion());
		assertEquals(userBats ? "England" : "India", match.getCurrentBatTeam());
		assertEquals(userBats, match.ruBattingFirst);
		assertEquals(5, match.maxOver);
	}
}
