/*
 * Shows the toss choice as a two-item menu of head and tail buttons on a centred dialogue, with
 * both team logos and a "team VS team" caption. The constructor loads the logos and sets their
 * zoom, registers the two items, lays everything out through setSize, then builds the dialogue
 * sprite. setSize positions the logos and buttons relative to the dialogue image's height. paint
 * draws the dialogue first and adds the menu, title and names only once the dialogue's animation
 * allows.
 */
package com.dg.crick2.menu;

import android.graphics.Color;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.MyFontClass;
import com.dg.base.VerticleMenu.VMenu;
import com.dg.base.VerticleMenu.VMenuItem;
import com.dg.base.View;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.model.Match;

public class Toss_Selection extends VMenu{

	/**
	 * These values are also the item indices passed to setItem and getItem, matching the two items
	 * requested from the superclass.
	 */
	public static final int HEAD =0;
	public static final int TAIL=1;
	
	public Game game;
	private final Sprite team1, team2;
	private final Image splash;
	private Sprite dialogSprite;
	Match match;

	public Toss_Selection(Game g,int id,Resources res, int width,
			int height, View.Listener l, Match _match,MyFontClass font,
			CricketMusic.MusicListener musicListener) {
		super(g, id, 2, width, height, l, font, res,musicListener);
		home=true;
		this.res = res;
		match = _match;
		
		Image team1Image = res.getImageByName(Match.getTeamIndex(match.getTeam1Name()));
		Image team2Image = res.getImageByName(Match.getTeamIndex(match.getTeam2Name()));
		this.team1 = loadS(team1Image, 1);
		this.team2 = loadS(team2Image, 1);
		// Half the logo width is taken off both dimensions, so a 200-pixel logo gets a 100 by 100
		// zoom bound.
		int per = team1.getWidth()/2;
		team1.start(7, true);
		team1.setZoomBound(team1.getWidth()-per, team1.getHeight()-per, team1.getWidth()-per, team1.getHeight()-per);
		team2.start(7, true);
		team2.setZoomBound(team1.getWidth()-per, team1.getHeight()-per, team1.getWidth()-per, team1.getHeight()-per);
		
		splash = res.splash;
		setItem(HEAD, new VMenuItem(loadSpriteNew(res.head,res.head.getWidth(),res.head.getHeight())));
		setItem(TAIL, new VMenuItem(loadSpriteNew(res.tail,res.tail.getWidth(),res.tail.getHeight())));
		
		setSize(width, height);
		next=true;
		createDialogSprite();
		
	}

	public void createDialogSprite(){
		dialogSprite=new Sprite(res.Dialogue);
		dialogSprite.start(6, false);
		dialogSprite.setZoomPercentArea(5);
	}
	/**
	 * Splits the image width into seq equal frames; with seq 1 the whole image is a single frame.
	 */
	protected Sprite loadS(Image i,int seq){
		return new Sprite(i, i.getWidth()/seq, i.getHeight());
	}
	@Override
	public final void setSize(int w,int h){
		super.size(w,h);
		// Logos are positioned only once assigned; team1's right edge sits 10 pixels left of
		// centre and team2's left edge 10 pixels right of it, both at the dialogue's top edge.
		if(team1 != null){
			team1.setPosition(w/2-team1.getWidth()-10,h/2-res.Dialogue.getHeight()/2);
		}
		if(team2 != null){
			team2.setPosition(w/2+10,h/2-res.Dialogue.getHeight()/2);
		}
		width=w;
		height=h;
		int bgW = splash.getWidth(),bgH = h;
		int x = (w-bgW)/2,y = h/2;
		x = 0;y=0;
		bgW = Math.min(w, bgW);
		bgH = Math.min(h, bgH);
		// head and tail buttons sit along the lower edge of the dialogue
		x = width/2;
		VMenuItem item = getItem(HEAD);
		// Button centres sit one item height above the dialogue's bottom edge; with item height
		// 50, HEAD is centred 100 pixels left of the middle and TAIL 50 pixels right.
		y = height/2 + res.Dialogue.getHeight()/2 - item.getHeight();
		item.setCenter(x-item.getHeight() *2,y );
		
		item = getItem(TAIL);
		item.setCenter(x+item.getHeight(),y);
	}
	
	@Override
	public void paint(Graphics g) {
		
		
		// The dialogue is re-centred on every paint, so it follows any later size change.
		dialogSprite.setPosition(width/2 - dialogSprite.getWidth()/2,
				height/2 - dialogSprite.getHeight()/2);
		dialogSprite.paint(g);
		
		// menu content is drawn only once the dialogue animation has finished
		if (dialogSprite.getTypeOfOperation() == 0
				|| (dialogSprite.getTypeOfOperation() != 0 
				&& dialogSprite.isAllTimeOperated())) {
			updateAnchorWiseRect(g);
			super.paint(g);
			
			g.setColor(Color.WHITE);
			g.setFontSize(40);
			g.drawImage(res.selectToss,
					width/2-res.selectToss.getWidth()/2,
					height/2 - res.Dialogue.getHeight()/2-res.selectToss.getHeight());
			
			// Layout starts 150 pixels below the dialogue top; with top 100 and string height 30,
			// team1 is at 220, "VS" at 270 and team2 at 320, each step being team1's string height
			// plus 20.
			int y = height/2 - res.Dialogue.getHeight()/2+150;
			
			String s = match.getTeam1Name();
			y = y - g.getStringHeight(s);
			g.drawString(s, width/2-g.getStringWidth(s)/2, y);
			y = y + g.getStringHeight(s)+20;

			g.setColor(Color.YELLOW);
			g.drawString("VS", width/2-g.getStringWidth("VS")/2, y);
			y = y + g.getStringHeight(s)+20;
			
			g.setColor(Color.WHITE);
			s = match.getTeam2Name();
			g.drawString(s, width/2-g.getStringWidth(s)/2, y);
			
		}
	
	}
}
