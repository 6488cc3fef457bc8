/*
 * Over-count picker showing three image buttons side by side in the middle of the screen, with a
 * title image drawn above them. Each button image is split into two frames stacked vertically,
 * each as wide as the image and half as tall. setSize lays the buttons out around the horizontal
 * centre whenever the screen size changes.
 */
package com.dg.crick2.menu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.MyFontClass;
import com.dg.base.VerticleMenu.VMenu;
import com.dg.base.VerticleMenu.VMenuItem;
import com.dg.base.View;
import com.dg.crick2.game.Resources;
import com.dg.crick2.gamemusic.CricketMusic;

public class SelectOver extends VMenu{
	public static final int NEWGAME=0;
	public static final int RESUME=1;
	public static final int HELP=2;
	public static final int CREDITS=3;
	public static final int ABOUT=4;
	public static final int EXIT=5;
	private final Image splash;
	public SelectOver(Game game, int id,Resources r,int w,int h,View.Listener l,
			MyFontClass f, CricketMusic.MusicListener musicListener) {
		super(game,id, 3, w, h, l,f,r,musicListener);
		home = true;
		res=r;
		splash=res.splash;
		setItem(0, new VMenuItem(loadSpriteNew(r.over3, r.over3.getWidth(), r.over3.getHeight()/2), true));
		setItem(1, new VMenuItem(loadSpriteNew(r.over5, r.over5.getWidth(), r.over5.getHeight()/2), true));
		setItem(2, new VMenuItem(loadSpriteNew(r.over10, r.over10.getWidth(), r.over10.getHeight()/2), true));
		setSize(w, h);
	}
	
	public final void setSize(int w, int h){
		super.size(w, h);
		width=w;
		height=h;
		int bgW = splash.getWidth();
		int bgH = h;
		int leftOffset = (w-bgW)/2;
		int topOffset = (h-bgH)/2;
		if(topOffset <= 0) 
			topOffset = 0;
		int menuW = Math.min(w, bgW);
		int menuH = Math.min(h, bgH);
		int i = leftOffset+menuW/4,i1 = topOffset+menuH/5;
		VMenuItem item=getItem(0);		
		// The three x values step by item width plus 5; with width 800 and 100-pixel items they
		// are 245, 350 and 455, so the middle button is centred and its neighbours sit 5 pixels
		// away.
		item.setCenter(width/2-item.getWidth()-item.getWidth()/2-5, height/2-item.getHeight()/2);
		
		item=getItem(1);
		item.setCenter(width/2-item.getWidth()/2, height/2-item.getHeight()/2);
		
		item=getItem(2);
		item.setCenter(width/2+item.getWidth()/2+5, height/2-item.getHeight()/2);
				
	}
	protected void paint(Graphics g) {
		super.paint(g);
		g.setColor(0xffffffff);
		// Drawn after super.paint so the title lies over the menu; its vertical position uses the
		// Dialogue height, as the other selection screens do.
		g.drawImage(res.selectover,width/2-res.selectover.getWidth()/2,height/2-res.Dialogue.getHeight()/2);
	}

}
