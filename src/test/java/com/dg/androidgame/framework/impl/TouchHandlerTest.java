/*
 * Checks that SingleTouchHandler, attached to a View, turns dispatched MotionEvents into
 * TouchEvents whose coordinates are multiplied by its two scale factors. It also checks that
 * getTouchEvents returns the pending events once and then an empty list.
 */
package com.dg.androidgame.framework.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.dg.androidgame.framework.Input.TouchEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchHandlerTest {

	@Test
	public void touchesAreScaledTypedAndHandedOverOnce() {
		View view = new View(RuntimeEnvironment.getApplication());
		// The scales are 2 for x and 0.5 for y, so a touch at 100,100 becomes 200,50.
		TouchHandler input = new SingleTouchHandler(view, 2f, 0.5f);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 110, 120, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 120, 140, 0));
		List<TouchEvent> events = input.getTouchEvents();
		assertEquals(3, events.size());
		// Each row is type, x, y: the test expects down as 0, up as 1 and move as 2, so the move
		// at 110,120 becomes 220,60.
		int[][] expected = { { 0, 200, 50 }, { 2, 220, 60 }, { 1, 240, 70 } };
		for (int i = 0; i < 3; i++) {
			TouchEvent event = events.get(i);
			assertEquals(expected[i][0], event.type);
			assertEquals(expected[i][1], event.x);
			assertEquals(expected[i][2], event.y);
		}
		assertTrue(input.getTouchEvents().isEmpty());
	}
}
