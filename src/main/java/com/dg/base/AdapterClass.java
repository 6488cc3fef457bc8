package com.dg.base;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dg.crick2.R;

import java.util.List;

/**
 * Fills the badge list from Row_items with the given row layout: a heading row shows its text in
 * bold with no icon, a badge row shows the badge icon and its count.
 */
public class AdapterClass extends ArrayAdapter<Row_item>
{
	private Activity context;
	private int layout;

	public AdapterClass(Activity context, int layout, List<Row_item> items)
	{
		super(context, layout, items);
		this.context = context;
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled row keeps whatever the last item set on it. Inflating without attaching keeps
		// the layout's own row parameters.
		if (convertView == null)
			convertView = context.getLayoutInflater().inflate(layout, parent, false);

		Row_item item = getItem(position);
		// The row layout must have views with the ids image and title; without a title view
		// setText throws.
		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		TextView title = (TextView) convertView.findViewById(R.id.title);

		title.setText(item.title);
		// Rows are reused, so each kind sets both the icon and the text style.
		if (item.heading)
		{
			image.setVisibility(View.GONE);
			title.setTypeface(null, Typeface.BOLD);
		}
		else
		{
			image.setVisibility(View.VISIBLE);
			// A heading row has imageId 0, so only badge rows set an icon.
			image.setImageResource(item.imageId);
			title.setTypeface(null, Typeface.NORMAL);
		}
		return convertView;
	}
}
