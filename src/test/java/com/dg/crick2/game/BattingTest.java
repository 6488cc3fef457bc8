package com.dg.crick2.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.crick2.MatchDriver;
import com.dg.crick2.model.Team;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Batting a ball: the bowler bowls a yorker on middle stump (ball 4) and the player taps the top
 * middle of the field for a straight drive (shot 1), which the first result table makes a four.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BattingTest {

	private final MatchDriver driver = new MatchDriver();
	private GamePlay play;
	private Team team;

	@Before
	public void bat() throws Exception {
		play = driver.toMatch(true);
		team = driver.match().currentTeam;
		driver.dice(9, 4, 6, 0);
	}

	@After
	public void stop() {
		driver.start.stop();
	}

	@Test
	public void aTapInTheHitWindowScoresFourAndTheCommentarySaysIt() throws Exception {
		driver.tap(400, 80); // batting card
		driver.tap(400, 80); // bowling card
		driver.tickUntil(GamePlay.BATSMAN_WAITING);
		driver.start.draw(); // a frame of the match sets the font size the commentary is measured at
		driver.tap(400, 80); // the ball is bowled
		// With the tap's own update, this puts the shot 11 updates after the ball, inside the
		// 9-to-14 window.
		for (int i = 1; i < 11; i++)
			driver.tick();
		driver.tap(400, 80); // the shot, 11 updates later
		driver.tickUntil(GamePlay.SHOT_FOUR);

		assertEquals(4, team.getTotalRun());
		assertEquals(1, team.getBallCount());
		// The commentary box shows the four's line, wrapped.
		assertTrue(GamePlay.comMessage.length() > 0);
		// Runs of spaces are collapsed so that the check ignores how the wrap split and padded the
		// line.
		assertEquals(GamePlay.comMessage.replaceAll(" +", " "),
				String.join(" ", play.msgVector).replaceAll(" +", " "));
	}

	/** The shot's bat meets this ball only when the tap comes 9 to 14 updates after the ball. */
	@Test
	public void tapsOutsideTheHitWindowMissAndScoreNothing() {
		int[] results = new int[4];
		// Both edges of the window and one update past each: 8 and 15 must miss, 9 and 14 must
		// hit.
		int[] shotTicks = { 8, 9, 14, 15 };
		for (int i = 0; i < shotTicks.length; i++) {
			// Each round starts a fresh ball; the team's score and ball count carry over between
			// rounds.
			play.init();
			driver.idleUntil(GamePlay.BATSMAN_WAITING);
			driver.touch(400, 80);
			// The second touch is taken as the last of the shotTicks updates, so one fewer is
			// idled here.
			driver.idle(shotTicks[i] - 1);
			driver.touch(400, 80);
			// Lets the ball finish its flight, at most 100 updates, so the state is read once it
			// has settled.
			for (int t = 0; t < 100 && (driver.state() == GamePlay.BALL_GOING); t++)
				play.pointerIdle();
			results[i] = driver.state();
		}
		assertEquals(Arrays.toString(new int[] { GamePlay.NO_RUN, GamePlay.BALL_DIRECTION,
				GamePlay.BALL_DIRECTION, GamePlay.NO_RUN }), Arrays.toString(results));
		assertEquals(0, team.getTotalRun());
		// Only the two misses reach a result; the hits stop at BALL_DIRECTION before any run or
		// ball is counted.
		assertEquals(2, team.getBallCount());
	}

	/** The graphics that paints the field fills a rectangle from its corner across its width and height. */
	@Test
	public void fillRectAwayFromTheOriginFillsItsWidthAndHeight() {
		Graphics g = driver.start.game.getGraphics();
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		g.setCanvas(new Canvas(bitmap));
		g.setColor(0xffff0000);
		g.fillRect(10, 20, 30, 40);
		// Width and height, not a far corner: the last filled pixel is (10+30-1, 20+40-1) = (39,
		// 59), and (40, 60) stays clear.
		assertEquals(0xffff0000, bitmap.getPixel(39, 59));
		assertEquals(0, bitmap.getPixel(40, 60));
	}

	/** While the ball comes, its pitch marker runs through tip frames 8 to 11 on every loop. */
	@Test
	public void theBallTipMarkerShowsAllItsFramesOnEachLoop() throws Exception {
		driver.tap(400, 80);
		driver.tap(400, 80);
		driver.tickUntil(GamePlay.BATSMAN_WAITING);
		driver.tap(400, 80); // the ball is bowled; no shot
		AnimContainer anims = ReflectionHelpers.getField(play, "animContainer");
		StringBuilder frames = new StringBuilder();
		// Stops when the ball hits the stumps or after 150 updates, recording each change of frame
		// once.
		for (int i = 0, last = -1; i < 150 && driver.state() != GamePlay.BOWLED_OUT; i++, driver.tick())
			if (anims.getDrawingOnOff(10) && anims.getCurrIndx(10) != last)
				frames.append(last = anims.getCurrIndx(10)).append(' ');
		// Two passes through 8 to 11 show that the marker wraps back to 8 rather than stopping on
		// 11.
		assertTrue(frames.toString(), frames.toString().contains("8 9 10 11 8 9 "));
	}

	/** A batsman sheet of 48 colours (a palette chunk of 144 bytes) takes the team's palette. */
	@Test
	public void aSheetOfFortyEightColoursIsRecoloured() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 });
		// IHDR: 1x1 pixel, bit depth 8, colour type 3 (palette), default compression and filter,
		// no interlace.
		chunk(png, "IHDR", new byte[] { 0, 0, 0, 1, 0, 0, 0, 1, 8, 3, 0, 0, 0 });
		// 48 RGB entries, all zero, which gives the 144-byte palette chunk.
		chunk(png, "PLTE", new byte[48 * 3]);
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
			z.write(new byte[] { 0, 0 }); // no filter, colour 0
		}
		chunk(png, "IDAT", pixels.toByteArray());
		chunk(png, "IEND", new byte[0]);
		// The colours start at byte 24, four bytes each; colour 0 is set to 0x33, 0x66, 0x99.
		byte[] palette = new byte[24 + 48 * 4];
		palette[24] = 0x33;
		palette[25] = 0x66;
		palette[26] = (byte) 0x99;

		Image sheet = play.res.ChangeColorNew(palette, png.toByteArray());
		assertNotNull(sheet);
		assertEquals(Color.rgb(0x33, 0x66, 0x99), sheet.getBitmap().getPixel(0, 0));
	}

	private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws Exception {
		DataOutputStream out = new DataOutputStream(png);
		CRC32 crc = new CRC32();
		crc.update(type.getBytes());
		crc.update(data);
		out.writeInt(data.length);
		out.writeBytes(type);
		out.write(data);
		// PNG chunk layout: length, type, data, then the CRC-32 of the type and data together.
		out.writeInt((int) crc.getValue());
	}
}
