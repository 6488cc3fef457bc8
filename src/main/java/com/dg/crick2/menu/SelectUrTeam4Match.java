/*
 * Home-team picker: a circular horizontal menu with one item per team name, each using the team
 * image at the same index. All items get the same centre, 10 pixels above the screen middle. paint
 * clears to black before drawing the menu, then draws the title image on top.
 */
package com.dg.crick2.menu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.base.HorizointalMenu.HMenu;
import com.dg.base.HorizointalMenu.HMenuItem;
import com.dg.base.MyFontClass;
import com.dg.base.View;
import com.dg.crick2.game.Resources;

public class SelectUrTeam4Match extends HMenu{
	public static final String[] teams = { "Australia", "England", "India", "NewZealand", "Pakistan", "SouthAfrica", "SriLanka", "Bangladesh" };
	public SelectUrTeam4Match(Game game, int id,Resources r,int capacity, int widht, int height, View.Listener l,MyFontClass f){
		// Capacity equals the team count, unlike the opponent screen, which drops one entry.
		super(game, id, teams.length, widht, height, l, f, r);
		res=r;
		for(int i=0;i<teams.length;i++){
			setItem(i, new HMenuItem(game,loadSprite(r.teamsImg[i],5), teams[i],"SELECT YOUR TEAM", f, res));
		}
		getSelected();
		setSize(widht, height);		
		isCircularScroll = true;
	}
	public void setSize(int w,int h){
		super.setSize(w, h);
		width=w;
		height=h;
		int x=w/2;
		int y=h/2-10;
		for(int i=0;i<getSize();i++){
			HMenuItem item=getItem(i);
			item.setCenter(x, y);
		}
	}
	public void paint(Graphics g){
		
		g.setColor(0xff000000);		
		g.fillRect(0, 0, width, height);
		super.paint(g);
		
		g.drawImage(res.selecturteam,width/2-res.selecturteam.getWidth()/2,height/2-res.Dialogue.getHeight()/2);
		
	}
}
