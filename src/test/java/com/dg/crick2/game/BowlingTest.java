package com.dg.crick2.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dg.crick2.MatchDriver;
import com.dg.crick2.model.Badges;
import com.dg.crick2.model.Bowller;
import com.dg.crick2.model.Team;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Bowling a ball: a tap on the moving length bar picks the length, a tap while the tip marks the
 * wanted line picks the line and a tap on the swing arrow picks the swing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BowlingTest {

	private final MatchDriver driver = new MatchDriver();
	private GamePlay play;

	@Before
	public void bowl() throws Exception {
		play = driver.toMatch(false);
	}

	@After
	public void stop() {
		driver.start.stop();
	}

	@Test
	public void tapsPickLengthLineAndSwingAndTheBatsmanIsCaught() throws Exception {
		// The computer plays shot 8 (shots_best[2][0]), which the first table makes a catch (9).
		driver.dice(5, 0, 2, 0);
		driver.tap(400, 80); // batting card
		driver.tap(400, 80); // bowling card
		driver.tickUntil(GamePlay.BATSMAN_WAITING);
		// The bar fills 4 pixels an update: tap when it is half full, a good length.
		for (int i = 0; i < play.res.ballLengh.getHeight() / 8; i++)
			driver.tick();
		driver.tap(400, 80);
		assertEquals(GamePlay.BALL_TIP_SHOW, driver.state());
		driver.tick(); // the tip marks middle stump, good length
		driver.tap(400, 80);
		driver.tickUntil(GamePlay.SWING_SELECT);
		for (int i = 0; i < 20 && play.spSwing.getFrame() != 3; i++) // the arrow points straight
			driver.tick();
		driver.tap(400, 80);

		Bowller paths = ReflectionHelpers.getField(play, "bowler");
		// The chosen path must be the very array for a good-length ball on middle stump.
		assertSame(paths.goodMidStBall, ReflectionHelpers.getField(play, "ballPathArray"));
		driver.tickUntil(GamePlay.WICKET_CATCH);
		Team team = driver.match().currentTeam;
		assertEquals("0/1 in 0.1", team.getTotalRun() + "/" + team.getWicketCount() + " in "
				+ team.getOverCount() + "." + team.getBallCount());
	}

	/**
	 * A ball counts as at the stumps when it is within 20 pixels above the pitch top and over the
	 * stumps; a ball is bowled when left (leavePriorArray) or played (a result table) only if -1.
	 */
	@Test
	public void onlyBallsTheRulesCallBowledHitTheStumps() {
		// Built at the 800x480 screen size that the test runs at.
		ShotMatrix rules = new ShotMatrix(800, 480);
		AnimContainer anims = ReflectionHelpers.getField(play, "animContainer");
		driver.match().ruBattingFirst = true; // setBallType then picks path i for ball i
		boolean[] hits = new boolean[10];
		boolean[] bowled = new boolean[10];
		for (int ball = 0; ball < 10; ball++) {
			play.init();
			play.setBallType(ball);
			int top = ReflectionHelpers.<Integer>getField(play, "pitchYPos");
			// Steps the ball along its whole path, noting whether any point falls in the band just
			// above the pitch top and between the stumps' edges.
			while (!ReflectionHelpers.<Boolean>getField(play, "ballPathOver")) {
				play.moveBall();
				int x = ReflectionHelpers.<Integer>getField(play, "iX");
				int y = ReflectionHelpers.<Integer>getField(play, "iY");
				hits[ball] |= y > top - 20 && y < top && x > anims.getX(6)
						&& x < anims.getX(6) + anims.getFrameWidth(6);
			}
			// A ball is bowled when it is left alone and its leave entry is -1, or when any result
			// table gives -1 for it.
			bowled[ball] = rules.leavePriorArray[ball] == -1;
			for (int[][] table : new int[][][] { ShotMatrix.resultPriorArray,
					ShotMatrix.resultPriorArray1, ShotMatrix.resultPriorArray3 })
				for (int result : table[ball])
					bowled[ball] |= result == -1;
		}
		// Every ball must hit the stumps exactly when some rule can bowl it, and miss otherwise.
		assertEquals(Arrays.toString(bowled), Arrays.toString(hits));
	}

	/**
	 * A hattrick is three wickets on consecutive balls: three in an over with a dot ball between
	 * them are none, three ending on the over's last ball are one.
	 */
	@Test
	public void aHattrickIsThreeWicketsOnConsecutiveBalls() {
		Badges badges = ReflectionHelpers.getField(play, "badgeObject");
		int before = badges.ball_Hattrick_Counter;
		int w = GamePlay.BOWLED_OUT, o = GamePlay.NO_RUN;
		// First over: wickets on balls 1, 3 and 4, broken by a dot. Second over: wickets on balls
		// 4, 5 and 6.
		int[][] overs = { { w, o, w, w, o, o }, { o, o, o, w, w, w } };
		int[] hattricks = new int[2];
		for (int over = 0; over < 2; over++) {
			for (int ball : overs[over]) {
				// -1 marks a wicket, as in the result tables; 0 is a dot ball.
				ReflectionHelpers.setField(play, "runPriority", ball == w ? -1 : 0);
				play.setPlayState(ball);
			}
			hattricks[over] = badges.ball_Hattrick_Counter - before;
		}
		assertEquals("[0, 1]", Arrays.toString(hattricks));
		// Three wickets in each of the two overs.
		assertEquals(6, driver.match().currentTeam.getWicketCount());
	}
}
