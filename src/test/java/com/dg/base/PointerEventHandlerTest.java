/*
 * Drives PointerEventHandler on an 800x480 screen with this test as its Listener; each callback
 * appends a token to calls, so the string records which callbacks ran and in what order.
 */
package com.dg.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PointerEventHandlerTest implements PointerEventHandler.Listener {

	private final StringBuilder calls = new StringBuilder();

	@Test
	public void releasesInTheBottomCornersAreSoftKeysAndTheRestIsHandedOn() {
		PointerEventHandler handler = new PointerEventHandler(800, 480, this);
		// Releases at 10,470 and 790,470 hit the bottom corners and become soft keys; 10,400 and
		// 400,470 pass on as plain releases.
		handler.pointerReleased(10, 470);
		handler.pointerReleased(790, 470);
		handler.pointerReleased(10, 400);
		handler.pointerReleased(400, 470);
		// A press in the right corner still passes on as a press.
		handler.pointerPressed(790, 470);
		handler.pointerDragged(5, 6, 7, 8);
		assertEquals("left right released(10,400) released(400,470) pressed(790,470) dragged(7,8) ",
				calls.toString());
	}

	public void onFire() {
		calls.append("fire ");
	}

	public void onLeftSoftKey() {
		calls.append("left ");
	}

	public void onRightSoftKey() {
		calls.append("right ");
	}

	public void onMoveUp() {
	}

	public void onMoveDown() {
	}

	public void onMoveLeft() {
	}

	public void onMoveRight() {
	}

	public void onPointerPressed(int x, int y) {
		calls.append("pressed(" + x + "," + y + ") ");
	}

	public void onPointerDragged(int x, int y) {
		calls.append("dragged(" + x + "," + y + ") ");
	}

	public void onPointerReleased(int x, int y) {
		calls.append("released(" + x + "," + y + ") ");
	}
}
