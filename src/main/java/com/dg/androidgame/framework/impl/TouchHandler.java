/*
 * Declares a view touch listener that reports, by pointer index, whether that pointer is down and
 * its coordinates, plus a list of touch events.
 */
package com.dg.androidgame.framework.impl;

import android.view.View;

import com.dg.androidgame.framework.Input;

import java.util.List;

public abstract interface TouchHandler extends View.OnTouchListener {
	
	public abstract boolean isTouchDown(int pointer);

	public abstract int getTouchX(int pointer);

	public abstract int getTouchY(int pointer);

	public abstract List<Input.TouchEvent> getTouchEvents();
}
