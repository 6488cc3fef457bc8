/*
 * Keeps an ordered list of sprites and draws them in insertion order, offset by a view-port
 * origin, so the scene scrolls while the sprites' stored coordinates stay unchanged.
 */
package com.dg.base;

import com.dg.androidgame.framework.Graphics;
import com.dg.crick2.game.MySprite;

import java.util.Vector;

public class LayerManager {
	private int viewPortX = 0;

	private int viewPortY = 0;

	Vector layerVector = new Vector();

	protected LayerManager(int size)
	{

	}

	public void setViewWindow(int x, int y, int width, int height)
	{
		// Only the origin is kept; the width and height are not stored and do not clip drawing.
		viewPortX=x;
		viewPortY=y;
	}

	public void append(MySprite s)
	{
		layerVector.addElement(s);
	}

	public void remove(MySprite s)
	{
		layerVector.remove(s);
	}

	public void paint(Graphics g,int width,int height)
	{
		MySprite ms;
		for(int i=0;i<layerVector.size();i++)
		{
			ms=(MySprite)layerVector.elementAt(i);
			int xOrig = ms.getX();
			int yOrig = ms.getY();

			// draw shifted by the view port, then restore the original position
			ms.setPosition(xOrig-viewPortX ,yOrig-viewPortY);
			ms.draw(g);
			ms.setPosition( xOrig,yOrig);
		}
	}

}
