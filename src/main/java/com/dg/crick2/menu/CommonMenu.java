/*
 * Main menu with ten sprite items: a play button, the BOTTOMMENU and UP items placed at one spot
 * on the right edge, and a column of side buttons (sound, help, about, high score and the three
 * FB_ items). The constructor creates every item, positions them through setSize and then hides
 * all but PLAYGAME and UP. The public constants double as slot indices, and the sound state lives
 * in a static flag that all instances share.
 */
package com.dg.crick2.menu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.base.MyFontClass;
import com.dg.base.SMenu;
import com.dg.base.SMenuItem;
import com.dg.base.View;
import com.dg.crick2.game.Resources;
import com.dg.crick2.gamemusic.CricketMusic;

public class CommonMenu extends SMenu{
	public static final int PLAYGAME=0;
	public static final int SOUND=1;
	public static final int HELP=2;
	public static final int ABOUT=3;
	public static final int BOTTOMMENU=4;
	public static final int HIGHSCORE=5;
	public static final int FB_SHARE=6;
	public static final int FB_INVITEE=7;
	public static final int FB_LIKE=8;
	public static final int UP=9;
	public static boolean sounFlag=false;
	public CommonMenu(Game game, int id,int w, int h, View.Listener l, MyFontClass f,Resources r, CricketMusic.MusicListener listener) {
		// Capacity 10 covers the constants 0 to 9; every slot must be filled before setSize, which
		// reads them all.
		super(game, id, 10, w, h, l, f, r, listener);		
		res=r;
		setItem(PLAYGAME, new SMenuItem(loadSprite(r.playImage,2,1), true));
		
		setItem(SOUND, new SMenuItem(loadSprite(r.sound,2,1), true));
		setItem(HELP, new SMenuItem(loadSprite(r.ques,2,1), true));
		setItem(ABOUT, new SMenuItem(loadSprite(r.Expl,2,1), true));
		setItem(BOTTOMMENU, new SMenuItem(loadSprite(r.bottomOpen,2,1), true));
		setItem(HIGHSCORE, new SMenuItem(loadSprite(r.highScoreImage,2,1), true));
		
		setItem(FB_LIKE, new SMenuItem(loadSprite(r.likeImage,2,1), true));		
		setItem(FB_INVITEE, new SMenuItem(loadSprite(r.inviteImage,2,1), true));
		setItem(FB_SHARE, new SMenuItem(loadSprite(r.shareImage,2,1), true));
		
		setItem(UP, new SMenuItem(loadSprite(r.bottomClose,2,1), true));
		setSize(w, h);
		// Leaves PLAYGAME and UP as the only visible sprites at start.
		for(int i=0;i<10;i++){
			if(i!=PLAYGAME && i!=UP)
				getItem(i).sprite.setVisible(false);
		}
	}
	
	public final void setSize(int w, int h){
		super.size(w, h);
		width=w;
		height=h;
		SMenuItem item=null;
		
		item=getItem(PLAYGAME);
		item.setCenter1(width/2-res.playImage.getWidth()/2, height/2);
		
		item=getItem(BOTTOMMENU);
		item.setCenter1(width-item.getWidth(), height/2-item.getHeight()/2);
		// BOTTOMMENU shares UP's position and is hidden again on every resize.
		item.setVisible(false);
		item=getItem(UP);
		item.setCenter1(width-item.getWidth(), height/2-item.getHeight()/2);
		
		item=getItem(SOUND);
		// Example: width 800 and an item width of 64 give x=816, which the whole column shares.
		int x=(width+item.getWidth()/4);
		int y=62;
		// Screens 320 pixels high or less start the column one pixel higher.
		if(height<=320){
			y=61;
		}
		getItem(SOUND).setCenter1(x, y);
		
		item=getItem(HELP);
		// Each item is placed its own height plus one pixel below the previous one; with 40-pixel
		// items the y values run 62, 103, 144 and so on.
		y+=item.getHeight()+1;
		item.setCenter1(x, y);
		
		item=getItem(ABOUT);
		y+=item.getHeight()+1;
		item.setCenter1(x, y);
		
		item=getItem(HIGHSCORE);
		y+=item.getHeight()+1;
		item.setCenter1(x, y);
		
		item=getItem(FB_LIKE);
		y+=item.getHeight()+1;
		item.setCenter1(x, y);
		
		item=getItem(FB_INVITEE);
		y+=item.getHeight()+1;
		item.setCenter1(x, y);
		
		item=getItem(FB_SHARE);
		y+=item.getHeight()+1;
		item.setCenter1(x, y);
	}
	
	public void pointerEvent(int type, int x, int y) {
		super.pointerEvent(type, x, y);
	}
	public static void changeSound(){
		// Static, so the toggle is seen by every CommonMenu and by getSoundFlag.
		sounFlag=!sounFlag;
	}
	
	public boolean getSoundFlag(){
		return sounFlag;
	}

	protected void paint(Graphics g){
		
		super.paint(g);
	}
	
	
	
	
}
