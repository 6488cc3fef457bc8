package com.dg.androidgame.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.dg.androidgame.framework.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the first pointer on a view. Events are written on the UI thread and taken by the
 * update thread, so both sides lock this handler.
 */
public class SingleTouchHandler implements TouchHandler {

	boolean isTouched;
	int touchX;
	int touchY;
	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	float scaleX;
	float scaleY;

	public SingleTouchHandler(View view, float scaleX, float scaleY) {
		view.setOnTouchListener(this);

		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		synchronized (this) {
			TouchEvent touchEvent = new TouchEvent();

			// Both stored values are scaled and cut to whole pixels, e.g. a view x of 541 with
			// scaleX 0.5 gives 270.
			touchX = touchEvent.x = (int) (event.getX() * scaleX);
			touchY = touchEvent.y = (int) (event.getY() * scaleY);

			// getAction is compared whole, so a second finger's down or up, which carries a
			// pointer index, matches none of the cases and is dropped.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchEvent.type = TouchEvent.TOUCH_DOWN;
				isTouched = true;
				break;
			case MotionEvent.ACTION_MOVE:
				touchEvent.type = TouchEvent.TOUCH_DRAGGED;
				isTouched = true;
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				touchEvent.type = TouchEvent.TOUCH_UP;
				isTouched = false;
				break;
			default:
				// Other actions carry no touch for the game.
				return true;
			}

			touchEventsBuffer.add(touchEvent);
			// Returning true keeps the view sending the move and up events of this gesture.
			return true;
		}
	}

	@Override
	public boolean isTouchDown(int pointer) {
		synchronized (this) {
			// Only pointer 0 is tracked; getTouchX and getTouchY ignore their argument and return
			// the last point of any event.
			if (pointer == 0)
				return isTouched;
			else
				return false;
		}
	}

	@Override
	public int getTouchX(int pointer) {
		synchronized (this) {
			return touchX;
		}
	}

	@Override
	public int getTouchY(int pointer) {
		synchronized (this) {
			return touchY;
		}
	}

	/**
	 * Hands over the buffered events and starts an empty buffer.
	 */
	@Override
	public List<TouchEvent> getTouchEvents() {
		synchronized (this) {
			// The caller owns the old list; later events go into the new list, so no event is lost
			// or handed out twice.
			List<TouchEvent> touchEvents = touchEventsBuffer;
			touchEventsBuffer = new ArrayList<TouchEvent>();
			return touchEvents;
		}
	}
}
