/*
 * Launches the game so that TextWrapping measures with the real Graphics at font size 18, then
 * checks the lines it yields against stringWidth.
 */
package com.dg.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dg.androidgame.framework.Graphics;
import com.dg.crick2.GameStart;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wrapping that the dialogs and the commentary box use, measured with the game's own font.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TextWrappingTest {

	private final GameStart start = new GameStart();
	private Graphics g;

	@Before
	public void launch() {
		start.launch();
		g = start.game.getGraphics();
		g.setFontSize(18);
	}

	@After
	public void stop() {
		start.stop();
	}

	/**
	 * Collects every line TextWrapping enumerates and asserts that each fits the width, except
	 * single characters, which may be wider when no glyph fits.
	 */
	private List<String> wrap(String text, int width) {
		List<String> lines = new ArrayList<>();
		for (TextWrapping wrap = new TextWrapping(start.game, null, text, width); wrap.hasMoreElements();)
			lines.add(wrap.nextElement());
		for (String line : lines)
			assertTrue(line, g.stringWidth(line) <= width || line.length() == 1);
		return lines;
	}

	@Test
	public void wordsFillEachLineUpToTheWidth() {
		String text = "Congrates, You've won the toss. You want to Bat or Ball first?";
		List<String> lines = wrap(text, 200);
		assertTrue(lines.size() > 2);
		assertEquals(text, String.join(" ", lines));
		// Greedy fill check: adding the next line's first word to any line but the last must
		// exceed 200, so no line broke early.
		for (int i = 0; i + 1 < lines.size(); i++) {
			String next = lines.get(i + 1).split(" ")[0];
			assertTrue(g.stringWidth(lines.get(i) + " " + next) > 200);
		}
	}

	@Test
	public void aWordWiderThanTheWidthIsBroken() {
		List<String> lines = wrap("Supercalifragilistic ok", 60);
		assertTrue(lines.size() > 2);
		// Joined without spaces, the pieces must still spell every letter in order.
		assertEquals("Supercalifragilisticok", String.join("", lines).replace(" ", ""));
		// At width 1 no character fits, so each is emitted alone.
		assertEquals(List.of("a", "b", "c"), wrap("abc", 1));
	}
}
