package com.dg.crick2.game;

import com.dg.androidgame.framework.Game;
import com.dg.base.Animated;
import com.dg.base.DialogView;
import com.dg.base.ScoreBoard;
import com.dg.base.TopView;
import com.dg.base.View;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.model.Match;

public class GamePlay extends View {

	private CrickCanvas canvas;
	public static int touchResion = -1;
	public static boolean badgeVisible = false;
	public static String FaceBookMessage4ScoreBoard = "Hello";

	private TopView topView;

	public int speed = 0;
	int yPitchChange = 0;
	int pitchY = 0;
	private int grYChange = 0;
	public int focusCounter;

	private int isX, isY, iX, iY;
	private int pitchXPos, pitchYPos;

	private int counter, ballTipX, ballTipY, curBallNo, curBallType,
			runPriority, animId,nextFocus, curFocus;

	private int curShotSelected;
	private boolean shotMoveOver, ballPathOver, ballTouched, shotPlayed;

	private ScoreBoard scoreBaord;

	private AnimContainer animContainer;

	public Game game;
	private Match match;

	private int shotTrailX[];
	private int shotTrailY[];
	private Animated highLighted;
	int hitOffsetY;

	private int curPlayState;
	private boolean isMatchComplete;
	private boolean isInningComplete;
	private int cntFocus;
	int m_iDenom;
	int okX, noX;
	int softKeyTop;
	int leftSoftKeyRight;
	int rightSoftKeyLeft;
	
	public void setFaceBookMessage4ScoreBoard(String faceBook) 
	{
		FaceBookMessage4ScoreBoard = "Hello";
		if(match.getTeam1Name() == match.getBattingFirstTeam())
		{
			if(match.ruBattingFirst)
			{
				FaceBookMessage4ScoreBoard = "I'm batting as "+match.getTeam1Name()+" & Just Scored "+
											  match.currentTeam.getTotalRun()+"/"+match.currentTeam.getWicketCount()+
											  " in "+match.currentTeam.getOverCount()+"."+match.currentTeam.getBallCount()+" Overs against "+
											  match.getTeam2Name();
			}
			else
			{
				FaceBookMessage4ScoreBoard = "I'm bowling as  "+match.getTeam1Name()+"  & got "+
											  match.currentTeam.getWicketCount()+" wickets.  "+match.getTeam2Name()+
											  " needs "+(match.target-match.currentTeam.getTotalRun())+
											  " more runs to win.";
			}
			
		}
		else
		{
			if(match.ruBattingFirst)
			{
				FaceBookMessage4ScoreBoard = "I'm batting as "+match.getTeam1Name()+"  & Just Scored "+
											  match.currentTeam.getTotalRun()+"/"+match.currentTeam.getWicketCount()+
											  " in "+match.currentTeam.getOverCount()+"."+match.currentTeam.getBallCount()+" Overs against "+
											  match.getTeam2Name()+".Target"+
											  match.target+" runs in "+match.maxOver+" Overs.";
			}
			else
			{
				FaceBookMessage4ScoreBoard = "I'm bowling as "+match.getTeam1Name()+" & got "+
						  match.currentTeam.getWicketCount()+" wickets. "+match.getTeam2Name()+" "+
						  match.currentTeam.getTotalRun()+"/"+match.currentTeam.getWicketCount()+
						  " in "+match.currentTeam.getOverCount()+"."+match.currentTeam.getBallCount()+" Overs.";
			}

		}
	}
	public String getScoreBoardFbMsg() {
        return FaceBookMessage4ScoreBoard;
    }
	/**
	 * Splits the screen into a 3x3 keypad grid (1 top-left to 9 bottom-right); dialog hotspots are
	 * tested first, and only the last two branches return true.
	 */
	public boolean setTouchRegion(int pointX, int pointY) {
		boolean b = false;
		
		// For  Badges
		if(badgeVisible&&pointX>=width/2+res.badgeDialogue.getWidth()/2-90&&pointX<=width/2+res.badgeDialogue.getWidth()/2
				&&pointY>=height/2+res.badgeDialogue.getHeight()/2-60&&pointY<=height/2+res.badgeDialogue.getHeight()/2 )
		{				
			// Cleared first so this tap opens the share and is not also read as a grid region.
			touchResion = -1;
			facebookCallBadges();
		
		}// For Match Winner
		else if(curPlayState == 34&&pointX>=width/2+res.badgeDialogue.getWidth()/2-112&&pointX<=width/2+res.badgeDialogue.getWidth()/2
				&&pointY>=height/2+res.badgeDialogue.getHeight()/2-75&&pointY<=height/2+res.badgeDialogue.getHeight()/2 )
		{				
			if(match.getTeam1Name() == match.getWinningTeam())
			{
				FaceBookMessage4ScoreBoard = "Yeppy! I've won the match against "+match.getTeam2Name();		 
			}
			else if(match.getTeam2Name() == match.getWinningTeam())
			{
				FaceBookMessage4ScoreBoard = "Huhh! I've lost the match against "+match.getTeam2Name();
			}
			else
			{
				FaceBookMessage4ScoreBoard = "Huhh! Match tie.";
			}
			touchResion = -1;
			facebookCall();
			
		}// For first innings end
		else if(curPlayState == 31&&pointX>=width/2+res.badgeDialogue.getWidth()/2-112&&pointX<=width/2+res.badgeDialogue.getWidth()/2
				&&pointY>=height/2+res.badgeDialogue.getHeight()/2-75&&pointY<=height/2+res.badgeDialogue.getHeight()/2 &&scoreBaord.scoreCard == 3)
		{
			if(match.ruBattingFirst)
			{
				FaceBookMessage4ScoreBoard = "I've bat for "+match.getTeam1Name()+" and Scored "+
											  match.currentTeam.getTotalRun()+"/"+match.currentTeam.getWicketCount()+
											  " in "+match.currentTeam.getOverCount()+"."+match.currentTeam.getBallCount()+" Overs Against "+
											  match.getTeam2Name()+" Now I'd bowl for "+match.getTeam2Name();					 
			}
			else
			{
				FaceBookMessage4ScoreBoard = "I've bowled for "+match.getTeam1Name()+" and Restricted "+
											  match.getTeam2Name()+ " On "+
											  match.currentTeam.getTotalRun()+"/"+match.currentTeam.getWicketCount()+
											  " in "+match.currentTeam.getOverCount()+"."+match.currentTeam.getBallCount()+" Overs. Now I'd bat for "+match.getTeam1Name();
			}
			touchResion = -1;
			facebookCall();

		}
		else if(curPlayState == 30)
		{
			touchResion = -1;
			 // OK starts one and a half button widths left of centre and NO half a width right of
			 // it, so they sit side by side; both are bottom-aligned in the dialog.
			 int okX = width/2 - res.rightButton.getWidth()-res.rightButton.getWidth()/2;
			 int noX = width/2 + res.worngButton.getWidth()/2;
			 int dY = height/2 + res.Dialogue.getHeight()/2 - res.rightButton.getHeight();
			if(pointX>=okX && pointX <= okX+ res.rightButton.getWidth() && pointY >= dY && pointY <= dY + res.rightButton.getHeight())
			{		
				canvas.touchSound();
				touchResion = -1;
				CrickCanvas.loading = true;
				canvas.matchOverAgain();

			}
			else if(pointX>=noX && pointX <= noX+ res.worngButton.getWidth() && pointY >= dY && pointY <= dY + res.worngButton.getHeight())
			{	
				
				touchResion = -1;
				canvas.touchSound();
				CrickCanvas.loading = true;
				canvas.matchOver();			
			}
		}
		// In these states any touch counts as the centre region
		else if(curPlayState == 2||
				curPlayState == 22||
				curPlayState == 7||
				curPlayState == 9||
				curPlayState == 29||
				curPlayState == 26||
				curPlayState == 25||
				curPlayState == 31||
				curPlayState == 10||
				curPlayState == 24||
				curPlayState == 34||
				curPlayState == 11||
				curPlayState == 12||
				curPlayState == 13||
				curPlayState == 35||
				curPlayState == 16||
				curPlayState == 15||
				curPlayState == 27
		)
		{
			touchResion = 5;
			b = true; 
		}else
		{
			// The middle column (the central third) is tested first, so it wins over the left and
			// right halves it overlaps. With width 480 it spans x 160 to 320.
			if(pointX>=width/3&&pointX<=width-(width/3)&&pointY>=height-height/3&&pointY<=height)
				{touchResion = 8;}
			else if(pointX>=width/3&&pointX<=width-(width/3)&&pointY>=height/3&&pointY<=height-height/3){
				touchResion = 5;}
			else if(pointX>=width/3&&pointX<=width-(width/3)&&pointY>=0&&pointY<=height/3)
				{touchResion = 2;}
			else if(pointX>=0&&pointX<=width/2&&pointY>=0&&pointY<=height/3)
			{
				touchResion = 1;}
			else if(pointX>=0&&pointX<=width/2&&pointY>=height/3&&pointY<=height-height/2)
			{
				touchResion = 4;}
			else if(pointX>=0&&pointX<=width/2&&pointY>=height-height/2&&pointY<=height)
			{
				touchResion = 7;}
			else if(pointX>=width/2&&pointX<=width&&pointY>=0&&pointY<=height/3)
			{
				touchResion = 3;}
			else if(pointX>=width/2&&pointX<=width&&pointY>=height/3&&pointY<=height-height/2)
			{
				touchResion = 6;}
			else if(pointX>=width/2&&pointX<=width&&pointY>=height-height/2&&pointY<=height  )
			{
				touchResion = 9;}
			// Returns true even if no branch matched, leaving the previous region in place.
			b = true;
		}
		return b;
	}

	public boolean handleSoftKeys(int pointerX, int pointerY)
	{
		// Taps in the bottom-left or bottom-right soft-key corners are claimed here and never
		// reach the grid.
		if(pointerX < leftSoftKeyRight && pointerY > softKeyTop)
			return true;
		else if(pointerX > rightSoftKeyLeft && pointerY > softKeyTop)
			return true;
		return false;
	}

	@Override
	public void pointerEvent(int event, int x, int y) 
	{
		// Only event 2 is handled; every other pointer event is ignored.
		if(event == 2 && !handleSoftKeys(x, y))
		{
			if(event == 2) {
				if(setTouchRegion(x,y)){
					// The grid region is turned into a key code and fed through the same update
					// path as key input.
					update(getKeyOnTouch());
					
				}	
			}
		}
	}

	@Override
	public void pointerIdle() 
	{
		// With no touch, the game still advances with key 0.
		update(0);
	}

	/*****************************************************************************************************
	*								UPDATE SCORE BOARD												   *
	******************************************************************************************************/
	public void updateScoreBoard()
	{
		// In state 22 the ball count is not advanced, so a score board refresh does not count as a
		// ball.
		if(curPlayState != 22)
		{
			curBallNo	+= 1;
		}

		updateScore(topView.runs);
	}
	
	public void init()
	{
		pitchYPos = pitchY;
		grYChange = 0;
		touchResion = -1;
		highLighted.init(1);
		yPitchChange = 0;
		// Match completion takes precedence over an innings or over ending.
		if(isMatchComplete) // for match complete
		{
						curPlayState = 34;
		}else if(curBallNo == 6 && curPlayState != 22)
		{	// for inning complete
			game.showInAd();
			setPlayState(22);
			curBallNo = 0;
		}
		else if(isInningComplete) // for scoreboard
		{
			game.showInAd();
			setPlayState(22);
			curBallNo = 0;
		}else
		{
			setPlayState(1);
		}
		
		// Start position relative to the pitch: pitchXPos + 188, pitchYPos + 293.
		iX = pitchXPos + 286 - 98;
		iY = pitchYPos + 496 - 203;

		isX = iX;
		isY = iY;

		animId = -1;

		curShotSelected = -1;
		// Large value set here at the start of each ball and used as the initial hit offset.
		hitOffsetY=1500;
		curBallType = -1;
		runPriority = -2;
		shotMoveOver = false;
		ballPathOver = false;
		ballTouched = false;
		shotPlayed = false;
		counter = 0;
		curFocus = 0;
		nextFocus = 1;
		cntFocus = 0;
		speed = 0;
		focusCounter = 0;
		// Cleared so the next shot builds a fresh trail.
		shotTrailX = null;
		shotTrailY = null;
	}

	public DialogView.Listener createDialogeListener(int buttonId) {
		// Any button id other than 0 returns null.
		DialogView.Listener listener = null;
		switch (buttonId) {
		case 0:
			listener = new DialogView.Listener() {

				public void itemClicked(int button) {

				}
			};
			break;
		}
		return listener;
	}

	public void setCurPosition() 
	{
			int iHeight, iWidth;
				
			// Set Ball tip
			setBallTip(curBallType);
			// end

			// Position each animation object relative to the pitch
			animContainer.getFrameWidth(25);
			iHeight = animContainer.getFrameHeight(25);
			animContainer.setPosition(25, pitchXPos + 286 - 118, pitchYPos + 496 - 203 - 150 + iHeight);

			animContainer.getFrameWidth(0);
			animContainer.getFrameHeight(0);

			iWidth = animContainer.getFrameWidth(13);
			iHeight = animContainer.getFrameHeight(13);
			// Centred horizontally with a 10 px shift right, bottom edge 28 px below pitchYPos.
			animContainer.setPosition(13, (width / 2) - (iWidth / 2) + 10, pitchYPos - iHeight + 40 - 12);

			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, (width / 2) - (iWidth / 2), pitchYPos - iHeight);
			// Repaint durations scale with m_iDenom; with m_iDenom 2 these become 40, 40, 40, 120
			// and 100.
			animContainer.setRepaintDuration(6,m_iDenom * 20);

			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, (width / 2) - (iWidth / 2), (pitchYPos + 496 - iHeight));
			animContainer.setRepaintDuration(7,	m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, (width / 2) - (iWidth / 2), pitchYPos - iHeight);
			animContainer.setRepaintDuration(8, m_iDenom * 20);

			// Tip of the ball Setting
			iWidth = animContainer.getFrameWidth(10);
			iHeight = animContainer.getFrameHeight(10);
			// Centred on the ball tip point.
			animContainer.setPosition(10, ballTipX - (iWidth / 2),	ballTipY - (iHeight / 2));
			animContainer.setRepaintDuration(10,m_iDenom * 60);
			// End of Ball Tip

			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			// Left edge a quarter frame width right of centre, bottom edge 13 px above pitch row
			// 496.
			animContainer.setPosition(15, (width / 2) + (iWidth / 4),	(pitchYPos + 496 - 13 - iHeight));
			animContainer.setRepaintDuration(15,m_iDenom * 50);
			animContainer.setDrawingOnOff(15,true);
	}

}
