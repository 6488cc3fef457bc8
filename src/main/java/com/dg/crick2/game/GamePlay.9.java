package com.dg.crick2.game;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.Commentry;
import com.dg.base.TextWrapping;
import com.dg.base.TopView;
import com.dg.base.View;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.model.Badges;
import com.dg.crick2.model.Match;
import com.dg.crick2.model.Players;
import com.dg.crick2.model.Team;
import java.util.Vector;

public class GamePlay extends View {

	private CrickCanvas canvas;

	public Game game;

	private TopView topView;

	private Team team;

	private Match match;

	private Players currentBowler;

	private Players currentPlayer;

	Vector playerVector;

	Commentry commentry;

	int i;

	private int playerAtWicket;

	private int wicketType;

	private int runPriority;

	private int runOfWicketPlayer;

	public static boolean badgeVisible = false;

	Image BadgeImage;

	int wicketForBadges;

	private int curPlayState;

	int runState;

	private boolean isInningComplete;

	private boolean isMatchComplete;

	Badges badgeObject;

	public static int userTotalPoints;

	public int userBatingPoints;

	public int userBowlingPoints;

	public float userTotalRuns;

	public int userTotalWicket;

	public float userTotalBalls;
	
	int hattrickBallCounter;

	private String badgeMessage4Drawing;

	public int badgeIdForfacebook;

	public static String comMessage = "HELLO THIS IS SAM RIVERS";

	/**
	 * The badge ladder advances through runState: 0, then 50, 100, 150, 200, and finally -1, which
	 * stops further badges. Wickets use 5, then 10, then -1. Only one badge is given per call, so
	 * a jump from 40 to 110 runs gives the 50 badge now and the 100 badge on the next call. The
	 * badge counts are saved on every call.
	 */
	void updateBadgeAlways(int n) {

		if (match.ruBattingFirst) {
			if (runState == 0) {
				runState = 50;
			}
			if (n >= 50 && runState == 50) {
				BadgeImage = res.badgesbat[4];
				badgeObject.bat_50_Counter++;
				runState = 100;
				badgeMessage4Drawing = "50 Runs";
				badgeIdForfacebook = 4;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (n >= 100 && runState == 100) {
				BadgeImage = res.badgesbat[5];
				badgeObject.bat_100_Counter++;
				badgeMessage4Drawing = "100 Runs";
				runState = 150;
				badgeIdForfacebook = 5;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (n >= 150 && runState == 150) {
				badgeObject.bat_150_Counter++;
				BadgeImage = res.badgesbat[6];
				badgeMessage4Drawing = "150 Runs";
				runState = 200;
				badgeIdForfacebook = 6;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (n >= 200 && runState == 200) {
				badgeObject.bat_200_Counter++;
				BadgeImage = res.badgesbat[7];
				badgeMessage4Drawing = "200 Runs";
				runState = -1;
				badgeIdForfacebook = 7;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			}

		} else {
			if (runState == 0) {
				runState = 5;
			}
			// A hattrick takes precedence over the wicket milestones on the same ball.
			if(hattrickBallCounter >= 3){
				badgeObject.ball_Hattrick_Counter++;
				BadgeImage = res.badgesbat[10];
				badgeMessage4Drawing = "Hattrick";
				hattrickBallCounter = 0;
				badgeIdForfacebook = 10;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			}
			else if (wicketForBadges >= 5 && runState == 5) {
				badgeObject.ball_Five_Wicket_Counter++;
				BadgeImage = res.badgesbat[11];
				// next bowling badge is the 10 wicket one
				runState = 10;
				badgeMessage4Drawing = "5 Wickets";
				badgeIdForfacebook = 11;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			} else if (wicketForBadges >= 10 && runState == 10) {
				badgeObject.ball_Ten_Wicket_Counter++;
				BadgeImage = res.badgesbat[12];
				runState = -1;
				badgeMessage4Drawing = "10 Wickets";
				badgeIdForfacebook = 12;
				setFaceBookMessage(badgeIdForfacebook);
				showBadge();
			}

		}
		canvas.savePref.saveGame(badgeObject);
	}

	/**
	 * Exactly 6 sixes or fours counts only in the x6 badge, while 3 to 5 counts in the x3 badge.
	 * For the bowling side, a run-free over adds a maiden and any wicket count adds to the wicket
	 * badge.
	 */
	private void updateBadgeObject() {

		if (match.ruBattingFirst) {
			if (SIX == 6) {
				badgeObject.bat6x6_Counter++;
			}
			if (SIX >= 3 && SIX != 6) {
				badgeObject.bat6x3_Counter++;
			}
			if (FOUR == 6) {
				badgeObject.bat4x6_Counter++;
			}
			if (FOUR >= 3 && FOUR != 6) {
				badgeObject.bat4x3_Counter++;
			}
		} else {
			if (overRun == 0) {
				badgeObject.ball_Meden_Counter++;
			}
			if (wicketForBadges != 0) {
				badgeObject.ball_Wicket_Counter++;
			}
		}
	}

	int overRun;

	int SIX, FOUR;

	public void updateScore(int Score) {

		// The hattrick counter is cleared on the ball after a hattrick badge could fire, so the
		// next one needs three fresh wickets.
		if(hattrickBallCounter >= 3){
			hattrickBallCounter = 0;	
		}
		
		// Only a ball inside a live innings is scored: at most 5 balls already bowled in the over,
		// fewer than 10 wickets, and overs below maxOver. The wicket and innings checks further
		// down run regardless.
		if (team.getBallCount() <= 5 && team.getWicketCount() < 10
				&& team.getOverCount() < match.maxOver) {
			overRun += Score;
			currentPlayer = (Players) playerVector
					.elementAt(team.playerAtStrike);
			currentBowler = (Players) playerVector.elementAt(team.bowlerAtOver);
			setCommentry();
			team.setBallCount(team.getBallCount() + 1);
			// This state still credits the score to the batter and the bowler below, but leaves
			// the team total unchanged.
			if (curPlayState != 15) {
				team.setTotalRun(team.getTotalRun() + Score);
			}
			currentPlayer.setRun(currentPlayer.getRun() + Score);
			currentPlayer.setBall(currentPlayer.getBall() + 1);

			if (Score != 4 && Score != 6 && curPlayState != 27
					&& curPlayState != 16
					&& curPlayState != 15) {
				commentry.setCommnentry(Score);
			}
			if (Score == 4) {
				currentPlayer.setFour(currentPlayer.getFour() + 1);
				commentry.setCommnentry(4);
				FOUR++;
			}
			if (Score == 6) {
				currentPlayer.setSix(currentPlayer.getSix() + 1);
				commentry.setCommnentry(6);
				SIX++;
			}
			currentBowler.setBowlerRuns(currentBowler.getBowlerRuns() + Score);
			if (runPriority == -1 && curPlayState == 27) {
				wicketForBadges++;
				hattrickBallCounter++;
				commentry.setCommnentry(5);
				setPlayerAtWicket(team.playerAtStrike);
				currentBowler.setBowlerWK(currentBowler.getBowlerWK() + 1);
				team.setWicketCount(team.getWicketCount() + 1);
			}
			if (!topView.isPlayerSafe() && curPlayState == 16) {
				wicketForBadges++;
				commentry.setCommnentry(7);
				// On a run-out, an even score means the batters end where they started, so the
				// non-striker is out. An odd score means the striker is out.
				if (Score % 2 == 0) {
					if (team.playerAtStrike == team.activePlayer1) {
						setPlayerAtWicket(team.activePlayer2);
					} else {
						setPlayerAtWicket(team.activePlayer1);
					}
				} else {
					setPlayerAtWicket(team.playerAtStrike);
				}
				team.setWicketCount(team.getWicketCount() + 1);

			}
			if (curPlayState == 15) {
				hattrickBallCounter++;
				wicketForBadges++;
				commentry.setCommnentry(9);
				// Here the dismissed batter depends on isPlayerSafe rather than the parity of the
				// score.
				if (!topView.isPlayerSafe()) {
					if (team.playerAtStrike == team.activePlayer1) {
						setPlayerAtWicket(team.activePlayer2);
					} else {
						setPlayerAtWicket(team.activePlayer1);
					}
				} else {
					setPlayerAtWicket(team.playerAtStrike);
				}
				team.setWicketCount(team.getWicketCount() + 1);
			}
			boolean overComp = false;
			int bowlerOver = 0;
			if (team.getBallCount() == 6) {
				team.setBallCount(0);
				team.setOverCount(team.getOverCount() + 1);
				overComp = true;
				bowlerOver = 1;

			}
			// The bowler's figures are kept as "overs.balls". Only the whole-over part is parsed
			// and the ball part is rebuilt from the team's ball count. For example, "2.5" becomes
			// "3.0" after the sixth ball, because bowlerOver adds 1 and the ball count resets to
			// 0. A string without "." counts as 0 overs.
			int ovs = 0;
			if (currentBowler.getBowlerOvers() != null && currentBowler.getBowlerOvers().length() > 0) {
				String over = currentBowler.getBowlerOvers();
				int ovIndex = over.indexOf(".");
				String ov;
				if (ovIndex >= 0) {
					ov = over.substring(0, ovIndex).trim();
					ovs = Integer.parseInt(ov);
				}

			}
			// int + int is evaluated before the string concatenation, so this is the sum of the
			// overs, not two digits side by side.
			String overs = bowlerOver + ovs + "." + team.getBallCount();
			currentBowler.setBowlerOvers(overs);

			// An odd run swaps the strike, except in state 16. A completed over swaps it again, so
			// a single off the last ball keeps the same striker.
			if (Score % 2 != 0 && curPlayState != 16) {
				changeStrike();
			}
			if (overComp) {
				CalculateBadges();
				hattrickBallCounter = 0;
				changeStrike();
				// The next bowler comes from randomOver, indexed by completed overs. This is
				// skipped once the last over is done, so the index never reaches maxOver.
				if (team.getOverCount() < match.maxOver) {
					Players nextBowler = (Players) playerVector
							.elementAt(team.randomOver[team.getOverCount()]);
					if (nextBowler.getBowlerOvers() == null) {
						nextBowler.setBowlerOvers("0.0");
					}
					team.bowlerAtOver = team.randomOver[team.getOverCount()];
				}

			}
			updateBadgeAlways(team.getTotalRun());
			
		}
		// A new batter comes in only for the three dismissal conditions recorded above, and only
		// while fewer than 10 wickets are down. setState then puts the newest batter on strike.
		if ((runPriority == -1 && curPlayState == 27)
				|| (!topView.isPlayerSafe() && curPlayState == 16)
				|| (curPlayState == 15 && runPriority == 9)) {

			if (team.getWicketCount() < 10) {
				setNewPlayer(getPlayerAtWicket());
				setState();
			}
		}
		if (match.getInnings() == 1 && isInningComplete()) {
			match.target = team.getTotalRun() + 1;
			isInningComplete = true;
			match.inningMessage1 = match.getCurrentBatTeam() + " "
					+ match.currentTeam.getTotalRun() + "/"
					+ match.currentTeam.getWicketCount() + " in "
					+ match.currentTeam.getOverCount() + "."
					+ match.currentTeam.getBallCount();
			match.inningMessage2 = match.getCurrentBallTeam() + " has to make "
					+ (match.currentTeam.getTotalRun() + 1) + " Runs to win";
		}
		if (match.getInnings() == 2 && isMatchOver()) {

			isMatchComplete = true;
			matchOver();
		}
		topView.runs = 0;

	}

	public void setWicketType(int wkType) {
		wicketType = wkType;
	}

	public int getWicketType() {
		return wicketType;
	}

	public void setPlayerAtWicket(int pw) {
		playerAtWicket = pw;
	}

	public int getPlayerAtWicket() {
		return playerAtWicket;
	}

	public void setState() {
		team.playerAtStrike = team.playerDidBat;
	}

	/**
	 * The next unused batter is marked "Not Out" and takes the active slot of the dismissed
	 * batter. The status is decided by runPriority first, so a runPriority of -1 is always
	 * reported as "bold out".
	 */
	public void setNewPlayer(int playerAtWicket) {
		int k;
		team.playerDidBat++;
		k = team.playerDidBat;
		((Players) playerVector.elementAt(team.playerDidBat))
				.setStatus("Not Out");
		Players payer = ((Players) playerVector.elementAt(playerAtWicket));
		runOfWicketPlayer = payer.getRun();
		if (runPriority == -1) {
			payer.setStatus("bold out");
		} else if (!topView.isPlayerSafe() && curPlayState == 16) {
			payer.setStatus("run out");
		} else if (runPriority == 9) {
			payer.setStatus("catch out");
		}

		if (playerAtWicket == team.activePlayer1) {
			team.activePlayer1 = k;
		} else {
			team.activePlayer2 = k;
		}
	}

	public void InningComplete() {
		if (match.getInnings() < 2) {
			match.setInnings(match.getInnings() + 1);
			loadTeam();
		}
	}

	/**
	 * An innings ends at maxOver overs or at 10 wickets.
	 */
	public boolean isInningComplete() {
		if (team.getOverCount() >= match.maxOver
				|| team.getWicketCount() > 9) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The second innings also ends as soon as the chasing side reaches the target.
	 */
	public boolean isMatchOver() {
		if (team.getOverCount() >= match.maxOver
				|| team.getWicketCount() > 9
				|| team.getTotalRun() >= match.target) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A team 1 win is reported by runs. A team 2 win is reported by wickets in hand, which is 10
	 * minus its wickets, so 7 down gives "Won By 3 Wicket".
	 */
	public void matchOver() {

		int team1Score = match.getTeam1().getTotalRun();
		int team2Score = match.getTeam2().getTotalRun();
		if (team1Score > team2Score) {
			match.setWinningTeam(match.getBattingFirstTeam());
			int winByRun;
			winByRun = Math.abs((team1Score - team2Score));
			match.message = match.getWinningTeam() + " Won By " + winByRun
					+ " Run";
		} else if (team2Score > team1Score) {
			match.setWinningTeam(match.getBallFirstTeam());
			int winByWk;
			winByWk = Math.abs((10 - match.getTeam2().getWicketCount()));
			match.message = match.getWinningTeam() + " Won By " + winByWk
					+ " Wicket";
		} else if (team1Score == team2Score) {
			match.message = " Match "
					+ "Ties" + " !";
		}
	}

	public void changeStrike() {
		if (team.playerAtStrike == team.activePlayer1) {
			team.playerAtStrike = team.activePlayer2;
		} else {
			team.playerAtStrike = team.activePlayer1;
		}
	}

	public void getScore() {
		int i;
		for (i = 0; i <= team.playerDidBat; i++) {
			Players players = (Players) playerVector
					.elementAt(i);
		}

		for (i = 0; i <= team.bowlerDidBowl; i++) {
			Players players = (Players) playerVector
					.elementAt(i);

		}

		match.getInnings();

	}

	public Listener createListener(int screenId) {
		Listener o = null;
		switch (screenId) {
		
		case 2:
			o = new Listener() {

				@Override
				public void itemClicked(int buttonId) {

				}

			};
			break;		
		}
		return o;
	}

	private void drawLogos(Graphics g) {
		g.drawImage(res.cricLogo, width - res.cricLogo.getWidth(), 50.0F);
	}

	
	boolean ChangeTileBoolean;
	

	void changeTile() {
		ChangeTileBoolean = !ChangeTileBoolean;
	}
	
	/**
	 * It is placed above the pause button at the right edge.
	 */
	void drawMiniture(Graphics g){
		if(res.miniture != null)
		g.drawImage(res.miniture, width -res.miniture.getWidth(), 
				height- res.pause.getHeight()-res.miniture.getHeight());
	}
	
	void showBadge() {
		badgeVisible = true;
	}

	void hideBadge() {
	
		badgeVisible = false;
	}

	/**
	 * The badge text is placed using BadgeImage's size, so it assumes a badge image was set
	 * whenever a message is set.
	 */
	void drawBadge(Graphics g) {
		int x = width / 2 - res.badgeDialogue.getWidth() / 2;
		int y = height / 2 - res.badgeDialogue.getHeight() / 2;
		g.drawImage(res.badgeDialogue, x, y);
		g.drawImage(res.congrateText, width / 2 - res.congrateText.getWidth() / 2, y + 20);
		g.drawImage(res.badgeAchivedText, width / 2 - res.badgeAchivedText.getWidth() / 2, y + 85);
		if (BadgeImage != null) {
			g.drawImage(BadgeImage, BadgeImage.getWidth() + x, res.badgeDialogue.getHeight() / 2 + y);
		}
		g.setFontSize(24);
		
		if(badgeMessage4Drawing != null){
			g.setColor(-1);
			g.drawString("\""+badgeMessage4Drawing+"\"", BadgeImage.getWidth() *5/2+x , res.badgeDialogue.getHeight() / 2 + y+ BadgeImage.getHeight()/2);
		}
	

	}

	

	/**
	 * The run rate is runs per ball times 6. For example, 90 runs in 60 balls gives 9.0 and 60
	 * points. With zero balls, 0/0 gives NaN, every comparison is false, and the previous batting
	 * points are kept.
	 */
	public void calculatePoints() {
		float f;
		float run_Rate;
		if (match.ruBattingFirst) {
			userTotalRuns = team.getTotalRun();
			userTotalBalls = team.getOverCount() * 6
					+ team.getBallCount();
		} else {
			userTotalWicket = team.getWicketCount();
		}
		f = userTotalRuns / userTotalBalls;
		run_Rate = f * 6;
		if (run_Rate >= 12){
			userBatingPoints = 100;
		}
		else if (run_Rate >= 10 &&
				run_Rate < 12)
		{
			userBatingPoints = 80;
		}
			else if (run_Rate >= 8 &&
					run_Rate < 10)
			{
				userBatingPoints = 60;
			}
				else if (run_Rate >= 6 &&
						run_Rate < 8)
				{
					userBatingPoints = 50;
				}
					else if (run_Rate < 6)
					{
						userBatingPoints = 30;
					}

		// Wicket counts from 0 to 5 fall to the final branch and get 50 points.
		if (userTotalWicket == 10)
		{
			userBowlingPoints = 100;

		} else if (userTotalWicket == 9 || userTotalWicket == 8)
		{
			userBowlingPoints = 80;
		}
		else if(userTotalWicket == 7 || userTotalWicket == 6)
		{
			userBowlingPoints = 60;
		}
		else if(userTotalWicket > 5 && userTotalWicket < 3)
		{
			userBowlingPoints = 30;
		}
		else
		{
			userBowlingPoints = 50;
		}
		// Both scores are scaled by 5, so 100 becomes 500 and the maximum total is 1000.
		userBatingPoints = (userBatingPoints * 500)/ 100;
		userBowlingPoints = (userBowlingPoints * 500)/ 100;
		userTotalPoints = userBatingPoints + userBowlingPoints;
	}

	

	/**
	 * The wrapped lines are drawn 10 pixels apart, starting below the commentary box's top edge.
	 */
	void showCommentry(Graphics g){
		g.setFontSize(18);
		if(res.commentry != null){
			g.drawImage(res.commentry, width/2 - res.commentry.getWidth()/2, 
				height/2 +res.imgAnim.getHeight()- res.commentry.getHeight()-10+45);
			
			g.setColor(-1);
			if(msgVector != null)
			for(int i = 0; i < msgVector.size(); i++)
				  g.drawString((String)msgVector.elementAt(i), width/2 - 125, height/2 +res.imgAnim.getHeight()- res.commentry.getHeight()-10+70+ 10+i*10);
		}
	}
	
	Vector msgVector;
	private TextWrapping textWrap;
	
	/**
	 * The list is rebuilt on every call. Lines are wrapped to the commentary image width minus 70
	 * pixels.
	 */
	public void textWrap(){	
		msgVector = null;
		msgVector = new Vector();
		textWrap = new TextWrapping( game,res, comMessage,res.commentry.getWidth()-70);
		while(textWrap.hasMoreElements()){
			  msgVector.addElement(textWrap.nextElement());
		}
		
	}
	
	
	void drawTossBG(Graphics g){
		g.drawImage(res.ground,width/2 - res.ground.getWidth()/2, 0.0F );
		g.drawImage(res.ground,width/2 - res.ground.getWidth()/2, 145.0F );
	}
	
}
