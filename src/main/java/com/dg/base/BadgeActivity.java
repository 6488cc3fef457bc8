/*
 * Shows badge achievements as a sectioned list. For each heading it adds a header row followed by
 * that section's badge rows, then hands the rows to AdapterClass for the ListView. Titles come
 * from the intent's listString extra when present.
 */
package com.dg.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.dg.crick2.R;
import com.dg.crick2.model.Badges;

import java.util.ArrayList;
import java.util.List;

public class BadgeActivity extends Activity
{

	public static final String[] heads =
	{ "Batting Achievements", "Bowling Achievements", "High Score" };

	/**
	 * Static, so a listString extra also replaces it for every later creation of the activity.
	 */
	public static String[] titles =
	{ "batbadge1", "batbadge2", "batbadge3", "bwlbadge1", "bwlbadge2", "bwlbadge3", "highscore1",
			"highscore2", "highscore3", "gfgf", "gffg", "gffg", "gffg", "gffg" };

	public static final Integer[] images =
	{ R.drawable.badge3x4, R.drawable.badge6x4, R.drawable.badge3x6, R.drawable.badge6x6,
			R.drawable.badge50, R.drawable.badge100, R.drawable.badge150, R.drawable.badge200,
			R.drawable.wicket, R.drawable.maden, R.drawable.w_hatric, R.drawable.w_5,
			R.drawable.w_10, R.drawable.highscore };

	List<Row_item> rowItems;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.badges);

		Bundle bundle = getIntent().getExtras();

		if (bundle.getStringArray("listString") != null)
			titles = bundle.getStringArray("listString");

		rowItems = new ArrayList<Row_item>();

		for (int i = 0; i < heads.length; i++)
		{

			int j;

			// Start index of each section in titles and images: 0, 8 and 13.
			if (i == 0)
				j = 0;
			else if (i == 1)
				j = 8;
			else
				j = 13;

			Row_item item = new Row_item(heads[i]);

			rowItems.add(item);

			for (; j < titles.length; j++)
			{
				Row_item itemsub;

				// The last section uses R.drawable.higddis while Badges.HighestRun is 0 and
				// R.drawable.highscore otherwise, instead of the images entry.
				if (i == heads.length - 1)
				{
					if (Badges.HighestRun == 0)
						itemsub = new Row_item(R.drawable.higddis, titles[j]);
					else
						itemsub = new Row_item(R.drawable.highscore, titles[j]);
				}
				else
					itemsub = new Row_item(images[j], titles[j]);

				// Stops a section at the next section's start, so section one holds indices 0 to
				// 7, section two 8 to 12, and the last runs to the end of titles.
				if (i == 0 && j == 8 || i == 1 && j == 13)
					break;

				rowItems.add(itemsub);
			}
		}

		listView = (ListView) findViewById(R.id.TextView01);

		AdapterClass adapter = new AdapterClass(this, R.layout.list_item, rowItems);
		listView.setAdapter(adapter);
	}
}
