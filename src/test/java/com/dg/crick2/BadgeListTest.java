/*
 * Seeds the GameState preferences with thirteen distinct badge counters, launches the game, taps
 * the menu's badge icon at 762,442 and walks the BadgeActivity list row by row. Headings must hide
 * their icon; each badge row must show its own count and the bitmap for that badge, so a swapped
 * key or icon fails.
 */
package com.dg.crick2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dg.base.BadgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The badge list that the main menu's badge icon opens, with counters saved by an earlier game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BadgeListTest {

	private final GameStart start = new GameStart();

	@After
	public void stop() {
		start.stop();
	}

	@Test
	public void badgeIconListsHeadingsAndEachBadgesOwnCount() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The counters get 1 to 13 in this order, so a row showing X n proves that it read the nth
		// key.
		String[] keys = { "bat4x3_Counter", "bat4x6_Counter", "bat6x3_Counter", "bat6x6_Counter",
				"bat_50_Counter", "bat_100_Counter", "bat_150_Counter", "bat_200_Counter",
				"ball_Wicket_Counter", "ball_Meden_Counter", "ball_Hattrick_Counter",
				"ball_Five_Wicket_Counter", "ball_Ten_Wicket_Counter" };
		SharedPreferences.Editor saved = context.getSharedPreferences("GameState", 0).edit();
		for (int i = 0; i < keys.length; i++)
			saved.putInt(keys[i], i + 1);
		// higher at 0 leaves the high score badge unearned; commit writes all the puts before the
		// game starts and reads them.
		saved.putInt("higher", 0).commit();
		start.launch();
		start.toMenu();
		start.tap(762, 442);
		start.runUntil(() -> start.lastStarted instanceof BadgeActivity, 10000);

		ListView list = start.lastStarted.findViewById(R.id.TextView01);
		ListAdapter rows = list.getAdapter();
		// The icon for each count in getBadgesList's order: 4x3, 4x6, 6x3, 6x6, 50 ... 200, wicket,
		// maiden, hattrick, 5 and 10 wickets, then the high score, not yet achieved.
		int[] icons = { R.drawable.badge3x4, R.drawable.badge6x4, R.drawable.badge3x6, R.drawable.badge6x6,
				R.drawable.badge50, R.drawable.badge100, R.drawable.badge150, R.drawable.badge200,
				R.drawable.wicket, R.drawable.maden, R.drawable.w_hatric, R.drawable.w_5,
				R.drawable.w_10, R.drawable.higddis };
		String[] headings = { "Batting Achievements", "Bowling Achievements", "High Score" };
		// 17 rows: 3 headings, 13 counted badges and the high score badge.
		assertEquals(17, rows.getCount());
		int heading = 0, badge = 0;
		View row = null;
		for (int position = 0; position < rows.getCount(); position++) {
			// Each row is drawn into the one before it, as the list reuses its rows.
			row = rows.getView(position, row, list);
			ImageView icon = row.findViewById(R.id.image);
			String text = ((TextView) row.findViewById(R.id.title)).getText().toString();
			// Headings sit at 0, 9 and 15: before the 8 batting badges, before the 5 bowling
			// badges and before the high score row.
			if (position == 0 || position == 9 || position == 15) {
				assertEquals(headings[heading++], text);
				assertEquals(View.GONE, icon.getVisibility());
			} else {
				// Badges 0 to 12 expect their seeded count; badge 13 expects the high score text.
				assertEquals(badge < 13 ? "X " + (badge + 1) : "Not yet Achieved", text);
				assertEquals(View.VISIBLE, icon.getVisibility());
				Bitmap expected = BitmapFactory.decodeResource(context.getResources(), icons[badge]);
				// sameAs compares pixels, so the check holds even though the drawable's Bitmap is
				// a different object decoded from the same resource.
				assertTrue("icon of row " + position,
						((BitmapDrawable) icon.getDrawable()).getBitmap().sameAs(expected));
				badge++;
			}
		}
	}
}
