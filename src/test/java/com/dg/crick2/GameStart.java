package com.dg.crick2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dg.androidgame.framework.impl.AndroidFastRenderView;
import com.dg.base.DialogView;
import com.dg.crick2.game.GamePlay;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import example.scores.ScoreServer;

/**
 * The start: under Robolectric, the host, this does what Android would do and no more. It builds
 * MainGame on an 800x480 landscape display, sends the taps given in -Dtaps to the render view as
 * touch events, lets the game's own threads run, draws frames through AndroidFastRenderView.draw
 * into a bitmap and writes them as PNG files under target/frames. An activity that the game starts
 * is started as Android would, and its screen is written too. The score server's stand-in runs
 * beside it on 127.0.0.1.
 *
 * -Dtaps is a list separated by ';' of "x,y" (a tap), "x,y/ms" (a tap, then ms to wait instead of
 * -Dwait), "x,y+" (taps every -Dwait ms until the game starts an activity), "name=value" (sets
 * a system property, e.g. facebook.user), "back" (the back key) and "restart" (the game ends and
 * starts again).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameStart {

	/**
	 * One frame every 40 ms, 25 a second.
	 */
	public static final int FRAME_MS = 40;

	private ActivityController<MainGame> controller;
	public MainGame game;
	/**
	 * One bitmap for every draw; writeFrame writes whatever the last draw left in it.
	 */
	private final Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
	private int frameCount;
	public Activity lastStarted;

	@Test
	public void start() throws Exception {
		ScoreServer scores = new ScoreServer(0);
		// The game reaches the score server through this property.
		System.setProperty("scores.base", scores.base());
		launch();
		// The logo shows for 2 seconds, then the splash until 6, then the main menu.
		run(1000);
		writeFrame("logo");
		run(3000);
		writeFrame("splash");
		run(3000);
		writeFrame("menu");
		String taps = System.getProperty("taps", "");
		for (String token : taps.split(";")) {
			token = token.trim();
			if (token.isEmpty())
				continue;
			// Read for each token, as restart and name=value override it for that token only.
			long wait = Long.getLong("wait", 1500);
			if (token.equals("back")) {
				game.onBackPressed();
			} else if (token.equals("restart")) {
				stop();
				launch();
				// Seven seconds gets past the 6 seconds of logo and splash, so the next tap lands
				// on the menu.
				wait = 7000;
			} else if (token.contains("=")) {
				// name=value sets a system property, such as facebook.user, the signed-in user.
				String[] property = token.split("=", 2);
				System.setProperty(property[0], property[1]);
				// Setting a property changes nothing on screen, so no wait.
				wait = 0;
			} else if (token.endsWith("+")) {
				// Taps every -Dwait ms until the game starts an activity, at most 300 times.
				String[] xy = token.substring(0, token.length() - 1).split(",");
				Activity before = lastStarted;
				// Ends when lastStarted changes, which run notices through startNextActivity, or
				// after 300 taps if nothing starts.
				for (int i = 0; i < 300 && lastStarted == before; i++) {
					tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
					// The run(wait) after the branches waits once more after the loop.
					run(wait);
				}
			} else {
				String[] parts = token.split("/");
				String[] xy = parts[0].split(",");
				if (parts.length > 1)
					wait = Long.parseLong(parts[1]);
				tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			}
			System.out.println("GameStart: " + token);
			run(wait);
			// Only letters and digits stay in the file name: "577,240/2000" becomes
			// "577_240_2000".
			writeFrame(token.replaceAll("[^A-Za-z0-9]+", "_"));
		}
		stop();
		scores.stop();
	}

	/** Creates, starts and resumes MainGame, which starts the game's update thread. */
	public void launch() {
		// The device's media player plays the silent sound files; Robolectric's needs to be told
		// that they last a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup creates, starts and resumes the activity and makes it visible.
		controller = Robolectric.buildActivity(MainGame.class).setup();
		game = controller.get();
	}

	public void stop() {
		// Pause, stop and destroy, in the order Android uses.
		controller.pause().stop().destroy();
	}

	/** Touch down and up at x,y on the render view, as the touch screen would send them. */
	public void tap(int x, int y) {
		View view = renderView();
		long now = SystemClock.uptimeMillis();
		// Down and up share the down time, with the up 50 ms later, as one short tap.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/**
	 * Lets the game run for ms milliseconds of real time: the update thread runs on its own, the
	 * main looper runs what the game posts to it, and a frame is drawn every FRAME_MS. An activity
	 * that the game starts meanwhile is started.
	 */
	public void run(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			// Posted work runs before drawing, so the frame shows it.
			shadowOf(Looper.getMainLooper()).idle();
			draw();
			startNextActivity();
			Thread.sleep(FRAME_MS);
		} while (System.currentTimeMillis() < end);
	}

	/** Runs as run does until done holds, or fails after timeout ms. */
	public void runUntil(BooleanSupplier done, long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		while (!done.getAsBoolean()) {
			// done is tested before the clock, so a condition already true never fails; the
			// timeout is checked only between passes.
			if (System.currentTimeMillis() > end)
				throw new AssertionError("the game did not get there in " + timeout + " ms");
			run(FRAME_MS);
		}
	}

	/** The view that CrickCanvas shows; null while the update thread builds the next one. */
	public com.dg.base.View view() {
		// The field is read by reflection, as the screen does not expose it.
		return ReflectionHelpers.getField(game.getCurrentScreen(), "currViewObj");
	}

	/** Waits for the main menu after the logo and splash, then lets it place its items. */
	public void toMenu() throws InterruptedException {
		// View 2 is the main menu.
		runUntil(() -> CrickCanvas.currViewId == 2, 20000);
		run(500);
	}

	/** From the main menu: PLAY, England, India and the first overs card (5 overs), to heads or tails. */
	public void toTossCall() throws InterruptedException {
		for (int[] xy : new int[][] { { 577, 240 }, { 400, 240 }, { 400, 240 }, { 180, 240 } }) {
			tap(xy[0], xy[1]);
			run(1500); // a menu places its items as it zooms them in
		}
	}

	/** Calls heads; the coin flies for some seconds, and the dialog places its buttons when first drawn. */
	public DialogView tossDialog() throws InterruptedException {
		tap(280, 400);
		runUntil(() -> {
			com.dg.base.View view = view();
			// getOkX stays 0 until the dialog is first drawn and places its buttons.
			return view != null && view.dialog != null && view.dialog.getOkX() != 0;
		}, 15000);
		return view().dialog;
	}

	/** From the main menu into a match, answering the toss with its first button: BAT when won, OK when lost. */
	public GamePlay toMatch() throws InterruptedException {
		toTossCall();
		DialogView toss = tossDialog();
		// Five pixels in, so the tap lands inside the button rather than on its edge.
		tap(toss.getOkX() + 5, toss.getOkY() + 5);
		runUntil(() -> view() instanceof GamePlay, 20000);
		return (GamePlay) view();
	}

	/** Draws one frame of the game into the screen bitmap, as the surface thread would. */
	public Bitmap draw() {
		renderView().draw(new Canvas(screen));
		return screen;
	}

	public AndroidFastRenderView renderView() {
		return game.renderView;
	}

	private void startNextActivity() throws InterruptedException {
		// One started activity per call; any others are taken on later passes of run.
		ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		if (started == null)
			return;
		Intent intent = started.intent;
		// An intent with no component has no activity to build, so it is logged and skipped.
		if (intent.getComponent() == null) {
			System.out.println("GameStart: no activity handles " + intent);
			return;
		}
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			ActivityController<? extends Activity> other = Robolectric.buildActivity(type, intent).setup();
			lastStarted = other.get();
			System.out.println("GameStart: started " + type.getSimpleName());
			for (int i = 0; i < 20; i++) { // a second for work on other threads (the score fetch) to post back
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			writeActivity(lastStarted);
			// A negative requestCode means no result was asked for, so only a result request gets
			// one back.
			if (lastStarted.isFinishing() && started.requestCode >= 0) {
				ShadowActivity shadow = shadowOf(lastStarted);
				shadowOf(game).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
			}
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private void writeActivity(Activity activity) {
		View decor = activity.getWindow().getDecorView();
		// The activity has no real window here, so it is measured and laid out at screen size
		// before drawing.
		decor.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 800, 480);
		Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		write(bitmap, activity.getClass().getSimpleName());
	}

	public void writeFrame(String name) {
		write(screen, name);
	}

	private void write(Bitmap bitmap, String name) {
		File dir = new File("target/frames");
		dir.mkdirs();
		// The counter prefix keeps files in the order written, e.g. 00-logo.png, 01-splash.png; it
		// never resets within an instance.
		File file = new File(dir, String.format("%02d-%s.png", frameCount++, name));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		System.out.println("GameStart: frame " + file);
	}
}
