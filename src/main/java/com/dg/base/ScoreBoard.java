/*
 * Draws an in-game scorecard overlay for the current match, picking one of three layouts from
 * scoreCard: a batting card, a bowling card or an innings-break message. scoreBoardRender is the
 * single entry point, and it does nothing while GamePlay.badgeVisible is set or while
 * cheackForNull reports a missing match, font, graphics, current team or player list. Column
 * positions come from advancing x by the measured width of each heading plus a fixed gap. Each
 * data row repeats the same advances, so its values line up under the headings. The batting and
 * bowling cards share a right-hand panel showing total and overs, and the batting card adds a
 * target when one is set.
 */
package com.dg.base;

import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.crick2.game.GamePlay;
import com.dg.crick2.game.Resources;
import com.dg.crick2.model.Match;
import com.dg.crick2.model.Players;

public class ScoreBoard {
	
	Image teamImage;
	/**
	 * Values for scoreCard; any other value draws only the dialogue background and the Total/Over
	 * panel.
	 */
	public static final int BATTING_CARD = 1;
	public static final int BOWLING_CARD = 2;
	public static final int INNING_CARD = 3;
	public int scoreCard = BATTING_CARD;
	/**
	 * Scratch field that is overwritten with the team index on every batting or bowling render.
	 */
	int index = 0;
	Match match;
	MyFontClass font;
	int width;
	int height;
	Resources res;
	
	public ScoreBoard(Match m, MyFontClass f, int w, int h, Resources r) {
		match = m;
		font = f;
		width = w;
		height = h;
		res = r;
	}
	
	/**
	 * Returns true when anything the drawing code dereferences directly is missing, so that
	 * callers skip the frame.
	 */
	boolean cheackForNull(Graphics g){
		if((match == null ||
				font == null || 
				match.currentTeam == null || 
				g == null || 
				match.currentTeam.getPlayer() == null
				))
			return true;
		else
			return false;
	}
	
	public void scoreBoardRender(Graphics g){
		if(GamePlay.badgeVisible)
			return;
		if(!cheackForNull(g) 
				)	{
			
			g.drawImage(res.Dialogue, width/2 - res.Dialogue.getWidth()/2, height/2 - res.Dialogue.getHeight()/2);
			// Top text row: the board's top edge, shifted down 25 px like the board image itself,
			// plus 46 px. For example, height 480 and board height 300 give 240 - 150 + 20 + 26 +
			// 25 = 161.
			int y = ((height/2 - res.scoreBoard.getHeight()/2) + 20+26) + 25;
			int x = width/2 - res.scoreBoard.getWidth()/2 + 22;
			
			if(scoreCard == INNING_CARD){
				int x1 = width/2 - res.badgeDialogue.getWidth()/2;
				int y1 = (height/2 - res.badgeDialogue.getHeight()/2) + 25;
				
				g.drawImage(res.badgeDialogue, x1, y1);
				g.drawImage(res.inning, width/2 - res.inning.getWidth()/2, y1+ 10);
				
				x1 += 23;
				y1 += 55;
				g.setColor(0xffffffff);
				g.setFontSize(18);
				// The text is drawn only when both messages are set; otherwise only the badge and
				// inning images appear.
				if(match.inningMessage1 != null && match.inningMessage2 != null){
					g.drawString(match.inningMessage1 ,x1, y1);
					y1 += 15;
					g.drawString("Overs.",x1, y1);
					y1 += 18;
					g.drawString( match.getCurrentBallTeam()  + " needs" ,x1, y1);
					y1 += 15;
					// Left-to-right evaluation adds the integers before concatenating, so a total
					// of 150 prints "151 Runs to win".
					g.drawString(match.currentTeam.getTotalRun() + 1 + " Runs to win" ,x1, y1);
					
				}
			}

			else if(scoreCard == BATTING_CARD){
	
				if(cheackForNull(g))
					return;

				index = match.getTeamIndex(match.getCurrentBatTeam());
				teamImage = res.getImage(index);
				g.drawImage(res.scoreBoard, width/2 - res.scoreBoard.getWidth()/2, (height/2 - res.scoreBoard.getHeight()/2) + 25);
				g.drawImage(teamImage, width/2 - res.scoreBoard.getWidth()/2 + 4, ((height/2 - res.scoreBoard.getHeight()/2) + 4) + 25);
				index = match.getTeamIndex(match.getCurrentBatTeam());
				String teamName = match.getCurrentBatTeam();
				
				g.setFontSize(24);
				g.setColor(0xffffffff);
				g.drawString(teamName + " (Batting)", x + 15, y - 24);
				g.setFontSize(18);
				//containing column headings for batting scorecard.

				g.drawString("Player Name", x, y);
				// Each column starts at the previous heading's width plus a gap, so if "Player
				// Name" measures 90 px, Status starts 105 px to the right.
				x += font.stringWidth("Player Name") + 15;
				g.drawString("Status", x, y);
				x += font.stringWidth("Status") + 25;
				g.drawString("B", x, y);
				x += font.stringWidth("B") + 25;
				g.drawString("R", x, y);
				x += font.stringWidth("R") + 25;
				g.drawString("4", x, y);
				x += font.stringWidth("4") + 15;
				g.drawString("6", x, y);
				
				g.setColor(0xff000000);
				g.setFontSize(18);
				// Each player in currentTeam's list gets one row, 15 px below the previous one.
				for (int i = 0; i < match.currentTeam.getPlayer().size(); i++) {
					y += 15;
					x = width/2 - res.scoreBoard.getWidth()/2 + 22;
					Players player = (Players) match.currentTeam.getPlayer().elementAt(i);
					
					//containing batting information of batsman.
					g.drawString( "" + player.getPlayerName(), x, y);
					// Rows advance by the heading widths, not by the value widths, so each value
					// sits at its heading's x.
					x += font.stringWidth("Player Name") + 15;
					
					if (player.getStatus() == null) { //checking playing status of the player.
						g.drawString( "-", x, y);
					}
					
					else {
						g.drawString( "" + player.getStatus(), x, y);
					}
					
					x += font.stringWidth("Status") + 25;
					g.drawString("" + player.getBall(), x, y); //ball/balls faced by batsman.
					x += font.stringWidth("B") + 25;
					g.drawString( "" + player.getRun(), x, y); //total run scored by batsman.
					x += font.stringWidth("R") + 25;
					g.drawString( "" + player.getFour(), x, y); //total no of fours scored by batsman.
					x += font.stringWidth("4") + 15;
					g.drawString( "" + player.getSix(), x, y); //total no of sixes scored by batsman.
				}
			}
			else if(scoreCard == BOWLING_CARD){
				
				if(cheackForNull(g))
					return;


				
				// The bowling card takes its heading and image from the current bowling team's
				// name.
				index = match.getTeamIndex(match.getCurrentBallTeam());
				teamImage = res.getImage(index);

				g.drawImage(res.scoreBoardBowling, width/2 - res.scoreBoardBowling.getWidth()/2, (height/2 - res.scoreBoardBowling.getHeight()/2) + 25);
				if(teamImage != null)
					g.drawImage(teamImage, width/2 - res.scoreBoard.getWidth()/2 + 4, ((height/2 - res.scoreBoard.getHeight()/2) + 4) + 25);
				index = match.getTeamIndex(match.getCurrentBallTeam());
				
				String teamName = match.getCurrentBallTeam();
				
				g.setFontSize(24);
				g.setColor(0xffffffff);
				g.drawString(teamName + " (Bowling)", x + 15, y - 20);
				g.setFontSize(18);

				g.drawString("Bowler Name", x, y);
				x += font.stringWidth("Bowler Name") + 15;
				g.drawString("Over", x, y);
				x += font.stringWidth("Over") + 20;
				g.drawString("Run", x, y);
				x += font.stringWidth("Run") + 20;
				g.drawString("WK", x, y);
				x += font.stringWidth("WK") + 15;
				g.drawString("WD", x, y);
				
				
				g.setColor(0xff000000);
				g.setFontSize(18);
				
				if(cheackForNull(g))
					return;

				// Only the first half of the list is drawn, using integer division; 11 players
				// give 5 rows.
				for (int i = 0; i < match.currentTeam.getPlayer().size()/2; i++) {
					y += 15;
					x = width/2 - res.scoreBoard.getWidth()/2 + 20;
					Players player = (Players) match.currentTeam.getPlayer().elementAt(i);
					
					//containing bowling information of bowlers.
					g.drawString( "" + player.getBowlerName(), x, y);
					x += font.stringWidth("Bowler Name") + 15;
					
					if (player.getBowlerOvers() == null) { //checking overs bowled by bowler.
						g.drawString( "-", x, y);
					}
					
					else {
						g.drawString("" + player.getBowlerOvers(), x, y);
					}
					
					x += font.stringWidth("Over") + 20;
					g.drawString("" + player.getBowlerRuns(), x, y); //total runs taken by bowler in one innings
					x += font.stringWidth("Run") + 20;
					g.drawString( "" + player.getBowlerWK(), x, y); //Total wickets taken by a bowler in one innings.
					x += font.stringWidth("WK") + 15;
					g.drawString("" + player.getBowlerWD(), x, y); //total wides bowled by a bowler in one innings.
					x += font.stringWidth("WD") + 15;
				}
			}
			// The panel sits 90 px in from the board's right edge, and y is reset to the top row.
			if(scoreCard != INNING_CARD){	
				g.setFontSize(24);
				g.setColor(0xffffffff);
				y = ((height/2 - res.scoreBoard.getHeight()/2) + 20 + 26) + 25;
				x = width/2 + res.scoreBoard.getWidth()/2 - 90;
				g.drawString( "Total", x, y);
				y += 22;
				g.setColor(0xff000000);
				// Shows runs/wickets, e.g. "120/3".
				g.drawString( match.currentTeam.getTotalRun() + "/" + match.currentTeam.getWicketCount(), x, y); //Printing total Run.
				y += 22;
				g.setColor(0xffffffff);
				g.drawString("Over", x, y);
				y += 22;
				g.setColor(0xff000000);
				
				//checking total no of overs and balls bowled in the innings.
				g.drawString(match.currentTeam.getOverCount() + "." + match.currentTeam.getBallCount(), x, y);
				y+=22;
			}
			
			// Reuses the x and y left by the panel, so the target stacks below the overs; a target
			// of 0 means no target is shown.
			if(scoreCard == BATTING_CARD && match.target != 0){
			
				g.setColor(0xffffffff);
				g.drawString("Target", x - 4, y);
				y += 22;
				g.setColor(0xff000000);
				g.drawString("" + match.target, x, y);
			}
			
			// Leaves the colour at white for whatever draws next.
			g.setColor(0xffffffff);

		}
	}

}
