package com.dg.androidgame.framework.impl;

import android.content.Context;

import com.dg.androidgame.framework.Input;

import java.util.List;

/**
 * Input read from touches on the render view, scaled to framebuffer pixels.
 */
public class AndroidInput implements Input {

	TouchHandler touchHandler;

	/**
	 * scaleX and scaleY turn view pixels into framebuffer pixels.
	 */
	public AndroidInput(Context context, AndroidFastRenderView view,
			float scaleX, float scaleY) {
		// Only the first pointer is followed, and context is not used.
		touchHandler = new SingleTouchHandler(view, scaleX, scaleY);
	}

	@Override
	public List<TouchEvent> getTouchEvents() {
		return touchHandler.getTouchEvents();
	}
}
