/*
 * Opponent picker: a circular HMenu listing every team name except the one already chosen as team
 * 1. The constructor copies the names minus that entry into a gap-free array, then builds one item
 * per slot. Past the skipped team it shifts the image index by one, so each name keeps its own
 * image. All items share one centre, 50 pixels right of the middle.
 */
package com.dg.crick2.menu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.HorizointalMenu.HMenu;
import com.dg.base.HorizointalMenu.HMenuItem;
import com.dg.base.MyFontClass;
import com.dg.base.View;
import com.dg.crick2.game.Resources;
import com.dg.crick2.model.Match;

public class SelectOpponentTeam extends HMenu {
	
	public static final String[] teams = { "Australia", "England", "India", "NewZealand", "Pakistan", "SouthAfrica", "SriLanka", "Bangladesh" };

	public SelectOpponentTeam(Game game, int id,Resources r,int capacity, int widht, int height, View.Listener l,Match model, MyFontClass f){
		super(game, id, teams.length-1, widht, height, l, f, r);
		home = true;
		res = r;
		String[] names = new String[capacity];
		int exclude = 0;
		// When a name matches, j is stepped back so the next team fills the same slot and the
		// array stays gap-free.
		for(int i = 0, j = 0; i < teams.length; i++, j++){
			if(model.getTeam1Name() != teams[i]){
				names[j] = teams[i];
			}else{
				j--;
				exclude = i;
				continue;
			}
		}
		
		// Example: if team 1 is India (index 2), names become Australia, England, NewZealand and
		// so on; items 0 and 1 use teamsImg[0] and [1], and items 2 to 6 use teamsImg[3] to [7].
		for(int i=0;i<names.length;i++){
			if(i < exclude){
				setItem(i, new HMenuItem(game,loadSprite(r.teamsImg[i],5), names[i],"SELECT OPPONENT TEAM", f, res));
			}else{
				setItem(i, new HMenuItem(game,loadSprite(r.teamsImg[i+1],5), names[i],"SELECT OPPONENT TEAM", f, res));
			}
		}

		getSelected();
		
		setSize(widht, height);
		isCircularScroll = true;
	}
	
	public void setSize(int w, int h){
		super.setSize(w, h);
		width = w;
		height = h;
		int x = w/2 + 50;
		int y = h/2 - 10;
		for(int i=0;i<getSize();i++){
			HMenuItem item=getItem(i);
			item.setCenter(x, y);
		}
	}
	public void paint(Graphics g){
		
		g.setColor(0xffffffff);
		
		// The white background is filled first, then the menu items, then the title image on top.
		g.fillRect(0, 0, width, height);
		super.paint(g);
		
		g.drawImage(res.selectopp,width/2-res.selectopp.getWidth()/2,height/2-res.Dialogue.getHeight()/2);
	}
	
	protected Image loadImage(int fileName){
		return graphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
	}
	

}
