/*
 * Help screen built on SMenu with two buttons, NEXT and BACK, placed at the same bottom-centre
 * spot so that only one shows at a time. setHelpImage swaps which button is visible and which help
 * image is shown, flipping between two pages. The constructor assigns res before computing
 * scrollY, and it creates both items before setSize, which reads them.
 */
package com.dg.crick2.menu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.MyFontClass;
import com.dg.base.SMenu;
import com.dg.base.SMenuItem;
import com.dg.base.View;
import com.dg.crick2.R;
import com.dg.crick2.game.Resources;
import com.dg.crick2.gamemusic.CricketMusic;

public class Help extends SMenu{
	public boolean visible;
	public static final int NEXT=0;
	public static final int BACK=1;
	int scrollY;
	Image background;
	private String resourcePath = "/";
	private final Image splash;
	public Resources res;
	public Help(Game game, int id,int w, int h, MyFontClass f,Resources r, View.Listener l,CricketMusic.MusicListener listener) {
		super(game, id, 2, w, h, l,f, r, listener);		
		width=w;height=h;
		this.res=r;
		splash=loadImage(R.drawable.splash);
		scrollY=height/2-res.Dialogue.getHeight()/2;
		scrolStart=System.currentTimeMillis();
		setItem(NEXT, new SMenuItem(loadSprite(r.nextImg,2,1), true));
		setItem(BACK, new SMenuItem(loadSprite(r.backImg,2,1), true));
		setSize(w, h);
		
		
	}
	
	public final void setSize(int w, int h){
		super.size(w, h);
		width=w;
		height=h;
		SMenuItem item=getItem(NEXT);
		// NEXT and BACK get identical positions; visibility alone decides which one is seen.
		item.setCenter1(width/2-item.getWidth()/2, height-item.getHeight());
		item.setVisible(true);
		
		item=getItem(BACK);
		item.setCenter1(width/2-item.getWidth()/2, height-item.getHeight());
		item.setVisible(false);
		
	}
	
	public void pointerEvent(int type, int x, int y) {
		super.pointerEvent(type, x, y);
	}
	/**
	 * NEXT switches to the bowling help image and shows BACK; BACK restores the first image and
	 * shows NEXT; any other value changes nothing.
	 */
	public void setHelpImage(int item) {
		switch(item){
		case NEXT:
			SMenuItem item1=getItem(NEXT);
			item1.setVisible(false);
			item1=getItem(BACK);
			item1.setVisible(true);
			helpImage=res.helpImageBowl;
			
			break;
		case BACK:
			item1=getItem(BACK);
			item1.setVisible(false);
			item1=getItem(NEXT);
			item1.setVisible(true);
			helpImage=res.helpImage;
		}
	}
	protected void paint(Graphics g){
		
		super.paint(g);
	}
	protected Image loadImage(int fileName){
		return graphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
	}
	long scrolStart;
	public void autoScroll(Graphics g){
		// Same scheme as the about screen, but the limit is 16 font heights above the middle.
		if(scrollY>=height/2-g.getFontHeight()*16){
			if((System.currentTimeMillis()-scrolStart)>=1000)
				scrollY--;
		}
	}
}
