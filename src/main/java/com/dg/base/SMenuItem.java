/*
 * A menu entry that is either a sprite, showing frame 1 when selected and frame 0 otherwise, or a
 * text name with its own stored position and height. Hit testing uses the sprite's box when there
 * is one; for text it uses a band from X_OFFSET to a given width.
 */
package com.dg.base;

import com.dg.androidgame.framework.Graphics;
import com.dg.crick2.game.Sprite;

import java.util.Vector;

public class SMenuItem {
	public static final int LEFT_MARGIN = 40;

	public static final int LEFT_RIGHT_MARGIN = 40;

	public static final int TOP_BOTTOM = 100;
	public	  Sprite sprite = null;

	private volatile boolean selected = false;

	
	protected String itemName=null;

	protected String itemid=null;

	protected Vector itemWrapped=null;

	private int x=0,y=0;

	private final static int X_OFFSET = 5;

	private int itemHeight=0;

	private boolean textWrap=false;

	private boolean textBigger=false;

	private int align=160;
	
	protected boolean menu; 

	public SMenuItem(Sprite sprite) 
	{
		this.sprite = sprite;

	}
	public SMenuItem(Sprite sprite, boolean menu) 
	{
		this.sprite = sprite;
		this.menu = menu; 

	}
	public SMenuItem(String name) 
	{
		itemName=new String(name);
	}

	public SMenuItem(String name,String id) 
	{
		itemHeight=0;
		itemName=name;
		itemid=id;
	}
	
	public boolean isSprite(){
		return sprite!=null;
    }


	public void setAlign(int a){
		align = a;
	}

	public void setTextWrap(boolean f){
		itemHeight = 0;
		textWrap = f;
	}


	public void updateMenuItem(String name)
	{
		itemName=null;
		itemName=new String(name);
		itemHeight=0;

	}


	public void setVisible(boolean f)
	{
		sprite.setVisible(f);
	}


	public boolean isVisible()
	{
		return sprite.isVisible();
	}

	/**
	 * Keeps the sprite's frame in step with the selection state.
	 */
	public void setSelected(boolean f) {
		selected = f;
		if(sprite!=null)
			sprite.setFrame(getFrame());
	}

	protected int getFrame() {
		return selected ? 1 : 0;
	}

	public boolean isSelected() {
		return selected;
	}
	public int getHeight()
	{
		// A hidden sprite takes no height, and a text item reports itemHeight plus 2.
		return (sprite!=null)?((sprite.isVisible())?sprite.getHeight():0):itemHeight+2;
	}
	public int getWidth()
	{
		return (sprite!=null)?((sprite.isVisible())?sprite.getWidth():0):sprite.getWidth()+2;
	}
	public int getHeightEx(int width)
	{
		return (sprite!=null)?((itemHeight)):0;
	}

	public int getX() {
		return x;
	}

	public int getY() 
	{
		return y;
	}
	/**
	 * Treats the point as the sprite's centre, so the top-left corner is shifted by half the
	 * sprite's width and height.
	 */
	public void setCenter(int x,int y){
		sprite.setPosition(x-sprite.getWidth()/2, y-sprite.getHeight()/2);
	}
	/**
	 * Positions by the top-left corner: a sprite item moves its sprite, and a text item stores x
	 * and y.
	 */
	public void setCenter1(int x,int y){
		if(sprite!=null){
	    	sprite.setPosition(x, y);}
	    else{
	    	this.x=x;
	    	this.y=y;
	    }
		
	}
	/**
	 * The bounds are strict, so a point on the sprite's edge is a miss, and a hidden sprite never
	 * hits. Example: a sprite at (10,10) sized 50 by 20 hits (11,11) but not (10,15).
	 */
	public boolean hits(int x,int y)
	{
		boolean f=false;
		if(sprite.isVisible())
		{
			int xMin = sprite.getX();
			int xMax = sprite.getX()+ sprite.getWidth()  ;
			int yMin = sprite.getY();
			int yMax = sprite.getY()+  sprite.getHeight();
			if(x > xMin && x< xMax && y > yMin && y< yMax)
			{
				
				f = true;
			}
		}
		

		return f;
	}

	/**
	 * A text item is hit when x lies between X_OFFSET and width and y falls within itemHeight
	 * below the stored y.
	 */
	public boolean hits(int x,int y,int width)
	{
		boolean f=false;
		if((sprite==null ||sprite.isVisible())){
		if(sprite !=null)
		{
			int xMin = sprite.getX();
			int xMax = sprite.getX()+ sprite.getWidth()  ;
			int yMin = sprite.getY();
			int yMax = sprite.getY()+  sprite.getHeight();
			if(x > xMin && x< xMax && y > yMin && y< yMax)
				f = true;

		}
		if(sprite ==null)
		{
			int xMin = X_OFFSET;
			int xMax = width   	;
			int yMin = this.y;
			int yMax = yMin +  itemHeight;
			if(x > xMin&& x< xMax && y > yMin && y< yMax)
				f = true;

		}
		}
		return f;
	}

	
	public void paint(Graphics g,int width,int height){
		if(sprite != null)
	       sprite.paint(g);
	}
}
