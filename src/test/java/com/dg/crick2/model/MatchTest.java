package com.dg.crick2.model;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The toss: the user's team wins when the coin shows the side it called and chooses later; when
 * the opponent wins, it picks at once who bats first.
 */
public class MatchTest {

	@Test
	public void theOpponentDecidesWhoBatsOnlyWhenItWinsTheToss() {
		Match match = new Match();
		match.setTeam1Name(Match.teams[1]);
		match.setTeam2Name(Match.teams[2]);
		match.setCoinSelectedSide(Match.HEAD);
		// Forty tosses make it near certain that both sides come up: one side every time has a
		// chance of 2 × 0.5^40.
		for (int i = 0; i < 40; i++) {
			// Cleared so that an earlier toss's choice cannot pass for this one's.
			match.setBatFirstTeam(null);
			match.setCurrentBatTeam(null);
			boolean heads = match.drawToss() == Match.HEAD;
			assertSame(heads ? Match.teams[1] : Match.teams[2], match.getTossWinningTeam());
			String bats = heads ? null
					: match.getDeciesion().equals("Batting") ? Match.teams[2] : Match.teams[1];
			assertSame(bats, match.getBattingFirstTeam());
			assertSame(bats, match.getCurrentBatTeam());
		}
	}
}
