/*
 * Draws text through the game's Graphics object, taking string width and font height from that
 * object and placing each string according to an alignment code. initialize fills a character list
 * and a per-character width table and returns true when that succeeds.
 */
package com.dg.base;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.crick2.game.Resources;

public class MyFontClass {

	private int length;

	private String characterArray;

	private int[] positionArray;

	public int height;

	private int[] widthArray;

	public Resources res;

	private Graphics g;

	public MyFontClass(Game game, Resources resources) {
		res = resources;
		g = game.getGraphics();
	}

	public void setImage(Image i) {

	}
	public boolean initialize() {
		try
		{

			characterArray="!\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_ "
			+ "`abcdefghijklmnopqrstuvwxyz{:}~ ";

			/**
			 * Width of each character
			 */
		widthArray=new int[]
		                   { 4, 6, 8, 8, 6, 7, 4, 5, 5, 8, 8, 5, 8, 4, 8, 8, 6, 8, 8, 8,8,8,7,8,8,4,5,6,8, 6,8,8,8,8,7,8,8,8,8,8,4,6,8,  7,  8,8,8,8,8,8,8,8,8,8 ,8,8,8,8,5,8, 5, 6, 7,3,8,8,8,7,8,8,8,8,8,4,6,8,7,8,8,8,8,8,8,8,8,8,8,8, 8, 8,8,6,4,6,6,4};

			return true;
		} catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	public void drawString(String str, float x, float y, Graphics g,int align,int width,int height)
	{
		int strWidth=stringWidth(str);

		// Alignment codes: 0 centres the text within width, 2 right-aligns it so it ends at width,
		// and 3 centres it on x; any other value leaves x as given. Example: with width 200, text
		// width 50 and x 0, code 0 gives x = 75.
		switch(align)
		{
		
		case 0: x += (width-strWidth)/2;
		break;
		case 2: x = width-strWidth;
		break;
		case 3: x -= strWidth/2;
		break;
		}




		length = str.length();
		g.drawString( str, x, y);		

	}
	public int stringWidth(String str)
	{
		return g.stringWidth(str);
	
	}
	public int getHeight()
	{
		return g.getFontHeight();
	}

	private int indexOf(char inputCharacter)
	{
		return characterArray.indexOf(inputCharacter);
	}
}
