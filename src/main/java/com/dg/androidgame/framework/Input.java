package com.dg.androidgame.framework;

import java.util.List;

/**
 * Touch input gathered between two reads; screens take the events once per update.
 */
public abstract interface Input {

	/**
	 * One touch on the screen, in framebuffer pixels.
	 */
	public static class TouchEvent {
		/**
		 * type holds one of these three values; SingleTouchHandler also reports a cancelled touch
		 * as TOUCH_UP.
		 */
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		public int x, y;
	}

	/**
	 * Returns the events since the last call, oldest first; each event is returned only once.
	 */
	public abstract List<TouchEvent> getTouchEvents();
}
