/*
 * Keeps per-player counters for batting and bowling achievements, plus a static highest-run value
 * shared by every instance. getBadgesList turns the eight batting counters into "x"-prefixed
 * labels followed by a message chosen from HighestRun, and drawBadges draws the achievement image
 * in the view's bottom-right corner.
 */
package com.dg.crick2.model;

import com.dg.androidgame.framework.Graphics;
import com.dg.crick2.game.Resources;

public class Badges {
	
	
	public static final int BAT_4X3=0;
	public static final int BAT_6X3=1;
	public static final int BAT_4X6=2;
	public static final int BAT_6X6=3;
	public static final int BAT_50=4;
	public static final int BAT_100=5;
	public static final int BAT_150=6;
	public static final int BAT_200=7;
	
	public static final int BALL_WICKET=8;
	public static final int BALL_MAIDEN=9;
	public static final int BALL_HATTRICK=10;
	public static final int BALL_FIVE_WICKET=11;
	public static final int BALL_TEN_WICKET=12;

	public int bat4x3_Counter=0,bat4x6_Counter=0,bat6x3_Counter=0,bat6x6_Counter=0,
				bat_50_Counter=0,bat_100_Counter=0,bat_150_Counter=0,bat_200_Counter=0,
				ball_Wicket_Counter=0,ball_Hattrick_Counter=0,ball_Meden_Counter=0,
				ball_Five_Wicket_Counter=0, ball_Ten_Wicket_Counter=0;
	public int width,height;
	
	/**
	 * Follows the last bowling index, 12.
	 */
	public static final int HIGH_SCORE=13;
	public static int HighestRun=0;
	
	Resources resources;
	
	public Badges(Resources r, int width, int height)
	{
		this.resources = r;
		this.width = width;
		this.height = height;
	}

	public String[] getBadgesList()
	{
		String highString = "";
		
		// HighestRun is static, so this message depends on state shared by all instances rather
		// than on this object's counters.
		if(HighestRun == 0)
		{
			highString = "Great you are the Winner";
		}
		else
		{
			highString = "Sorry you are not Topper";
		}
		// Nine entries: eight batting counters shown as "x" plus the count, so 3 becomes "x3",
		// then the message at index 8; bowling counters are not included.
		String[] list={ "x"+ new Integer(bat4x3_Counter).toString(),
						"x"+ new Integer(bat4x6_Counter).toString(),
						"x"+ new Integer(bat6x3_Counter).toString(),
						"x"+ new Integer(bat6x6_Counter).toString(),
						
						"x"+ new Integer(bat_50_Counter).toString(),
						"x"+ new Integer(bat_100_Counter).toString(),
						"x"+ new Integer(bat_150_Counter).toString(),
						"x"+ new Integer(bat_200_Counter).toString(),
						highString
		};
		return list;
	}
	public void drawBadges(Graphics g)
	{
		
		// Places the image's bottom-right corner on the view's corner; with width 800 and an image
		// 120 wide, x is 680.
		int x= width - resources.badgeAchived.getWidth();
		int y= height- resources.badgeAchived.getHeight();
		
		if(g!=null && resources.badgeAchived!=null)
		{
			g.drawImage(resources.badgeAchived, x, y);
		}
	}
	
}
