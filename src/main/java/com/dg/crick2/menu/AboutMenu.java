/*
 * About screen that draws a dialogue image in the centre and a column of centred credit lines
 * inside it, clipped to the dialogue area below its top 80 pixels. Each render call draws the
 * lines starting from scrollY and then calls autoScroll, which lowers scrollY by one pixel per
 * frame after a one-second delay. The text therefore slides upward until a stop limit is reached.
 * setSize recomputes the start position when the screen size changes.
 */
package com.dg.crick2.menu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.MyFontClass;
import com.dg.base.View;
import com.dg.crick2.R;
import com.dg.crick2.game.Resources;

public class AboutMenu extends View{
	public boolean visible;
	public static final int BACK=0;
	int scrollY=0;
	Image background;
	private String resourcePath = "/";
	private final Image splash;
	
	public AboutMenu(Game game, int id,Resources r,int w,int h,MyFontClass f){
		super(game,id,w,h,f,r);
		this.res=r;
		myFont = f;
		splash=loadImage(R.drawable.splash);
		
		// Starts at the dialogue's top edge; render adds 80, so the first line lands exactly at
		// the top of the clip area.
		scrollY=height/2-res.Dialogue.getHeight()/2;
		// Timestamp for autoScroll's one-second delay; it is set only here, so a resize does not
		// restart the delay.
		scrolStart=System.currentTimeMillis();
	}
	public final void setSize(int w,int h){
		super.size(w, h);
		width=w;
		height=h;
		int mw=width/2;		
		// Unlike the constructor, this adds 15 pixels, so after a resize the text restarts 15
		// pixels lower and scrolls up again from there.
		scrollY=height/2-res.Dialogue.getHeight()/2+15;			
	}
	public void render(Graphics g){
		super.paint(g);
		
		g.setColor(0xffffffff);
		// Set before any getStringWidth call, so the centring below measures text at this size.
		g.setFontSize(24);
		
		g.drawImage(res.Dialogue, (width/2-res.Dialogue.getWidth()/2), (height/2-res.Dialogue.getHeight()/2));
		int tY=scrollY+80;
		// Text above this clip top is cut off, which is what makes lines vanish as they scroll up.
		g.setClip(width/2-res.Dialogue.getWidth()/2, height/2-res.Dialogue.getHeight()/2+80, res.Dialogue.getWidth(),res.Dialogue.getHeight()-80);
		
		String s= "World T20 Cricket 2014 V2";
		int x=width/2-g.getStringWidth(s)/2;
		int y=tY;		
		g.drawString(s, x, y);
		
		
		s= "V 1.2";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		
		
		s= "by: Sample Studio";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		// An extra empty row; together with the next step, the mail line sits two rows below the
		// previous one.
		y+=g.getFontHeight();
		
		s= "mail us: contact@studio.example";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= "Game Credits";
		x=width/2-g.getStringWidth(s)/2;
		// Section headings advance two font heights, leaving a blank row between groups.
		y=y+g.getFontHeight()*2;
		g.drawString(s, x, y);
		
		s= "-------------------";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= ":Pragrammers:";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= "Alex Carter";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= "Sam Rivera";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= "Jordan Lee";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= "Taylor Brooks";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= " Morgan Hale";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= ":Designers:";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight()*2;
		g.drawString(s, x, y);
		
		s= "Casey Quinn";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= "Riley Stone";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= ":Development Director:";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight()*2;
		g.drawString(s, x, y);
		
		s= "Jamie Ward";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
		
		s= "(c) Copyright:";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight()*2;
		g.drawString(s, x, y);
		
		s= "Sample Studio";
		x=width/2-g.getStringWidth(s)/2;
		y=y+g.getFontHeight();
		g.drawString(s, x, y);
			
		autoScroll(g);
		
	}
	protected Image loadImage(int fileName){
		return graphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
	}
	long scrolStart;
	// Scrolls the credits upwards once the initial one-second delay has passed.
	public void autoScroll(Graphics g){
		
		// The limit is 18 font heights above the screen middle; with height 480 and font height 30
		// it is 240-540=-300, so scrolling stops once scrollY reaches -301.
		if(scrollY>=height/2-g.getFontHeight()*18){
			if((System.currentTimeMillis()-scrolStart)>=1000)
				scrollY--;
		}
	}
	
	
	
	
}
