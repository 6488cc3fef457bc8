/*
 * Pans a 3-by-2 grid of six background sprites back and forth. render1 clears the screen and
 * paints all six; then, while moving, it advances the pan by Scroll pixels and repositions the
 * grid from x and y. Direction flips at each edge, so the view keeps sweeping until stopBackGround
 * is called. resetBackGround and setBackGroundForToss reposition the grid.
 */
package com.dg.base;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;

public class BackGround
{
	public static final int UP = 0;
	public static final int RIGHT = 1;
	public static final int LEFT = 2;
	public static final int DOWN = 3;
	public static final int STABLE = 4;
	public static final int Scroll = 6;

	private Sprite backImage1;
	private Sprite backImage2;
	private Sprite backImage3;
	private Sprite backImage4;
	private Sprite backImage5;
	private Sprite backImage6;
	private int x;
	private int y;
	private int width;
	private int height;
	private int direction = 0;
	/**
	 * Grid size used for the pan limits: three image widths by two image heights once the full
	 * constructor has run.
	 */
	private int backTotalWidth = 1000, backTotalHeight = 1000;

	private boolean move = true;
	private Resources res;

	public BackGround()
	{
	}

	public BackGround(Game g, int width, int height, Resources res)
	{
		this.height = height;
		this.width = width;
		this.res = res;

		x = width / 2 - backImage1.getWidth() * 1;
		y = 0;

		backTotalWidth = backImage1.getWidth() + backImage2.getWidth() + backImage3.getWidth();

		backTotalHeight = backImage1.getHeight() * 2;
	}

	public int getBackTotalWidth()
	{
		return backTotalWidth;
	}

	public int getBackTotalHeight()
	{
		return backTotalHeight;
	}

	public int getScrollSpeed()
	{
		return Scroll;
	}

	/**
	 * Positions are updated after painting, so each movement shows on the next frame.
	 */
	public void render1(Graphics g)
	{
		g.clearScreen(0xffff0000);
		backImage1.paint(g);
		backImage2.paint(g);
		backImage3.paint(g);

		backImage4.paint(g);
		backImage5.paint(g);
		backImage6.paint(g);

		if (move)
			updateBackImages();
	}

	public boolean isBackGroundMoving()
	{
		return move;
	}

	private void updateBackImages()
	{
		switch (direction)
		{
		case UP:
			if (y < 0)
			{
				y += Scroll;
			}
			else
			{
				setDirection(BackGround.RIGHT);
			}
			break;
		case DOWN:
			if (y >= -(backTotalHeight - height))
			{
				y -= Scroll;
			}
			else
			{
				setDirection(BackGround.LEFT);
			}
			break;
		// Moves left until x passes the far edge; for width 800 and total width 1500, x drops by 6
		// while x >= -500, then the direction turns LEFT.
		case RIGHT:
			if (x >= -(backTotalWidth - width - 200))
			{
				x -= Scroll;
			}
			else
			{
				setDirection(BackGround.LEFT);
			}
			break;
		// Moves back right until x reaches -200, then turns RIGHT again.
		case LEFT:

			if (x < -200)
			{
				x += Scroll;
			}
			else
			{
				setDirection(BackGround.RIGHT);
			}
			break;
		}
		// Every tile is offset by backImage1's size, so all six images are expected to share that
		// size.
		backImage1.setPosition(x, y);
		backImage2.setPosition(x + backImage1.getWidth(), y);
		backImage3.setPosition(x + backImage1.getWidth() * 2, y);
		backImage4.setPosition(x, y + backImage1.getHeight());
		backImage5.setPosition(x + backImage1.getWidth(), y + backImage1.getHeight());
		backImage6.setPosition(x + backImage1.getWidth() * 2, y + backImage1.getHeight());
	}

	private void setDirection(int dir)
	{
		direction = dir;
	}

	public void setBackGroundForToss(int dir)
	{
		// Centres the three-image row: x starts one and a half image widths left of the screen
		// centre.
		x = width / 2 - backImage1.getWidth() * 3 / 2;
		y = 0;
		direction = dir;
	}

	public void resetBackGround()
	{
		x = width / 2 - backImage1.getWidth() * 1;
		y = 0;
		direction = RIGHT;
		moveBackGround();
	}

	public void stopBackGround()
	{
		move = false;
	}

	public void moveBackGround()
	{
		move = true;
	}
}
