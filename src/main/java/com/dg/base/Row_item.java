package com.dg.base;

/**
 * One row of the badge list: either a heading, or a badge icon with its count.
 */
public class Row_item
{
	public boolean heading;
	public int imageId;
	public String title;

	/**
	 * A heading row: text only, no icon.
	 */
	public Row_item(String heading)
	{
		this.heading = true;
		title = heading;
	}

	/**
	 * A badge row; heading stays false and drawable is the icon's resource id.
	 */
	public Row_item(int drawable, String title)
	{
		imageId = drawable;
		this.title = title;
	}
}
