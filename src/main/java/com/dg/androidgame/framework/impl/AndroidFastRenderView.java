/*
 * Runs the game loop on a SurfaceView using two threads. One thread sleeps 40 ms, locks the
 * surface canvas and lets the current screen present onto it. The other sleeps 33 ms and calls the
 * current screen's update, so update and present run on different threads. resume must run before
 * pause or surfaceDestroyed, because both of those use the threads it creates. surfaceDestroyed
 * stops both threads and joins them before dropping them.
 */
package com.dg.androidgame.framework.impl;

import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dg.crick2.MainGame;

public class AndroidFastRenderView extends SurfaceView implements
		SurfaceHolder.Callback {

	/**
	 * The loops sleep 40 ms and 33 ms per pass, about 1000/40 = 25 and 1000/33 ≈ 30 per second,
	 * before counting drawing and update time.
	 */
	public static final int MAX_RENDERING_FPS = 25;
	public static final int MAX_LOGIC_FPS = 30;

	MainGame game;
	SurfaceHolder holder;
	private static final String TAG = AndroidFastRenderView.class
			.getSimpleName();
	/**
	 * Set by resume and cleared by pause; the loops check their own flags, not this one.
	 */
	volatile boolean running = false;
	boolean created = false;
	Canvas canvas = null;

	private MySurfaceThread thread;
	private MyUpdateThread updateThread;

	public AndroidFastRenderView(MainGame game) {
		super(game);
		this.game = game;
		holder = getHolder();
		holder.addCallback(this);
	}

	/**
	 * Only clears the flags without waiting, so each thread may finish its current pass first.
	 */
	public void pause() {

		running = false;
		thread.setRunning(false);
		updateThread.setRunning(false);

	}

	/**
	 * Fresh threads are built on every call because a Java Thread cannot be started twice.
	 */
	public void resume() {
		running = true;

		thread = new MySurfaceThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();

		updateThread = new MyUpdateThread(this);
		updateThread.setRunning(true);
		updateThread.start();
	}

	public class MySurfaceThread extends Thread {

		private SurfaceHolder myThreadSurfaceHolder;
		private AndroidFastRenderView myThreadSurfaceView;
		private volatile boolean myThreadRun = false;

		public MySurfaceThread(SurfaceHolder surfaceHolder,
				AndroidFastRenderView surfaceView) {
			myThreadSurfaceHolder = surfaceHolder;
			myThreadSurfaceView = surfaceView;
		}

		public void setRunning(boolean b) {
			myThreadRun = b;
		}

		@Override
		public void run() {
			Canvas c;
			while (myThreadRun) {

				// Draws only while the surface is valid, and the 40 ms sleep happens only inside
				// this branch.
				if (holder.getSurface().isValid()) {
					c = null;

					try {
						Thread.sleep(40);
						c = myThreadSurfaceHolder.lockCanvas(null);

						synchronized (myThreadSurfaceHolder) {
							myThreadSurfaceView.draw(c);
						}

					} catch (InterruptedException e) {
						e.printStackTrace();
					} finally {
						// Unlocking in finally makes sure a locked canvas is released and posted
						// even if drawing throws.
						if (c != null) {
							myThreadSurfaceHolder.unlockCanvasAndPost(c);
						}
					}
				}
			}
		}
	}

	public class MyUpdateThread extends Thread {

		private volatile boolean myThreadRun = false;
		private AndroidFastRenderView myThreadSurfaceView;

		public MyUpdateThread(AndroidFastRenderView surfaceView) {

			myThreadSurfaceView = surfaceView;
		}

		public void setRunning(boolean b) {
			myThreadRun = b;
		}

		@Override
		public void run() {
			while (myThreadRun) {

				try {
					Thread.sleep(33);

					myThreadSurfaceView.update();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}
	}

	@Override
	public void draw(Canvas canvas1) {
		game.getGraphics().setCanvas(canvas1);
		game.getCurrentScreen().present(0);
	}

	public void update() {
		// Called from the update thread, with deltaTime always 0.
		game.getCurrentScreen().update(0);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		created = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clears both run flags, then joins both threads, retrying if interrupted, so neither
		// thread keeps running once the surface is gone.
		boolean retry = true;
		created = false;
		thread.setRunning(false);
		updateThread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				updateThread.join();
				retry = false;
			} catch (InterruptedException e) {
				// we will try it again and again...
			}
		}
		thread = null;
		updateThread = null;
	}

}
