package com.dg.crick2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start and the main menu, through MainGame as the launcher builds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainGameTest {

	private final GameStart start = new GameStart();

	@Before
	public void launch() {
		start.launch();
	}

	@After
	public void stop() {
		start.stop();
	}

	@Test
	public void startGoesFromLogoToMainMenu() throws Exception {
		start.run(500);
		assertEquals(0, CrickCanvas.currViewId);
		start.run(6500);
		assertEquals(2, CrickCanvas.currViewId);
		assertTrue(start.draw().getPixel(400, 240) != 0);
	}
}
