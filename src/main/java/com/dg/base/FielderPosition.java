/*
 * Wraps an animated sprite as a fielder that steps toward a target point by a twentieth of the
 * remaining gap per update, for as long as the target keeps getting no farther away. Position
 * getters and setters forward to the wrapped sprite, so a layer manager can shift and draw it.
 */
package com.dg.base;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.crick2.game.AnimatedSprite;
import com.dg.crick2.game.MySprite;

public class FielderPosition extends MySprite
{
	public boolean isMoveable = true;
	private int moveFactor = 20;
	AnimatedSprite player;
	int vWidth,vHeight;
	public FielderPosition (Game game,Image s,int w,int h)
	{
		player = new AnimatedSprite(game,s ,s.getWidth(),s.getHeight(), null);
		player.setVisible(true);
		vWidth=w;
		vHeight=h;
		
	}
	/**
	 * Compares the fielder's distance to the previous target with its distance to the new one. If
	 * the new point is no farther, it moves; otherwise it stops for good by clearing isMoveable.
	 * Example: at (0,0), old target (100,0) and new target (60,0) give 100 against 60, so it steps
	 * 60/20 = 3 in x.
	 */
	public void fielderUpdate(int x,int y,int oldX,int oldY)
	{
		if(isMoveable)
		{
			
			
			int dx=player.getX()-oldX;
			int dy=player.getY()-oldY;
			
			int oldDist=(int)Math.sqrt(dx*dx+dy*dy);
			
			dx=player.getX()-x;
			dy=player.getY()-y;
			
			int newDist=(int)Math.sqrt(dx*dx+dy*dy);
			
			if(newDist<=oldDist)
			{
				int playerDx=getDxDist(player.getX(),vWidth,x);
				int playerDy=getDyDist(player.getY(),vHeight,y);
				
				player.setPosition(player.getX()+playerDx,player.getY()+playerDy );
				
			}
			else
				isMoveable=false;
		}
		
	}
	public void fielderUp(int x,int y)
	{
		
player.setPosition(x,y );
		
	}
	
	@Override
	public void draw(Graphics g)
	{
		player.draw(g);
		System.out.println("x\t"+player.getX());
		System.out.println("y\t"+player.getY());
		
	}

	public int getDxDist(int x,int w,int shotDistX)
	
	{
		
		// Integer division truncates toward zero, so a gap smaller than moveFactor, such as 15,
		// yields a step of 0.
		int dif=shotDistX-x;
		return (dif/moveFactor);
		
				
		
	}
	public int getDyDist(int  y,int h,int shotDistY)
	{
		
		int dif=shotDistY-y;
		return (dif/moveFactor);
		
	}

	public boolean collidesWith(AnimatedSprite ball,boolean flag) {
		
		
		return false;
	}

	@Override
	public void setPosition(int x, int y) 
	{
		player.setPosition(x, y);
	}
	@Override
	public int getX() {
		return player.getX();
	}

	@Override
	public int getY() {
		return player.getY();
	}
}
