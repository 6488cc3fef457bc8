package com.dg.base;

/**
 * Turns pointer events into listener calls: a release in the bottom-left or bottom-right 50-pixel
 * corner is a soft key, every other event is passed on with its point.
 */
public class PointerEventHandler {

	/**
	 * Receives the events the handler makes out of pointer input.
	 */
	public static interface Listener {

		public void onFire();

		public void onLeftSoftKey();

		public void onRightSoftKey();

		public void onMoveUp();

		public void onMoveDown();

		public void onMoveLeft();

		public void onMoveRight();

		public void onPointerPressed(int x, int y);

		public void onPointerDragged(int x, int y);

		public void onPointerReleased(int x, int y);
	}

	private final Listener listener;

	// Same soft-key corners as the menus and gameplay leave alone.
	private final int softKeyTop;
	private final int leftSoftKeyRight;
	private final int rightSoftKeyLeft;

	public PointerEventHandler(int width, int height, Listener listener) {
		this.listener = listener;
		// The corners are 50 by 50 pixels. On a 480 by 320 screen the left key takes x below 50
		// and y above 270, and the right key takes x above 430.
		softKeyTop = height - 50;
		leftSoftKeyRight = 50;
		rightSoftKeyLeft = width - 50;
	}

	public void pointerPressed(int x, int y) {
		listener.onPointerPressed(x, y);
	}

	/**
	 * The drag went from fromX, fromY to toX, toY; the listener gets the point it reached.
	 */
	public void pointerDragged(int fromX, int fromY, int toX, int toY) {
		listener.onPointerDragged(toX, toY);
	}

	public void pointerReleased(int x, int y) {
		// The comparisons are strict, so a release exactly on x 50 or y height-50 is an ordinary
		// release. Presses and drags in the corners still reach the listener.
		if (x < leftSoftKeyRight && y > softKeyTop)
			listener.onLeftSoftKey();
		else if (x > rightSoftKeyLeft && y > softKeyTop)
			listener.onRightSoftKey();
		else
			listener.onPointerReleased(x, y);
	}
}
