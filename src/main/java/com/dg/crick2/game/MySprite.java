package com.dg.crick2.game;

import com.dg.androidgame.framework.Graphics;

/**
 * Base of the sprites that a LayerManager draws in the top view: each has a position, a width and
 * draws itself at its position.
 */
public abstract class MySprite
{
	/**
	 * The position starts at 0, 0 until setPosition is called.
	 */
	private int x;
	private int y;

	/**
	 * Moves the sprite's top-left corner to x, y.
	 */
	public void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	/**
	 * A sprite with no image of its own has no width.
	 */
	public int getWidth()
	{
		// Subclasses that draw an image override this with that image's width.
		return 0;
	}

	public abstract void draw(Graphics g);
}
