/*
 * Holds a highlight overlay for the inherited width and height; the constructor stores the size
 * and resources and runs init with OUTSIDE, and render centres the resource highlight image in
 * that area.
 */
package com.dg.base;

import com.dg.androidgame.framework.Graphics;
import com.dg.crick2.game.Resources;

public class Animated extends View
{
	public static final int INSIDE = 0;
	public static final int OUTSIDE = 1;

	int slideFactor;
	int animationId;
	int highLightWidth, highLightHeight;
	int highLightStart, highLightStartY;
	
	boolean visible;
	
	/**
	 * Width must be at least 10, since width / 10 is used as a divisor; for width 480, slideFactor
	 * is 480 / 48 = 10, then 480 / 10 = 48.
	 */
	public void init(int id)
	{
		slideFactor = width / (width / 10);
		slideFactor = width / slideFactor;
		visible = true;
		animationId = id;
		switch (animationId)
		{
		case INSIDE:			
			highLightWidth = width;
			highLightStart = 0;
			highLightHeight = 0;
			highLightStartY = 120;
			break;
		case OUTSIDE:
			highLightWidth = 0;
			highLightStart = width / 2;
			highLightHeight = 0;
			highLightStartY = height / 2;
			break;
		}
	}

	public Animated(int w, int h, Resources r)
	{
		res = r;
		width = w;
		height = h;
		init(OUTSIDE);
	}

	public void render(Graphics g)
	{

		g.drawImage(res.highLight, width / 2 - res.highLight.getWidth() / 2,
				height / 2 - res.highLight.getHeight() / 2);
	}

}
