/*
 * Runs one cricket match screen as a state machine held in curPlayState: setPlayState calls
 * eraseState to hide and rewind the old state's animations, then places those of the new one.
 * Keys, or touches mapped to keypad digits, go through update, which changes state and then runs
 * updateGame for one tick. A shot connects when the ball's y is inside the shot's hit window while
 * its frame is within shotFrame1..shotFrame2, and runPriority from ShotMatrix picks the outcome.
 * updateScore books runs, wickets, overs, badges and the end of an innings. loadGame must build
 * animContainer before any state change.
 */
package com.dg.crick2.game;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.view.Menu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.Animated;
import com.dg.base.CONSTANTS;
import com.dg.base.Commentry;
import com.dg.base.DialogView;
import com.dg.base.MyFontClass;
import com.dg.base.ScoreBoard;
import com.dg.base.TextWrapping;
import com.dg.base.TopView;
import com.dg.base.View;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.MainGame;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.menu.CommonMenu;
import com.dg.crick2.model.Badges;
import com.dg.crick2.model.Bowller;
import com.dg.crick2.model.Match;
import com.dg.crick2.model.Players;
import com.dg.crick2.model.Team;

import java.util.Random;
import java.util.Vector;

/**
 * Match-play screen view.
 */
public class GamePlay extends View
{
	
	public int focusCounter;
	public static int currentMatchId;
	   /**
	    * Set by calculatePoints as userBatingPoints plus userBowlingPoints after both are scaled
	    * by five; being static, it outlives this view, so another screen can read the last match's
	    * total.
	    */
	   public static int userTotalPoints;
	   /**
	    * Batting and bowling points from calculatePoints: first a band value of 30, 50, 60, 80 or
	    * 100, then multiplied by 500/100, so a run rate of 9 gives 60 and then 300.
	    */
	   public int userBatingPoints;
	   /**
	    * Id 0 to 13 of the badge shown most recently; setFaceBookMessage turns it into share text
	    * and facebookCallBadges passes it to game.setChkBadges.
	    */
	   public int badgeIdForfacebook;
	   public int userBowlingPoints;
	   public int scoreIdForfacebook;
	   /**
	    * Kept as floats so calculatePoints divides runs by balls without integer truncation;
	    * filled by the innings-complete step or calculatePoints when the user was batting.
	    */
	   public float userTotalRuns;
	   public float userTotalBalls;
	   /**
	    * Wickets the user's bowling side took, copied from the batting team's wicket count when
	    * the user was bowling; calculatePoints bands it into bowling points.
	    */
	   public int userTotalWicket;
	   public boolean visible;
	   public Menu menu;
	public static boolean dontTouch=false;

	/**
	 * Share text for the latest badge, built by setFaceBookMessage; an id it does not know leaves
	 * the previous text in place.
	 */
	public static String FaceBookMessage4Badges=null;
	/**
	 * True from the first innings-complete tick until loadGame has finished building the second
	 * innings.
	 */
	public static boolean loadSecond=false;
	/**
	 * While true, update ignores all input and ticks, and render leaves out the pause icon.
	 */
	public static boolean	gamePuse=false;
	 /**
	  * Keypad-style region 1 to 9 chosen by setTouchRegion (5 in tap-anywhere states), or -1 after
	  * a share or dialog button used the touch; getKeyOnTouch turns it into the key that update
	  * receives.
	  */
	 public static int touchResion=-1;
	 /**
	  * Set once the final scoreboard is dismissed or the MATCH_COMPLETE state ticks; it is static
	  * so code outside this view can poll it.
	  */
	 public static boolean matchComplete=false;
	 /**
	  * While true, render overlays drawBadge, a press of key 5 only dismisses it, and
	  * setTouchRegion checks the badge share corner before anything else.
	  */
	 public static boolean badgeVisible=false;
	 public static boolean commentryVisible=false;
	 /**
	  * Text that textWrap splits into msgVector lines for the commentary box.
	  */
	 public static String comMessage="HELLO THIS IS JOHN DOE";
/**
 * Runs conceded in the over under way; updateScore adds each ball's score, CalculateBadges treats
 * zero at the end of the over as a maiden, and initializeBadgeVariables then clears it.
 */
int overRun;	
	int hattrick;
	/**
	 * Wickets on consecutive balls for the hattrick badge: updateScore raises it on bowled and
	 * caught balls and clears it on any other ball and at the end of an over, and
	 * updateBadgeAlways awards the badge at three.
	 */
	int hattrickBallCounter;
	private ShotMatrix shotMatrix;
	boolean ChangeTileBoolean;
	private TopView topView;
	/**
	 * Pixels the pitch moves back down per tick in BALL_GOING; loadGame sets it to 0, which
	 * selects the non-panning branches there and in BOWLER_INSET.
	 */
	public int panning=6;
	private boolean ballPathOver=false;
	
	public int speed=0;
	private int shotTrailX[] =null;
	/**
	 * Positions of the struck ball on its first ten steps, allocated fresh on entering
	 * BALL_DIRECTION, written by moveShot and set to null by init; render draws them only after a
	 * shot was played.
	 */
	private int shotTrailY[]=null;
	private int shotFrame1=0;
	/**
	 * Inclusive range of shot-animation frames in which the bat can meet the ball; set per shot in
	 * setShotOffset and in the shot keys of update.
	 */
	private int shotFrame2=0;
	private int stadium[][]=null;
	/**
	 * True once the ball has been struck or has hit the stumps; when the user bats it stops
	 * updateGame re-rolling runPriority every tick, and it gates drawing of the shot trail.
	 */
	private	boolean shotPlayed=false;
	/**
	 * Raised by moveShot when the struck ball has taken all its steps; the BALL_DIRECTION tick
	 * reads it and clears it.
	 */
	private boolean shotMoveOver=false;
    
	private ScoreBoard scoreBaord;	
	/**
	 * Set on the tick the bat meets the ball; the next BALL_GOING tick clears it again and moves
	 * to BALL_DIRECTION, while a ball still untouched at the end of its path leads to NO_RUN.
	 */
	private boolean ballTouched=false;

	/**
	 * Result text checked on the result screen; if it contains "Highest Scorer", the highest-score
	 * badge (id 13) is shown.
	 */
	public static String Server_Response="LOSS";
	
	// whether the top view has been initialised
	private boolean initTopView=false;
	//get the touch positions
	private int iX=0;
	/**
	 * Despite the comment above, iX and iY hold the ball's screen position: loadGame and init
	 * place it at pitchXPos + 188, pitchYPos + 293, moveBall adds the path steps and moveShot the
	 * shot steps, and animation 26 is drawn there.
	 */
	private int iY=0;
	private int isX;
	/**
	 * Shadow position for animation 27, derived from the ball in moveBall: 5 px to the right at
	 * the same height on flat steps, 5 px to the left and 20 px lower when the step moves
	 * vertically.
	 */
	private int isY;
	
	private TextWrapping textWrap;
	int facebookScreenID=-1;
	int topMoveCounter = 0;
	/**
	 * Total pitch scroll in BOWLER_INSET's panning branch, grown by 6 per tick until it passes
	 * pitchYoffset; init sets it back to zero.
	 */
	int yPitchChange = 0;
	/**
	 * Resting pitch top computed by loadGame; init restores pitchYPos to it before each ball, and
	 * BALL_GOING pans back toward it.
	 */
	int pitchY = 0;
	
	public static final int PITCH_YCHANGE_OF_320X240 = 30;
	public static final int PITCH_HEIGHT = 496;
	/**
	 * The pitch image is 572 by 496, so loadGame's pitchXPos = width / 2 − 286 centres it
	 * horizontally, and the many "+ 286" offsets mark the pitch's centre line.
	 */
	public static final int PITCH_WIDTH = 572;
	
	// Pitch Data Members
	private int	 pitchDiff			= 216;		// Initial pitch diff
	/**
	 * How far the pitch bottom lies below the screen, pitchYPos + 496 − height; for height 480
	 * that is pitchYPos + 16.
	 */
	private int  pitchYoffset;		
	/**
	 * Top edge of the pitch on screen; every animation position in setPlayState and setCurPosition
	 * is derived from it, so changing it must be followed by setCurPosition.
	 */
	private int	 pitchYPos;
	private int  pitchXoffset;
	private int  pitchXPos;

	private Team	team	= null;
	/**
	 * Running sum of the pitch scroll, changed together with pitchYPos during panning and reset to
	 * zero by init.
	 */
	private int grYChange = 0;

	public static final int NONE = 0;
	/**
	 * NONE fills slot 0 of several seqShot arrays, so those shot animations begin on frame 0.
	 */
	public static final int INVALID = 0;

	/**
	 * Play-state ids held in curPlayState; eraseState uses 0 to mean no state, and setPlayState,
	 * update, updateGame and render each switch on these values.
	 */
	public static final int BALL_GOING = 6;
	public static final int BALL_TOP_VIEW = 7;
	public static final int BALL_TIP_SHOW = 9;
	public static final int BALL_DIRECTION = 8;

	public static final int BATSMAN_INIT = 1;
	public static final int BATSMAN_WAITING = 2;

	public static final int KEEPER_BATSMAN = 3;
	public static final int BOWLER_RUN = 4;
	public static final int BOWLER_INSET = 5;
	public static final int PLAYERS_WAITING = 10;
	public static final int RUNS_TAKEN = 11;
	public static final int SHOT_FOUR = 12;
	public static final int SHOT_SIX = 13;

	public static final int WICKET_CATCH = 15;
	public static final int WICKET_RUNOUT = 16;
	public static final int DUCK_STATE = 18;
	public static final int SCORE_BOARD = 22;
	public static final int PLAYERS_ENTRY = 24;
	public static final int NEW_PLAYER_ENTRY =25 ;
    public static final int PLAYER_GOING_OUT = 26;
    public static final int BOWLED_OUT = 27;

    public static final int WICKET_LBW = 28;
    public static final int SWING_SELECT = 29;
    public static final int INNING_COMPLETE = 31;
    public static final int SECOND_INI_LOAD1= 32;
    public static final int SECOND_INI_LOAD2= 33;
	public static final int RESULT_SCREEN= 34;
	public static final int NO_RUN = 35;
	/**
	 * MATCH_COMPLETE shows the play-again dialog, and setTouchRegion checks its yes and no buttons
	 * itself before the tap-anywhere rule.
	 */
	public static final int MATCH_COMPLETE = 30;
	public static final int FB_SCORE = 1;
	public static final int FB_INNING_COMPLETE = 2;
	public static final int FB_MATCH_COMPLETE = 3;

	
	
	public static final int CENTURY          = 100;
	public static final int DOUBEL_CENTURY   = 200;
	public static final int FIFTY            = 50;
	public static final int ONE_FIFTY        = 150;
	public static String FaceBookMessage4ScoreBoard="Hello";
	
	public static final int XOFFSET = 10;
	public static final int YOFFSET = -12;

	/**
	 * OUT_SWING, IN_SWING and MID_STUMP are the three curSwingType values that setBallType tells
	 * apart; they form a separate code space from the play states that share the same numbers.
	 */
	public static final int OUT_SWING = 6;
	/**
	 * Candidate shots for computer batting, one row per ball path id 0..9 (curBallThrown), each
	 * holding shot ids 0..8; selectShot reads column random.nextInt(5) when the bowling side's
	 * team index is 0, 1, 2 or 4.
	 */
	private int[][] shots_best =
	{
		{7, 5, 7, 7, 4, 8, },
		{3, 3, 0, 0, 3, 6, },
		{ 8,2,4,5,1,7},
		{5,3,5,6,6,0},
		{4,5,5,4,7,8},
		{0,3,1,3,5,6},
		{6,2,4,5,6,7},
		{0,1,3,3,7,7},
		{5,3,5,5,3,1},
		{6,0,3,8,3,0}
	};
	
	/**
	 * Used by selectShot for team indices 3, 5, 6 and 7, reading one of the first four columns;
	 * for ball 2 and a draw of 1 the shot is shots_better[2][1] = 4, which selectAnimId maps to
	 * ANIM_SHOT5.
	 */
	private int[][] shots_better =
	{
		{7, 5,1, 4, 8, },
		{1, 0,4, 3, 6, },
		{ 2,4,5,1,7},
		{5,3,5,1,0},
		{8,5,5,7,5},
		{0,2,1,5,6},
		{1,2,4,5,6},
		{0,1,3,3,7},
		{5,3,5,5,1},
		{1,0,3,8,7}
	};
	
	/**
	 * Fallback shot table for any other team index, again read at one of the first four columns of
	 * row curBall.
	 */
	private int[][] shots_good =
	{
		{4, 0,1, 4, 8, },
		{1, 0,1, 2, 6, },
		{ 2,4,4,1,7},
		{1,3,5,1,0},
		{5,2,1,7,1},
		{0,2,1,5,6},
		{1,2,4,6,0},
		{0,1,3,3,7},
		{5,3,4,4,1},
		{1,0,4,5,7}
	};
	
	/**
	 * Lines of comMessage as split by textWrap, drawn 10 px apart by showCommentry; null until
	 * textWrap runs.
	 */
	Vector msgVector;
	/**
	 * The batting team's players from loadTeam, indexed by activePlayer1, activePlayer2,
	 * playerAtStrike, bowlerAtOver and playerDidBat; updateScore and setNewPlayer read and change
	 * entries through these indices.
	 */
	Vector playerVector;
	
private   int seqWaiting[] = { 0 };

/**
 * Frame order for shot animation 20 while PLAYERS_WAITING is shown; eraseState puts seqShot5 back
 * afterwards.
 */
private   int sweSeq5[] = { 0, 0, 0, 0, 1, 1, 2, 2 };

private    int seqKeep[] 	= { 2 } ;

/**
 * Batsman intro sequence: frames 0 to 3 are each held for four steps, then frames 4 to 19 run one
 * step each, 32 steps in all; BATSMAN_INIT ends when getAnimOver(12) reports it finished.
 */
private	int seqBatInit[] = { 
		0 , 0 , 0 , 0 , 1 , 1 , 1 , 1 ,
		2 , 2 , 2 , 2 , 3 , 3 , 3 , 3 ,
		4 , 5 , 6 , 7 , 8 , 9 , 10 , 11 ,
		12 , 13 , 14 , 15 , 16 , 17 , 18 , 19 };
/**
 * Used instead of seqBatInit when the screen height is at most 320, so the intro plays only its
 * last two frames, each for four steps.
 */
private 	int seqBatInitSmall[] = {
		18 , 18 , 18 , 18 ,
		19 , 19 , 19 , 19
	};

private	int seqKeeper[] = {
		5 , 4 , 3 , 2 , 
		1 , 0};

private	int seqStandKeeper[] = {
		0 , 1 , 2 , 2
	};

private    int seqPlayer1[] = {
			1 , 2 ,
			3 , 4 ,
			5 , 0
	};

private	int seqPlayer2[] = {
			0 ,1 ,2 ,3 ,4 ,5
	};

/**
 * Idle sway of the waiting batsman (animation 13): frames 0 to 9 rise two steps apart, then fall
 * back to frame 1, so looping it does not jump.
 */
private	int batsManWaiting[] = {
			0,0,1,1,2,2,3,3,4,4,5,5,
			6,6,7,7,8,8,9,9,
			8,7,6,6,5,5,4,4,3,3,2,2,1,
		};


	// sequence for bowller running
private	int seqBowler[] = {
	5
	};

/**
 * Ball-tip frame runs of the tip sheet, each ending on its last frame held for four steps: 0 to 3
 * for in-swing, 4 to 7 for out-swing, 8 to 11 straight; setBallTip picks one by ball type.
 */
private	int seqBallSwingIn[] = {
	0 , 0 ,1,1,2,
	2 ,3 , 3 ,3 , 3
	};

private	int seqBallSwingOut[] = {
		4 , 4 ,5,5,6,
		6 ,7 ,7 ,7 , 7
	};

private int seqBallSwingStraight[] = {
	8 , 8 ,9,9,10,10,
	11 ,11 ,11 , 11
	};

	// Sequence for shot frames
private	int[] seqShot1 = {
	NONE,1,2  ,3  ,4  ,5  ,6  ,7  ,8  ,9  ,10,11
	};

/**
 * seqShot2, 5 and 9 lead with NONE, so each starts on frame 0; seqShot3, 4 and 8 start partway
 * through the sheet.
 */
private	int[] seqShot2 = {
	NONE,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15
	};

private	int[] seqShot3 = {
		6  ,7  ,8  ,9  ,10,11,12,13,14,15
	};

private	int[] seqShot4 = {
		3  , 5,7,8,10,11,12,14,15
	};

private	int[] seqShot5 = {
		NONE,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15
	};

private	int[] seqShot6 = {
		NONE,1,2,3,4,4,5,5,6,6,7,7,8,8,9,9,10,10,11,11,12,12,13,13
	};

private	int[] seqShot7 = {
	NONE,1,2,3,4,5,6,7,8,9,10,11
	};

private	int[] seqShot8 = {
		6  ,7  ,8  ,9  ,10,11,12,13,14,15,16,17
	};

private	int[] seqShot9 = {
		NONE,1,2,2,3,4,5,5,6,7,8,9,10,11,12,13
	};

private Image pitch					= null;

// Images and sprites for ball pitching
// Pitch and ground images
private Image ground				= null;
/**
 * Current play state; set only through setPlayState, except that eraseState sets it to zero and
 * init jumps straight to RESULT_SCREEN.
 */
private int curPlayState			= 0;
/**
 * Tick counter advanced by iFrameIncrement in each updateGame call; the animation loop there uses
 * it to decide which animations step.
 */
private int	currentFrameNo			= 0;
private int	counter					= 0;
private int	ctr						= 0;

/**
 * Unit for repaint durations. updateGame steps an animation when currentFrameNo × 25 × 20 is
 * divisible by its duration 25 × k: every tick for k of 10 or 20, every 2 ticks for 40, every 3
 * for 3, 30 or 60, every 4 for 80, every 5 for 25 or 50, and every 8 for 160.
 */
int m_iDenom = 25;
int iFrameIncrement = 1;

public Sprite bigBallSp = null;
public Sprite midBallSp = null;
/**
 * Ball sprites of falling size; moveBall swaps the sprite on animation 26 from big to mid to small
 * as the delivery comes in, and BATSMAN_INIT puts the big one back.
 */
public Sprite smallBallSp = null;
public Sprite spTip = null;
/**
 * Seven-frame swing indicator shown in SWING_SELECT; setSwingDir reads its current frame to set
 * curSwingType.
 */
public Sprite spSwing = null;
private Sprite yellowCrackSp= null;
private Sprite redCrackSp	= null;
/**
 * Result-screen firework sprites cut from 6 by 3 frame sheets; drawCrackers paints them and the
 * RESULT_SCREEN tick moves each one to a random spot.
 */
private Sprite whiteCrackSp	= null;

private int ballTipY = 0;
/**
 * Screen point where the ball pitches, set from the six candidates by setBallTip or setBallFocus;
 * the tip sprite and animation 10 are centred on it.
 */
private int ballTipX = 0;	
/**
 * Shot id 0..8 for this ball, or -1 before a shot is chosen; the shot keys of update act only
 * while it is -1, so only the first choice per ball counts, and init resets it.
 */
private int curShotSelected			= -1;

private Match match					= null;
/**
 * Outcome code for the ball. init sets -2, and contact is blocked for -2 and -1; -1 means the ball
 * beats the bat and hits the stumps, 9 a catch, 0 a dead ball scored at once, 4 and 6 take fewer
 * shot steps in moveShot, and other values go to the top view.
 */
private int runPriority=-2;
private int curShotEndX				= 0;
private int animId					= -1;
/**
 * Shot target from shotMatrix for the chosen shot; distDx and distDy are the per-step moves toward
 * it.
 */
private int curShotEndY				= 0;

private int distDx					= 0;
/**
 * Per-step movement of the struck ball, from shotMatrix.getDxDist with the shot end point and
 * runPriority; moveShot adds them each tick.
 */
private int distDy					= 0;

/**
 * Steps moveShot has taken on the current shot; also the index into the trail arrays.
 */
private int dCount					= 0;
private int cntFocus				= 0;
/**
 * Index 0..5 of the pitch point setBallFocus shows next; it swaps with nextFocus on every refresh,
 * so the tip blinks between the two points picked by the length meter.
 */
private int curFocus				= 0;
private int swingCntr				= 0;
private int[] ballTipX1				= null;
/**
 * Six candidate pitch points filled by setAllBallTip; setBallFocus reads them, and setBallTip
 * repeats the same coordinates by ball type.
 */
private int[] ballTipY1				= null;

private int seqMid[]	=	{ 3 };
/**
 * Swing-indicator frame orders for setSwingFrameSeq: seqMid holds frame 3, seqOutMid sweeps 0..3
 * and back, seqMidIn 3..6 and back.
 */
private int seqOutMid[]	=  { 
						    0, 0, 1, 1, 2, 2,
							3, 3, 2, 2, 1, 1
						   };

private int seqMidIn[]	= { 
							3,3,4, 4,5,5,
							6, 6,5,5,4,4
							};

private int seqInMidOut[]	= { 
							 0, 0, 1, 1, 2, 2,
							 3, 3, 4, 4, 5, 5,
							 6, 6, 5, 5, 4, 4,
							 3, 3, 2, 2, 1, 1
							};


/**
 * Ball type for this delivery, -1 after init: when the user bats, a value 0..8 from selectBall
 * that indexes setBallType and setBallTip; when the user bowls, 0..5 from the chosen pitch point.
 */
private int curBallType				= 0;
/**
 * One of IN_SWING, OUT_SWING or MID_STUMP from setSwingDir; it starts at 0, which setBallType's
 * inner switches do not match, so ballPathArray stays as it was.
 */
private int curSwingType			= 0;
private int playerYOffset			= 25;
int hitOffsetX				= 0;
/**
 * Offset from the shot animation's y where the bat meets the ball; init sets hitOffsetY to 1500 so
 * no window can match until a shot sets a real value.
 */
int hitOffsetY				= 0;

private int stdPos					= -80;

Animation anim				= null;
private Animation animation;
private AnimContainer animContainer;
private int animetedtile;
private Players currentPlayer		= null;
/**
 * Striker and current bowler as looked up by updateScore; setCommentry reads their names.
 */
private Players currentBowler		= null;
private Bowller bowler;
/**
 * Delivery id 0..9 chosen when the user bowls; it uses the batting branch's ball numbering
 * (shortMidOut is 9 and goodOffIn 6 in both) and selects the shots_* row and the ShotMatrix column
 * for the computer's shot.
 */
private int curBallThrown			= 0;

/**
 * Delivery path as rows of {dx, dy}; moveBall applies one row per tick to iX and iY, and the path
 * is over when every row has been used.
 */
private int[][] ballPathArray		= null;
int i=0;
/**
 * Length band 0, 1 or 2 picked from the meter when the user bowls.
 */
private int curLength				= 0;
/**
 * Balls since the last scoreboard, raised by updateScoreBoard except while the scoreboard shows;
 * on reaching 6, init opens the scoreboard and resets it to 0.
 */
private int curBallNo				= 0;
private int wicketType;

// High light frame
int highLightStart					= 120;
int highLightStartY					= 120;
int highLightHeight;
int	highLightWidth;
int noDy;
int noDx;
int noY;
int noX;
int okDy;
int okDx;
int okY;
int okX;
int	slideFactor						= 12;

private int nextFocus				= 1;
/**
 * Runs of the batsman just dismissed, recorded by setNewPlayer; zero triggers the duck animation
 * when the wicket screen is dismissed.
 */
private int runOfWicketPlayer		= 0;
/**
 * Length-meter position, from 0 to the ballLengh height; it moves 4 px per tick while the user is
 * bowling and waiting, and drawBowlBgLayer hides that many pixels from the bottom of the bar.
 */
private int clip					= 0;
private boolean isInningComplete	= false;
private boolean isMatchComplete		= false;
/**
 * Direction of the length meter: false while clip grows, true while it shrinks.
 */
private boolean compelete			= false;

/**
 * Next run or wicket milestone that updateBadgeAlways waits for: 50, 100, 150 or 200 when batting
 * and 5 or 10 when bowling, then -1 once the last is reached; loadGame sets 0, which the next call
 * turns into 50 or 5.
 */
int runState						= (50);
/**
 * Wickets taken in the over under way by the user's bowling side, cleared at each over end by
 * initializeBadgeVariables; CalculateBadges awards the wicket badge when it is not zero, and
 * updateBadgeAlways compares it with 5 and 10.
 */
int wicketForBadges;
/**
 * Index of the dismissed batsman in playerVector, set by updateScore and read back for
 * setNewPlayer.
 */
private int playerAtWicket;
int FOUR;
/**
 * Fours and sixes hit in the over under way; CalculateBadges reads them at the end of the over and
 * initializeBadgeVariables clears them.
 */
int SIX;

public Game game;
/**
 * Owning canvas: it supplies pointer support, the render lock, the game-over state, the touch
 * sound and badge saving.
 */
private CrickCanvas canvas			= null;

private Animated highLighted;
private InfoAnimation infoAnim;
private Random random;
/**
 * Font used by matchCompleteScreen for its centred question.
 */
private MyFontClass font;
//show cricket comentry
 public CricketMusic.MusicListener musicListener;
 Commentry commentry;
// Badge infrmation class
 Badges  badgeObject;
 //Badges
 Image BadgeImage;
/**
 * Caption drawn under the badge image by drawBadge, set together with BadgeImage and
 * badgeIdForfacebook.
 */
private String badgeMessage4Drawing;
    int comX=20;
    int comY=150;
private Image teamImage;
private int bowlerHeight;
/**
 * Frame height of the waiting batsman (animation 13), read in loadGame to set the pitch's vertical
 * position.
 */
private int batsmanHeight;

int xShotOffset = 0;
/**
 * Extra placement of the shot animation relative to the waiting batsman's spot, set per shot
 * together with hitOffsetX and hitOffsetY.
 */
int yShotOffset = 0;
int softKeyTop;
int leftSoftKeyRight;
/**
 * Right edge of the bottom-left square and left edge of the bottom-right square that
 * handleSoftKeys reserves; a touch in either square is not turned into a game key.
 */
int rightSoftKeyLeft;
	/**
     * Creates the match-play view for the given match.
     */
	
	public GamePlay( Game gameMain, int ver,Resources res,int width, int height, Match match,
	                 MyFontClass font,CrickCanvas caves,CricketMusic.MusicListener musicListner,
	                 Badges badge, Listener listener)
	{
	    // Caches references and builds helpers; animContainer and the sprites stay null until
	    // loadGame, so setPlayState and update must not run before it.
	    super(gameMain,ver, width, height, font, res);
	    game=gameMain;
	    this.match = match;
	    this.res = res;
	    this.width = width;
	    this.height = height;
	    this.font = font;
	    this.canvas = caves;
	    this.badgeObject=badge;
	    this.musicListener=musicListner;
	    commentry=new Commentry(match,this);
	    highLighted=new Animated(width,height,res);
	    infoAnim=new InfoAnimation(gameMain, res, width, height);
	    random=new Random();
	    pitch = res.pitch;
		ground = res.ground;	
		scoreBaord = new ScoreBoard(match,font,width,height,res);
		// Room for the six pitch points; setAllBallTip fills them once loadGame has placed the
		// pitch.
		ballTipX1 = new int[6];
		ballTipY1 = new int[6];

		
		// Soft-key zone: the bottom 50 px of the screen at each side, tested by handleSoftKeys.
		softKeyTop=height-50;
		leftSoftKeyRight=50;
		rightSoftKeyLeft=width-50;
    }

	
	/**
	 * Length ids; the meter branch of update stores the same numbers in curLength: 2 when clip is
	 * at most a third of the bar height, 1 up to two thirds, 0 above that.
	 */
	public static final int FULL_LENGTH         = 0;
	public static final int GOOD_LENGTH         = 1;
	public static final int SHORT_LENGTH		= 2;
	public static final int OFF_SIDE			= 3;
	public static final int STRAIGHT			= 4;
	public static final int IN_SWING			= 5;


	public static final int MID_STUMP			= 7;
	public static final int TEN_WICKET         = 10;
	public static final int FIVE_WICKET        = 5;


	/**
	 * Fills both teams with eleven players. Each Players object carries a batting name taken in
	 * order and a bowling name taken in reverse (slot 10 − i); team 1 takes batting names from the
	 * batting-first side's roster row and team 2 from the other side's.
	 */
	public void createTeam() {
		match.createTeam1();
		match.createTeam2();

		for (int i = 0; i < 11; i++) {
			Players player = match.getTeam1().addPlayers();
			match.getTeam1().playerVector.addElement(player);
			player.setPlayerName(match.getTeam1().m_pPlayers[Match.getTeamIndex(match.getBattingFirstTeam())][i]);
			player.setBowlerName(match.getTeam1().m_pBowlers[Match.getTeamIndex(match.getBallFirstTeam())][10 - i]);
		}

		for (int i = 0; i < 11; i++) {
			Players player = match.getTeam2().addPlayers();
			match.getTeam2().playerVector.addElement(player);
			player.setPlayerName(match.getTeam2().m_pPlayers[Match.getTeamIndex(match.getBallFirstTeam())][i]);
			player.setBowlerName(match.getTeam2().m_pBowlers[Match.getTeamIndex(match.getBattingFirstTeam())][10 - i]);
		}
	}

	/**
	 * Drops all animations so they can be rebuilt for the next innings; the INNING_COMPLETE tick
	 * calls it, and eraseState's INNING_COMPLETE case touches no animation, so nothing uses the
	 * container until SECOND_INI_LOAD1 runs loadGame.
	 */
	public void unloadGame() {
		animContainer = null;
		System.gc();
	}

	/**
	 * To load the level
	 */
	public void loadGame() {
		// Lets updateBadgeAlways re-arm its first milestone for the innings now starting, since
		// the user's role may have changed.
		runState = 0;
		int iTilesX, iTilesY;

		// Sprites, teams, the shot matrix, the top view and the bowler paths are built only for
		// the first innings and are reused in the second.
		if (match.getInnings() == 1) {

			bigBallSp = new Sprite(res.ball5, res.ball5.getWidth(),res.ball5.getHeight());
			midBallSp = new Sprite(res.ball4, res.ball4.getWidth(), res.ball4.getHeight());
			smallBallSp = new Sprite(res.ball3,res.ball3.getWidth(), res.ball3.getHeight());
			redCrackSp = new Sprite(res.redCracker,res.redCracker.getWidth() / 6,res.redCracker.getHeight() / 3);
			// The firework sprites start left of, right of and above centre; the result screen
			// later moves them at random.
			redCrackSp.setPosition(width / 2 - 150,height / 2);
			yellowCrackSp = new Sprite(res.yellowCracker, res.yellowCracker.getWidth() / 6,res.yellowCracker.getHeight() / 3);
			yellowCrackSp.setPosition(width / 2 + 150,height / 2);
			whiteCrackSp = new Sprite(res.whiteCracker, res.whiteCracker.getWidth() / 6,res.whiteCracker.getHeight() / 3);
			whiteCrackSp.setPosition(width / 2, 60);
			createTeam();
			loadTeam();

			shotMatrix = new ShotMatrix(width, height);
			topView = new TopView(game, res, width, height, shotMatrix, match);
			bowler = new Bowller();

			// Default delivery path until setBallType chooses one.
			ballPathArray = bowler.goodMidStBall;
			
			iTilesX = (width / ground.getWidth());
			iTilesY = (height / ground.getHeight());

			spSwing = new Sprite(res.swing, res.swing.getWidth() / 7,res.swing.getHeight());
			spTip = new Sprite(res.tip, res.tip.getWidth() / 4,res.tip.getHeight());
		}
		
		
		animContainer = null;
		// Counted from zero, the creation order below matches the ids used elsewhere (eraseState
		// restores seqBatInit on 12 and seqShot5 on 20, the sequences given here to the 13th and
		// 21st animations): 0–5 keeper and fielder figures, 6–8 stumps, 9 ball, 10 ball tip, 11
		// swing, 12 batsman intro, 13 waiting batsman, 14 bowler run, 15 non-striker, 16–24 the
		// nine shots, 25 bowler, 26 ball, 27 shadow. The last argument is the layer.
		animContainer = new AnimContainer();

		// loading of image and image id storing in animation object
		anim = createAnimation(null, res.keeper, null, 4, 30, 30, 6, 65,70, false, 0);

		// For wicketKeeper standing
		anim = createAnimation(null, res.keeperStand, null, 1, 0, 0, 3, 65, 70,false, 0);
		// The standing keeper figure (id 1) cycles frames 0, 1, 2, 2.
		anim.setFrameSequence(seqStandKeeper); // setting indexed for animation

		// for wicketkepperMoving on right left
		anim = createAnimation(null, res.keeper, null, 2, 0, 0, 6, 65, 70,false, 0);
		anim.setFrameSequence(seqPlayer1);

		// for wicketkepperMoving on left right
		anim = createAnimation(null, res.keeper, null, 2, 0, 0, 6, 64, 70,false, 0);
		anim.setFrameSequence(seqPlayer2);

		// Id 4, moved in from the right edge while NEW_PLAYER_ENTRY shows.
		createAnimation(null, res.keeper, null, 2, 0, 0, 6, 65,70, false, 0);

		// / animation created for wicket keeper put hand up for out

		createAnimation("out_man", res.keeper, null, 2, 0, 0, 6, 65,70, false, 0);

		// stump
		createAnimation(null, res.stump, null, 2, 30, 30, 1, 21, 49,
				false, 1);

		// stumpBallSide
		createAnimation(null, res.stump_ballside, null, 0, 30, 30, 1,31, 74, false, 1);

		// creating and storign animation object for stump if out
		createAnimation(null, res.stump_out, null, 0, 30, 30, 1, 25,53, false, 1);

		// ball
		createAnimation(null, res.ball5, null, 0, 30, 30, 1, 16, 16,false, 1);

		// ball tip
		anim = createAnimation(null, res.ballTip, null, 2, 0, 0, 18, 67, 54,false, 1);
		// The ball tip (id 10) starts on the straight run; setBallTip swaps the run by ball type.
		anim.setFrameSequence(seqBallSwingStraight);

		// animation object created for swing
		createAnimation(null, res.swing, null, 3, 0, 0, 7, 71, 69,false, 1);

		// animation object created for sequence for batsman initial

		anim = createAnimation(null, res.batsMan1[10], res.batsSubMan1[10], 1,0, 0, 20, 115, 168, false, 2);

		// Small screens skip most of the intro and play only frames 18 and 19.
		if (height <= 320) {
			anim.setFrameSequence(seqBatInitSmall);
		} else {
			anim.setFrameSequence(seqBatInit);

		}
		// The waiting batsman (id 13), looping the sway sequence.
		anim = createAnimation(null, res.batsMan1[9], res.batsSubMan1[9], 2,0, 0, 10, 115, 153, false, 2);
		anim.setFrameSequence(batsManWaiting);

		// animation object for bowler run
		createAnimation(null, res.Bowler_run, null, 1, 0, 0, 11, 75,
				75, false, 2);

		// The non-striker (id 15), a single frame placed near the bottom of the pitch.
		createAnimation(null, res.nonStriker, null, 2, 0, 0, 1, 66,
				92, false, 2);

		// Creating Animation for shotBat
		anim = createAnimation(null, res.batsMan1[0], res.batsSubMan1[0], 1, 0,
				0, 12, 114, 125, false, 3);
		// Shots 16 to 24 follow, one for each shot id 0 to 8 in order.
		anim.setFrameSequence(seqShot1);

		anim = createAnimation(null, res.batsMan1[1], res.batsSubMan1[1], 1, 0,
				0, 16, 115, 152, false, 3);
		anim.setFrameSequence(seqShot2);

		anim = createAnimation(null, res.batsMan1[2], res.batsSubMan1[2], 1, 0,
				0, 16, 158, 181, false, 3);

		anim.setFrameSequence(seqShot3);

		anim = createAnimation(null, res.batsMan1[3], res.batsSubMan1[3], 1, 0,
				0, 12, 124, 171, false, 3);

		anim.setFrameSequence(seqShot7);

		anim = createAnimation(null, res.batsMan1[4], res.batsSubMan1[4], 1, 0,
				0, 16, 93, 156, false, 3);
		anim.setFrameSequence(seqShot5);

		anim = createAnimation(null, res.batsMan1[5], res.batsSubMan1[5], 1, 0,
				0, 14, 120, 194, false, 3);
		anim.setFrameSequence(seqShot6);

		anim = createAnimation(null, res.batsMan1[6], res.batsSubMan1[6], 1, 0,
				0, 12, 124, 171, false, 3);
		anim.setFrameSequence(seqShot7);

		anim = createAnimation(null, res.batsMan1[7], res.batsSubMan1[7], 1, 0,
				0, 18, 88, 183, false, 3);
		anim.setFrameSequence(seqShot8);

		anim = createAnimation(null, res.batsMan1[8], res.batsSubMan1[8], 1, 0,
				0, 18, 98, 183, false, 3);
		anim.setFrameSequence(seqShot8);

		// Id 25, the bowler figure, on layer 4.
		createAnimation(null, res.allbowlers, null, 1, 0, 0, 7, 77, 95, false,
				4);

		// Id 26 is the ball, whose sprite moveBall swaps, and id 27 is its shadow; both sit on the
		// top layer, 5.
		createAnimation(null, res.ball5, null, 0, 0, 0, 1, 16, 16, false, 5);

		createAnimation(null, res.shadow, null, 0, 0, 0, 1, 2, 2, false, 5);

		// The pitch placement below depends on this height, so animation 13 must exist before
		// these lines.
		batsmanHeight = animContainer.getFrameHeight(13);
		pitchXPos = width / 2 - 286;
		
		if (height <= 320)
			panning=0;
		
		
		// panning ends up 0 on every screen size, so BOWLER_INSET takes its immediate branch and
		// BALL_GOING only keeps the shot animation aligned.
		panning=0;

		// The pitch top is height / 2 − 248 + batsmanHeight, plus 50 when height is at most 320;
		// for height 480 that is batsmanHeight − 8, and for height 320 it is batsmanHeight − 38.
		if (height <= 320) {
			pitchYPos = height / 2 - 248 + batsmanHeight + 50;
			pitchY = height / 2 - 248 + batsmanHeight + 50;
		} else {
			pitchYPos = height / 2 - 248 + batsmanHeight;
			pitchY = height / 2 - 248 + batsmanHeight;
		}
			// Used by BOWLER_INSET's panning branch as the scroll limit.
			pitchYoffset = pitchYPos + PITCH_HEIGHT - height;
			
		// Ball start: 98 px left of the pitch's centre line (286 − 98) and 203 px above its bottom
		// edge; init repeats this for every ball, and the shadow starts on the ball.
		iX = pitchXPos + 286 - 98;
		iY = pitchYPos + PITCH_HEIGHT - 203;
		isX = iX;
		isY = iY;  

		// Must follow the pitch placement above, because all six points are offsets from pitchXPos
		// and pitchYPos.
		setAllBallTip();

		if (match.getInnings() == 1) {


            // The second innings enters PLAYERS_ENTRY from updateGame's SECOND_INI_LOAD1 step
            // instead.
            setPlayState(PLAYERS_ENTRY);
        }
        res.nullyFyingImages();
        loadSecond = false;
        // render returns at once while lockGmeRender is set, so drawing resumes only after the
        // animations and positions exist.
        canvas.lockGmeRender = false;
        CrickCanvas.loading = false;
	}

	private void paintTiles(Graphics g) {
			// Centres the ground image on the screen.
			g.drawImage(res.ground, width / 2 - res.ground.getWidth() / 2,height / 2 - res.ground.getHeight() / 2);
	}

	/**
	 * Wraps a new Animation and appends it to the given layer. Each one gets repaint duration 500,
	 * which is m_iDenom × 20 and so steps on every tick until a state sets another value. The
	 * field animation keeps the last one made.
	 */
	public Animation createAnimation(String imgName, Image animImage,
			Image animSubImage, int imgType, int iX, int iY, int iFrameCnt,
			int frameWidth, int frameHeight, boolean bDrawingOn, int layerIndex) {
		animation = new Animation(game, imgName, animImage, animSubImage,
				imgType, iX, iY, iFrameCnt, frameWidth, frameHeight, bDrawingOn);
		animation.setRepaintDuration(500);
		animContainer.addAnim(animation, layerIndex);

		return animation;
	}

	
	// Hides and rewinds the animations used by the current play state, then clears that state.
	public void eraseState(int stateType)
	{
		// Clears by the state being left (curPlayState), not by the one requested; stateType only
		// matters when leaving BALL_GOING. Most cases hide their animations, rewind them to index
		// 0 and set curPlayState to 0, while INNING_COMPLETE and states without a case keep
		// curPlayState.
		switch(curPlayState)
		{
			case BATSMAN_INIT:
			{
				// Hides the intro batsman, the keeper, the three stumps and the non-striker.
				animContainer.setDrawingOnOff(12, false);
				animContainer.setCurrentIndex(12, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			case BATSMAN_WAITING:
			{
				// Also closes the tap prompt shown while waiting.
				hideInfoDialogue();
				
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			case BOWLER_RUN:
			{
				// Only the broken stumps and the non-striker are cleared; the batsman, keeper and
				// stumps stay on screen into BALL_GOING, which places them again.
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			case BOWLER_INSET:
			{
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				// Also clears the bowler-run animation, 14.
				animContainer.setDrawingOnOff(14, false);
				animContainer.setCurrentIndex(14, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			case BALL_GOING:
			{
				hideInfoDialogue();
				
				// A full teardown happens only when the next state is BATSMAN_INIT (1) or
				// SCORE_BOARD (22). Moving on to BALL_DIRECTION or a result screen keeps the
				// batsman, stumps, ball and shadow, and only the ball tip is hidden.
				if(stateType == 1 || stateType == 22)
				{
					animContainer.setDrawingOnOff(13, false);
					animContainer.setCurrentIndex(13, 0);
					
					animContainer.setDrawingOnOff(0, false);
					animContainer.setCurrentIndex(0, 0);
					
					animContainer.setDrawingOnOff(1, false);
					animContainer.setCurrentIndex(1, 0);
					
					animContainer.setDrawingOnOff(6, false);
					animContainer.setCurrentIndex(6, 0);
					
					animContainer.setDrawingOnOff(7, false);
					animContainer.setCurrentIndex(7, 0);
					
					animContainer.setDrawingOnOff(8, false);
					animContainer.setCurrentIndex(8, 0);
					
					animContainer.setDrawingOnOff(10, false);
					animContainer.setCurrentIndex(10, 0);
					
					animContainer.setDrawingOnOff(15, false);
					animContainer.setCurrentIndex(15, 0);
					
					animContainer.setDrawingOnOff(26, false);
					animContainer.setDrawingOnOff(27, false);
				}
				
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				
				curPlayState = 0;
			}
			break;
			
			case BALL_TOP_VIEW:
			{
				hideInfoDialogue();
				
				// Leaving the top view clears every playfield animation, including all nine shots
				// (16–24), the bowler, the ball and the shadow.
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(1, false);
				animContainer.setCurrentIndex(1, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				animContainer.setDrawingOnOff(25, false);
				animContainer.setCurrentIndex(25, 0);
				
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				
				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				animContainer.setDrawingOnOff(16, false);
				animContainer.setCurrentIndex(16, 0);
				
				animContainer.setDrawingOnOff(17, false);
				animContainer.setCurrentIndex(17, 0);
				
				animContainer.setDrawingOnOff(18, false);
				animContainer.setCurrentIndex(18, 0);
				
				animContainer.setDrawingOnOff(19, false);
				animContainer.setCurrentIndex(19, 0);
				
				animContainer.setDrawingOnOff(20, false);
				animContainer.setCurrentIndex(20, 0);
				
				animContainer.setDrawingOnOff(21, false);
				animContainer.setCurrentIndex(21, 0);
				
				animContainer.setDrawingOnOff(22, false);
				animContainer.setCurrentIndex(22, 0);
				
				animContainer.setDrawingOnOff(23, false);
				animContainer.setCurrentIndex(23, 0);
				
				animContainer.setDrawingOnOff(24, false);
				animContainer.setCurrentIndex(24, 0);
				
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(27, false);
				
				curPlayState = 0;
			}
			break;
			
			case BALL_DIRECTION:
			{
				// The same full clear runs when the shot's flight ends.
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(1, false);
				animContainer.setCurrentIndex(1, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				
				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				animContainer.setDrawingOnOff(16, false);
				animContainer.setCurrentIndex(16, 0);
				
				animContainer.setDrawingOnOff(17, false);
				animContainer.setCurrentIndex(17, 0);
				
				animContainer.setDrawingOnOff(18, false);
				animContainer.setCurrentIndex(18, 0);
				
				animContainer.setDrawingOnOff(19, false);
				animContainer.setCurrentIndex(19, 0);
				
				animContainer.setDrawingOnOff(20, false);
				animContainer.setCurrentIndex(20, 0);
				
				animContainer.setDrawingOnOff(21, false);
				animContainer.setCurrentIndex(21, 0);
				
				animContainer.setDrawingOnOff(22, false);
				animContainer.setCurrentIndex(22, 0);
				
				animContainer.setDrawingOnOff(23, false);
				animContainer.setCurrentIndex(23, 0);
				
				animContainer.setDrawingOnOff(24, false);
				animContainer.setCurrentIndex(24, 0);
				
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(27, false);
				
				curPlayState = 0;
			}
			break;
			
			case BALL_TIP_SHOW:
			{
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			case PLAYERS_WAITING:
			{
				hideInfoDialogue();
				
				animContainer.setDrawingOnOff(12, false);
				animContainer.setCurrentIndex(12, 0);
				// Restores the sequences PLAYERS_WAITING replaced: intro 12 back to seqBatInit,
				// keeper 0 to none, shot 20 to seqShot5. On screens of height 320 or less this
				// also replaces the seqBatInitSmall set in loadGame.
				animContainer.setAnimFrameSeq(12, seqBatInit);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				animContainer.setAnimFrameSeq(0, null);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);

				animContainer.setDrawingOnOff(20, false);
				animContainer.setCurrentIndex(20, 0);
				animContainer.setAnimFrameSeq(20, seqShot5);
				
				curPlayState = 0;
			}
			break;
			
			case RUNS_TAKEN:
			case SHOT_FOUR:
			case SHOT_SIX:
			case NO_RUN:
			{
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(1, false);
				animContainer.setCurrentIndex(1, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				animContainer.setDrawingOnOff(25, false);
				animContainer.setCurrentIndex(25, 0);
				
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				
				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				animContainer.setDrawingOnOff(16, false);
				animContainer.setCurrentIndex(16, 0);
				
				animContainer.setDrawingOnOff(17, false);
				animContainer.setCurrentIndex(17, 0);
				
				animContainer.setDrawingOnOff(18, false);
				animContainer.setCurrentIndex(18, 0);
				
				animContainer.setDrawingOnOff(19, false);
				animContainer.setCurrentIndex(19, 0);
				
				animContainer.setDrawingOnOff(20, false);
				animContainer.setCurrentIndex(20, 0);
				
				animContainer.setDrawingOnOff(21, false);
				animContainer.setCurrentIndex(21, 0);
				
				animContainer.setDrawingOnOff(22, false);
				animContainer.setCurrentIndex(22, 0);
				
				animContainer.setDrawingOnOff(23, false);
				animContainer.setCurrentIndex(23, 0);
				
				animContainer.setDrawingOnOff(24, false);
				animContainer.setCurrentIndex(24, 0);
				
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(27, false);
				
				// Rewinds the result artwork so the next result starts from its first image.
				infoAnim.setCurrentImage(0);
				
				curPlayState = 0;
			}
			break;
			
			case WICKET_CATCH:
			case WICKET_RUNOUT:
			// WICKET_LBW and DUCK_STATE have no case here, so leaving them keeps curPlayState and
			// hides nothing.
			case BOWLED_OUT:
			{
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(1, false);
				animContainer.setCurrentIndex(1, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				animContainer.setDrawingOnOff(25, false);
				animContainer.setCurrentIndex(25, 0);
				
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				
				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				animContainer.setDrawingOnOff(16, false);
				animContainer.setCurrentIndex(16, 0);
				
				animContainer.setDrawingOnOff(17, false);
				animContainer.setCurrentIndex(17, 0);
				
				animContainer.setDrawingOnOff(18, false);
				animContainer.setCurrentIndex(18, 0);
				
				animContainer.setDrawingOnOff(19, false);
				animContainer.setCurrentIndex(19, 0);
				
				animContainer.setDrawingOnOff(20, false);
				animContainer.setCurrentIndex(20, 0);
				
				animContainer.setDrawingOnOff(21, false);
				animContainer.setCurrentIndex(21, 0);
				
				animContainer.setDrawingOnOff(22, false);
				animContainer.setCurrentIndex(22, 0);
				
				animContainer.setDrawingOnOff(23, false);
				animContainer.setCurrentIndex(23, 0);
				
				animContainer.setDrawingOnOff(24, false);
				animContainer.setCurrentIndex(24, 0);
				
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(27, false);
				
				infoAnim.setCurrentImage(0);
				
				curPlayState = 0;
			}
			break;
			
			case SCORE_BOARD:
			{
				hideInfoDialogue();
				// Back to scoreboard page 1.
				scoreBaord.scoreCard = 1;
				curPlayState = 0;
			}
			break;
			
			case PLAYERS_ENTRY:
			{
				animContainer.setDrawingOnOff(2, false);
				animContainer.setCurrentIndex(2, 0);
				
				animContainer.setDrawingOnOff(3, false);
				animContainer.setCurrentIndex(3, 0);
				
				curPlayState = 0;
			}
			break;
			
			case NEW_PLAYER_ENTRY:
			{
				scoreBaord.scoreCard = 1;
				animContainer.setDrawingOnOff(4, false);
				animContainer.setCurrentIndex(4, 0);
				curPlayState = 0;
			}
			break;
			
			case PLAYER_GOING_OUT:
			{
				animContainer.setDrawingOnOff(5, false);
				animContainer.setCurrentIndex(5, 0);
				
				curPlayState = 0;
			}
			break;
			
			case SWING_SELECT:
			{
				hideInfoDialogue();
				
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				animContainer.setDrawingOnOff(11, false);
				animContainer.setCurrentIndex(11, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			case INNING_COMPLETE:
			{
				// Touches no animation, because unloadGame may already have cleared the container,
				// and leaves curPlayState unchanged.
				scoreBaord.scoreCard = 1;
			}
			break;
			
			default:
			break;
		}
	}

    /*
     * Reacts to a change of play state: adjusts ads and music, clears the
     * previous state, and positions the animations, sprites and dialogue for
     * the new state.
     */
    public boolean setPlayState(int playState) {

        // Rebuilds the scoreboard share text on every state change so it always reflects the
        // current score.
        setFaceBookMessage4ScoreBoard("hello");

        // Ads show in every state except those of an active delivery.
        if (playState != BATSMAN_INIT && playState != BATSMAN_WAITING && playState != BALL_GOING
                && playState != BOWLER_RUN && playState != BALL_TIP_SHOW && playState != SWING_SELECT
                && playState != BALL_DIRECTION && playState != PLAYERS_WAITING && playState != BOWLER_INSET) {
            game.showAds();
        } else {
            game.hideAds();
        }

        if (playState == BALL_DIRECTION && CommonMenu.sounFlag) {
            MainGame.bat.pause();
            MainGame.bat.play();
        }
        // No crowd sound during the delivery, the bowler run or the top view; the entry, exit,
        // boundary and wicket states get crowd music and a cheer, and SCORE_BOARD gets only the
        // music.
        if (playState != BALL_GOING && playState != BALL_TOP_VIEW && playState != BOWLER_RUN
                && (playState != BALL_DIRECTION || !CommonMenu.sounFlag)) {
            if (playState != PLAYERS_ENTRY && playState != NEW_PLAYER_ENTRY && playState != PLAYER_GOING_OUT
                    && playState != BOWLER_INSET && playState != SHOT_SIX && playState != SHOT_FOUR
                    && playState != WICKET_RUNOUT && playState != WICKET_CATCH && playState != WICKET_LBW
                    && playState != BOWLED_OUT) {
                if (playState == SCORE_BOARD) {
                    musicListener.crowdMusic();
                }
            } else {
                musicListener.crowdMusic();
                musicListener.crowdCheer();
            }
        }

        // Must run before the switch: the cases below reuse animation ids the old state may have
        // left visible, and each case then sets curPlayState itself.
        eraseState(playState);

        switch (playState) {
            case BATSMAN_INIT:
                curPlayState = playState;
                // Restores the largest ball sprite, which moveBall shrank during the last
                // delivery.
                animContainer.setAnimSprite(26, bigBallSp);
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);
                int iAnimTitleWidth = animContainer.getFrameWidth(12);
                int iAnimTitleHeight = animContainer.getFrameHeight(12);
                // Batsman frames sit centred 10 px right of mid-screen, with their top
                // frame-height above the pitch top and shifted 28 px (40 − 12) down; the same
                // formula places animation 13 and the shots, so they line up.
                animContainer.setPosition(12, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                // m_iDenom × 20 steps the intro on every tick.
                animContainer.setRepaintDuration(12, m_iDenom * 20);
                animContainer.setDrawingOnOff(12, true);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 30);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + PITCH_HEIGHT
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                // The broken-stump frame is placed over the stumps but stays hidden until a ball
                // hits them in BALL_GOING.
                animContainer.setDrawingOnOff(8, false);

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                // The non-striker stands a quarter frame right of centre, 13 px above the pitch
                // bottom, and steps every 5 ticks.
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + PITCH_HEIGHT
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case BATSMAN_WAITING:
                curPlayState = playState;
                // The prompt wording depends on whether the device reports pointer input.
                if (canvas.hasPointerEvents()) {
                    dialog.setDialogueMsg("Tap to Continue!");
                } else {
                    dialog.setDialogueMsg("Press 5/Fire to continue.");
                }
                showInfoDialogue();
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                animContainer.setRepaintDuration(13, m_iDenom * 20);
                animContainer.setDrawingOnOff(13, true);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + PITCH_HEIGHT
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + PITCH_HEIGHT
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case BOWLER_RUN:
                curPlayState = playState;
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                // × 160 slows the waiting batsman to one step every 8 ticks.
                animContainer.setRepaintDuration(13, m_iDenom * 160);
                animContainer.setDrawingOnOff(13, true);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + PITCH_HEIGHT
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                animContainer.getFrameWidth(25);
                animContainer.getFrameHeight(25);
                // Bowler id 25 starts just below the screen, on frame 5.
                animContainer.setPosition(25, pitchXPos + 286 - 118,
                        height + 10);
                animContainer.setRepaintDuration(25, m_iDenom * 40);
                animContainer.setDrawingOnOff(25, true);
                animContainer.setCurrentIndex(25, 5);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                iAnimTitleWidth = animContainer.getFrameWidth(10);
                iAnimTitleHeight = animContainer.getFrameHeight(10);
                // The ball tip is centred on the pitch point but left hidden; the sprite spTip
                // marks the point instead.
                animContainer.setPosition(10, ballTipX
                        - iAnimTitleWidth / 2, ballTipY - iAnimTitleHeight
                        / 2);
                animContainer.setRepaintDuration(10, m_iDenom * 60);
                spTip.setPosition(ballTipX - spTip.getWidth() / 2, ballTipY);

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + PITCH_HEIGHT
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case BOWLER_INSET:
                curPlayState = playState;
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                animContainer.setRepaintDuration(13, m_iDenom * 160);
                animContainer.setDrawingOnOff(13, true);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + PITCH_HEIGHT
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                animContainer.getFrameWidth(25);
                animContainer.getFrameHeight(25);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                // Only the batting user sees where the ball will pitch.
                if (match.ruBattingFirst) {
                    iAnimTitleWidth = animContainer.getFrameWidth(10);
                    iAnimTitleHeight = animContainer.getFrameHeight(10);
                    animContainer.setPosition(10, ballTipX
                            - iAnimTitleWidth / 2, ballTipY - iAnimTitleHeight
                            / 2);
                    spTip.setPosition(ballTipX - spTip.getWidth() / 2,
                            ballTipY);
                }

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + PITCH_HEIGHT
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case BALL_GOING:
                curPlayState = playState;
                // Hides and rewinds all nine shots, so update's "not drawn and at index 0" check
                // can start the one the user picks.
                animContainer.setDrawingOnOff(16, false);
                animContainer.setCurrentIndex(16, 0);
                animContainer.setDrawingOnOff(17, false);
                animContainer.setCurrentIndex(17, 0);
                animContainer.setDrawingOnOff(18, false);
                animContainer.setCurrentIndex(18, 0);
                animContainer.setDrawingOnOff(19, false);
                animContainer.setCurrentIndex(19, 0);
                animContainer.setDrawingOnOff(20, false);
                animContainer.setCurrentIndex(20, 0);
                animContainer.setDrawingOnOff(21, false);
                animContainer.setCurrentIndex(21, 0);
                animContainer.setDrawingOnOff(22, false);
                animContainer.setCurrentIndex(22, 0);
                animContainer.setDrawingOnOff(23, false);
                animContainer.setCurrentIndex(23, 0);
                animContainer.setDrawingOnOff(24, false);
                animContainer.setCurrentIndex(24, 0);
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(1);
                iAnimTitleHeight = animContainer.getFrameHeight(1);
                // Keeper id 1 is parked just beyond the top-left corner.
                animContainer.setPosition(1, -iAnimTitleWidth,
                        -iAnimTitleHeight);
                animContainer.setRepaintDuration(1, m_iDenom * 50);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + PITCH_HEIGHT
                        - iAnimTitleHeight);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                animContainer.setRepaintDuration(13, m_iDenom * 160);
                animContainer.setDrawingOnOff(13, true);

                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                // Ball and shadow step every 3 ticks, at the positions moveBall updates.
                animContainer.setPosition(26, iX, iY);
                animContainer.setRepaintDuration(26, m_iDenom * 3);
                animContainer.setDrawingOnOff(26, true);
                animContainer.setPosition(27, isX, isY);
                animContainer.setRepaintDuration(27, m_iDenom * 3);
                animContainer.setDrawingOnOff(27, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                break;

            case BALL_TOP_VIEW:
                curPlayState = playState;
                // Only the batting user is asked to tap to run.
                if (match.ruBattingFirst) {
                    if (canvas.hasPointerEvents()) {
                        dialog.setDialogueMsg("Tap to run");
                    } else {
                        dialog.setDialogueMsg("Press 5/fire to run");
                    }
                    showInfoDialogue();
                }

                break;

            case BALL_DIRECTION:
                // Fresh trail buffers for this shot; moveShot fills at most ten slots.
                shotTrailX = new int[10];
                shotTrailY = new int[10];
                curPlayState = playState;
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + PITCH_HEIGHT
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                animContainer.setPosition(26, iX, iY);
                animContainer.setRepaintDuration(26, m_iDenom * 3);
                animContainer.setDrawingOnOff(26, true);

                break;

            case BALL_TIP_SHOW:
                curPlayState = playState;
                // Only the bowling user picks the pitch point, so only then is the prompt shown.
                if (!match.ruBattingFirst) {
                    if (canvas.hasPointerEvents()) {
                        dialog.setDialogueMsg("Tap to Select Ball");
                    } else {
                        dialog.setDialogueMsg("Press 5/Fire to Select Ball");
                    }
                    showInfoDialogue();
                }

                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                animContainer.setRepaintDuration(13, m_iDenom * 160);
                animContainer.setDrawingOnOff(13, true);

                animContainer.getFrameWidth(25);
                animContainer.getFrameHeight(25);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + PITCH_HEIGHT
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                // When the user bats, the tip marks the computer's chosen point; the bowling
                // user's point is driven by setBallFocus instead.
                if (match.ruBattingFirst) {
                    iAnimTitleWidth = animContainer.getFrameWidth(10);
                    iAnimTitleHeight = animContainer.getFrameHeight(10);
                    animContainer.setPosition(10, ballTipX
                            - iAnimTitleWidth / 2, ballTipY - iAnimTitleHeight
                            / 2);
                    animContainer.setDrawingOnOff(10, true);
                    animContainer.setRepaintDuration(10, m_iDenom * 60);
                    spTip.setPosition(ballTipX - spTip.getWidth() / 2,
                            ballTipY);
                }

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + PITCH_HEIGHT
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case PLAYERS_WAITING:
                // Unlike the other prompts, this wording does not depend on pointer support.
                dialog.setDialogueMsg("Tap to Continue!");
                showInfoDialogue();
                curPlayState = playState;

                iAnimTitleWidth = animContainer.getFrameWidth(20);
                animContainer.getFrameHeight(20);
                animContainer.setPosition(20, width / 2
                                - iAnimTitleWidth / 2 + 10 + 10,
                        pitchYPos - 20 - 12);
                animContainer.setRepaintDuration(20, m_iDenom * 40);
                animContainer.setDrawingOnOff(20, true);
                // Shot 20 loops the short sweSeq5 and the keeper holds frame 2 while waiting;
                // eraseState restores both sequences afterwards.
                animContainer.setAnimFrameSeq(20, sweSeq5);

                iAnimTitleWidth = animContainer.getFrameWidth(0);
                iAnimTitleHeight = animContainer.getFrameHeight(0);
                animContainer.setPosition(0, width / 2
                        - iAnimTitleWidth * 3 / 4, pitchYPos - iAnimTitleHeight
                        - 10);
                animContainer.setRepaintDuration(0, m_iDenom * 40);
                animContainer.setDrawingOnOff(0, true);
                animContainer.setAnimFrameSeq(0, seqKeep);

                iAnimTitleWidth = animContainer.getFrameWidth(12);
                animContainer.getFrameHeight(12);
                animContainer.setPosition(12, width / 2
                                - iAnimTitleWidth / 2 + 10 + 10,
                        pitchYPos - 20 - 12);
                animContainer.setRepaintDuration(12, m_iDenom * 80);
                animContainer.setDrawingOnOff(12, false);
                animContainer.setAnimFrameSeq(12, seqWaiting);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight + 10);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + PITCH_HEIGHT
                        - iAnimTitleHeight - 10);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                // This y is computed from batsmanHeight rather than from pitchYPos.
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, batsmanHeight + 20 - 10
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        - iAnimTitleWidth * 3 / 4, (pitchYPos + PITCH_HEIGHT
                        - 13 - iAnimTitleHeight * 2));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);
                break;

            case RUNS_TAKEN:
            case SHOT_FOUR:
            case SHOT_SIX:
            case NO_RUN:
                dialog.setDialogueMsg("Tap to Continue!");
                showInfoDialogue();
                curPlayState = playState;
                // Entering any result state books the ball through updateScoreBoard, so scoring
                // happens here, once per delivery.
                updateScoreBoard();

                break;
            case WICKET_CATCH:
            case WICKET_RUNOUT:
            case DUCK_STATE:
            case BOWLED_OUT:
            case WICKET_LBW:
                dialog.setDialogueMsg("Tap to Continue!");
                showInfoDialogue();
                curPlayState = playState;
                updateScoreBoard();

                break;
            case SCORE_BOARD:
                curPlayState = playState;

                if (canvas.hasPointerEvents()) {
                    dialog.setDialogueMsg("Tap to Continue");
                } else {
                    dialog.setDialogueMsg("Press 5/fire to Continue");
                }
                showInfoDialogue();
                break;

            case PLAYERS_ENTRY:
                // The dialog is created lazily here; PLAYERS_ENTRY is the first state of each
                // innings, so showInfoDialogue and the prompts of later states depend on it
                // existing.
                if (dialog == null) {
                    this.dialog = new DialogView(game, 3, res, width, height,
                            null, this.myFont, match, null);
                }
                curPlayState = playState;
                iAnimTitleWidth = animContainer.getFrameWidth(2);
                iAnimTitleHeight = animContainer.getFrameHeight(2);
                // Id 2 stands at the right edge and id 3 starts just past it, both 20 px above the
                // bottom.
                animContainer.setPosition(2, width
                        - iAnimTitleWidth, height - iAnimTitleHeight - 20);
                animContainer.setRepaintDuration(2, m_iDenom * 25);
                animContainer.setDrawingOnOff(2, true);

                animContainer.getFrameWidth(3);
                iAnimTitleHeight = animContainer.getFrameHeight(3);
                animContainer.setPosition(3, width, height
                        - iAnimTitleHeight - 20);
                animContainer.setRepaintDuration(3, m_iDenom * 25);
                animContainer.setDrawingOnOff(3, true);

                break;
            case NEW_PLAYER_ENTRY:
                dialog.setDialogueMsg("Tap to Continue!");
                showInfoDialogue();

                // Plays the hit sound as the new batsman arrives.
                musicListener.bestmanHit();
                curPlayState = playState;
                animContainer.getFrameWidth(4);
                iAnimTitleHeight = animContainer.getFrameHeight(4);

                animContainer.setPosition(4, width, height
                        - iAnimTitleHeight - 20);
                animContainer.setRepaintDuration(4, m_iDenom * 25);
                animContainer.setDrawingOnOff(4, true);
                break;
            case PLAYER_GOING_OUT:
                curPlayState = playState;
                iAnimTitleWidth = animContainer.getFrameWidth(5);
                iAnimTitleHeight = animContainer.getFrameHeight(5);

                animContainer.setPosition(5, width / 2 - iAnimTitleWidth,
                        height - iAnimTitleHeight - 20);
                animContainer.setRepaintDuration(5, m_iDenom * 25);
                animContainer.setDrawingOnOff(5, true);
                break;

            case SWING_SELECT:
                curPlayState = playState;
                if (canvas.hasPointerEvents()) {
                    dialog.setDialogueMsg("Tap to select Swing");
                } else {
                    dialog.setDialogueMsg("Press 5/Fire to select Swing");
                }
                showInfoDialogue();
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                animContainer.setRepaintDuration(13, m_iDenom * 160);
                animContainer.setDrawingOnOff(13, true);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + PITCH_HEIGHT
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                // The swing indicator is centred on the chosen pitch point.
                spSwing.setPosition(ballTipX - spSwing.getWidth() / 2,
                        ballTipY - spSwing.getHeight() / 2);

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + PITCH_HEIGHT
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case MATCH_COMPLETE:
                curPlayState = playState;
                break;
            case INNING_COMPLETE:
                // Snapshots the user's innings for calculatePoints: runs and balls if batting,
                // wickets taken if bowling.
                if (match.ruBattingFirst) {
                    userTotalRuns = team.getTotalRun();
                    userTotalBalls = team.getOverCount() * 6
                            + team.getBallCount();
                } else {
                    userTotalWicket = team.getWicketCount();
                }
                curPlayState = playState;
                // Selects scoreboard page 3 for the end of the innings; setTouchRegion offers the
                // innings share corner only on that page.
                scoreBaord.scoreCard = 3;

                break;
            case SECOND_INI_LOAD1:
            case SECOND_INI_LOAD2:
                curPlayState = playState;
                break;
            case RESULT_SCREEN:
                curPlayState = playState;
                break;
            default:
                break;
        }
        // Always reports success.
        return true;
    }

	private void setCommentry() {
		// currentBowler is set in the same step as currentPlayer in updateScore, so it is non-null
		// here whenever currentPlayer is.
		if (currentPlayer != null) {
			commentry.setBatsman(currentPlayer.getPlayerName());
			commentry.setBowler(currentBowler.getBowlerName());
		}
		if (match != null) {
			commentry.setBowlingTeam(match.getCurrentBallTeam());
			commentry.setBattingTeam(match.getCurrentBatTeam());
		}

	}

	void drawHighLighter(Graphics g) {
	}

	public void drawBackground(Graphics gGraphics) {
		// Paints black, then the ground 300 px above the pitch top so it scrolls with pitchYPos,
		// then the keeper and two fielder images, and the pitch last, on top of the ground.
		gGraphics.setColor(0);
		gGraphics.fillRect(0, 0, width, height);

		if (height < 600)
			gGraphics.drawImage(ground, width / 2 - ground.getWidth() / 2,
					(pitchYPos - 300));
		else
			gGraphics.drawImage(ground, (width / 2) - (ground.getWidth() / 2),
					pitchYPos - 300);
		gGraphics.drawImage(res.player_keeper, pitchXPos + 240, pitchYPos - 100);
		gGraphics.drawImage(res.player_left, res.player_left.getWidth(),
				pitchYPos - 120);
		gGraphics.drawImage(res.player_right, width
				- (res.player_right.getWidth() * 3 / 2), pitchYPos - 120);
		gGraphics.drawImage(pitch, pitchXPos, pitchYPos);
	}

	public void drawStadium(Graphics g) {
		// A light blue backdrop, then the centred ground image.
		g.setColor(0xcdf2f8);
		g.fillRect(0, 0, width, height);

		if (curPlayState == BOWLER_INSET)
			paintTiles(g);
		else
			paintTiles(g);
	}

	/**
	 * Sets the placement, hit window and contact frames for a shot id 0..8, the same values the
	 * shot keys in update assign. For shot 2 the bat meets the ball only when the ball is between
	 * 110 and 125 px below the animation's top, on frames 9 to 14.
	 */
	public void setShotOffset(int curShot) {
		switch (curShot) {
		case 0:
			xShotOffset = -10;
			yShotOffset = 0;
			hitOffsetX = 5;
			hitOffsetY = 30;
			shotFrame1 = 4;
			shotFrame2 = 8;
			break;

		case 1:
			xShotOffset = 0;
			yShotOffset = 15;
			hitOffsetX = 0;
			hitOffsetY = 128;
			shotFrame1 = 5;
			shotFrame2 = 10;
			break;

		case 2:
			xShotOffset = 0;
			yShotOffset = 35;
			hitOffsetX = 5;
			hitOffsetY = 120;
			shotFrame1 = 9;
			shotFrame2 = 14;
			break;

		case 3:
			xShotOffset = -20;
			yShotOffset = 20;
			hitOffsetX = 0;
			hitOffsetY = 104;
			shotFrame1 = 2;
			shotFrame2 = 9;
			break;

		case 4:
			xShotOffset = 0;
			yShotOffset = 0;
			hitOffsetX = 0;
			hitOffsetY = 68;
			shotFrame1 = 11;
			shotFrame2 = 15;
			break;

		case 5:
			xShotOffset = -15;
			yShotOffset = 0;
			hitOffsetX = 0;
			hitOffsetY = 140;
			shotFrame1 = 4;
			shotFrame2 = 6;
			break;

		case 6:
			xShotOffset = -20;
			yShotOffset = 20;
			hitOffsetX = 0;
			hitOffsetY = 104;
			shotFrame1 = 2;
			shotFrame2 = 9;
			break;

		case 7:
			xShotOffset = 0;
			yShotOffset = 30;
			hitOffsetX = 0;
			hitOffsetY = 108;
			shotFrame1 = 7;
			shotFrame2 = 15;
			break;

		case 8:
			xShotOffset = 0;
			yShotOffset = 30;
			hitOffsetX = 11;
			hitOffsetY = 108;
			shotFrame1 = 7;
			shotFrame2 = 15;
			break;
		}
	}

	/**
	 * Handles one key, then runs one updateGame tick; key 0 (from pointerIdle) matches no case and
	 * only ticks. Nothing at all happens while gamePuse is set.
	 */
	public void update(int keyState) {
		if (!gamePuse) {
			if (match.ruBattingFirst) {
				switch (keyState) {

				// Keys 1, 2, 3, 4, 6, 7, 8 and 9 pick shots 0, 1, 2, 6, 5, 6, 7 and 8, and only
				// act while the ball is in flight and no shot is chosen yet; key 5 picks shot 4 in
				// flight and advances every other screen.
				case 1:
					if (curPlayState == BALL_GOING && curShotSelected == -1) {
						curShotSelected = 0;
						animId = CONSTANTS.ANIM_SHOT1;
						xShotOffset = -10;
						yShotOffset = 0;
						hitOffsetX = 5;
						hitOffsetY = 30;
						shotFrame1 = 4;
						shotFrame2 = 8;
					}
					break;

				case 2:
					if (curPlayState == BALL_GOING && curShotSelected == -1) {
						curShotSelected = 1;
						animId = CONSTANTS.ANIM_SHOT2;
						xShotOffset = 0;
						yShotOffset = 15;
						hitOffsetX = 0;
						hitOffsetY = 128;
						shotFrame1 = 5;
						shotFrame2 = 10;
					}
					break;

				case 3:
					if (curPlayState == BALL_GOING && curShotSelected == -1) {
						curShotSelected = 2;
						animId = CONSTANTS.ANIM_SHOT3;
						xShotOffset = 0;
						yShotOffset = 35;
						hitOffsetX = 5;
						hitOffsetY = 120;
						shotFrame1 = 9;
						shotFrame2 = 14;
					}
					break;

				case 4:
				case 7:
					if (curPlayState == BALL_GOING && curShotSelected == -1) {
						curShotSelected = 6;
						animId = CONSTANTS.ANIM_SHOT7;
						xShotOffset = -20;
						yShotOffset = 20;
						hitOffsetX = 0;
						hitOffsetY = 104;
						shotFrame1 = 2;
						shotFrame2 = 9;
					}
					break;

				case 6:
					if (curPlayState == BALL_GOING && curShotSelected == -1) {
						curShotSelected = 5;
						animId = CONSTANTS.ANIM_SHOT6;
						xShotOffset = -15;
						yShotOffset = 0;
						hitOffsetX = 0;
						hitOffsetY = 140;
						shotFrame1 = 4;
						shotFrame2 = 6;
					}
					break;

				case 8:
					if (curPlayState == BALL_GOING && curShotSelected == -1) {
						curShotSelected = 7;
						animId = CONSTANTS.ANIM_SHOT8;
						xShotOffset = 0;
						yShotOffset = 30;
						hitOffsetX = 0;
						hitOffsetY = 108;
						shotFrame1 = 7;
						shotFrame2 = 15;
					}
					break;

				case 9:
					if (curPlayState == BALL_GOING && curShotSelected == -1) {
						curShotSelected = 8;
						animId = CONSTANTS.ANIM_SHOT9;
						xShotOffset = 0;
						yShotOffset = 30;
						hitOffsetX = 11;
						hitOffsetY = 108;
						shotFrame1 = 7;
						shotFrame2 = 15;
					}
					break;

				case 5:

					// Dismissing a badge uses up the press and skips this call's tick.
					if (badgeVisible) {
						hideBadge();
						return;
					}
					switch (curPlayState) {
					case BATSMAN_WAITING:
						// The computer bowls: a random type from selectBall sets the path, then
						// BOWLER_INSET shows where it pitches.
						curBallType = selectBall();
						setBallType(curBallType);
						setPlayState(BOWLER_INSET);
						break;
					case NEW_PLAYER_ENTRY:
						// The first press turns scoreCard from 1 to 2; the next one starts the new
						// batsman's first ball.
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else {
							setPlayState(BATSMAN_INIT);
						}
						break;
					case PLAYER_GOING_OUT:
						// The end of the match outranks the end of an innings; each branch breaks
						// out of the state switch itself.
						infoAnim.initInfoVar();
						infoAnim.setCurrentImage(0);
						scoreBaord.scoreCard = 2;
						if (isMatchComplete) {
							setPlayState(RESULT_SCREEN);
							break;
						} else if (isInningComplete) {
							setPlayState(SCORE_BOARD);
							break;
						} else {
							setPlayState(NEW_PLAYER_ENTRY);
							break;
						}
					case RUNS_TAKEN:
					case SHOT_FOUR:
					case SHOT_SIX:
					case NO_RUN:
						hideInfoDialogue();
						// init decides the next screen: the scoreboard after six balls or at the
						// end of an innings, else the next ball.
						init();
						infoAnim.initInfoVar();
						infoAnim.setAnimOnOff(false);
						break;
					case SCORE_BOARD:
						// In the batting branch one press leaves the scoreboard, without a page
						// turn.
						if (isMatchComplete) {
							matchComplete = true;
							isMatchComplete = false;
							setPlayState(MATCH_COMPLETE);
							return;

						} else if (isInningComplete) {
							isInningComplete = false;
							setPlayState(INNING_COMPLETE);
						} else
							setPlayState(BATSMAN_INIT);
						break;
					case INNING_COMPLETE:
						scoreBaord.scoreCard = 1;
						// Shows the loading screen while the next tick rebuilds the game for the
						// second innings.
						CrickCanvas.loading = true;
						setPlayState(SECOND_INI_LOAD1);
						break;
					case RESULT_SCREEN:
						// Highest-score badge, id 13, when the result text says so; the state
						// still moves on to the scoreboard.
						if (Server_Response.contains("Highest Scorer")) {
							Badges.HighestRun = 1;
							BadgeImage = res.highscore;
							badgeIdForfacebook = 13;
							badgeMessage4Drawing = "HIGHER SCORE";
							setFaceBookMessage(badgeIdForfacebook);
							showBadge();
						}
						setPlayState(SCORE_BOARD);
						break;
					case BALL_GOING:
						if (curPlayState == BALL_GOING && curShotSelected == -1) {
							curShotSelected = 4;
							animId = CONSTANTS.ANIM_SHOT5;
							xShotOffset = 0;
							yShotOffset = 0;
							hitOffsetX = 0;
							hitOffsetY = 68;
							shotFrame1 = 11;
							shotFrame2 = 15;
						}
						break;
					case BALL_TOP_VIEW:
						// Starts the runners in the top view.
						if (!topView.run) {
							topView.run = true;
						}
						break;
					case PLAYERS_WAITING:
						setPlayState(BATSMAN_INIT);
						break;
					case PLAYERS_ENTRY:
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else {
							setPlayState(BATSMAN_INIT);
						}
						break;
					case WICKET_CATCH:
					case WICKET_RUNOUT:
					case BOWLED_OUT:
						// init runs first, and its chosen state is then replaced by
						// PLAYER_GOING_OUT; a duck gets its own animation.
						init();
						if (runOfWicketPlayer == 0) {
							infoAnim.setAnimOnOff(true);
							infoAnim.animDuck = true;
							infoAnim.setInfoAnimation(10);
						} else
							infoAnim.setAnimOnOff(false);
						scoreBaord.scoreCard = 1;
						setPlayState(PLAYER_GOING_OUT);
						break;
					}

					break;

				default:
					break;
				}
			} else {
				switch (keyState) {

				case 5:
					if (badgeVisible) {
						hideBadge();
						return;
					}
					switch (curPlayState) {
					case BATSMAN_WAITING:
						// pick the ball length from the clip position within the length bar
						if (clip > res.ballLengh.getHeight() / 3 || clip < 0) {
							// Bands on the meter: with bar height 90, clip 20 gives length 2 and
							// points 0/1, 45 gives 1 and points 2/3, and 75 gives 0 and points
							// 4/5. Values below 0 or above the bar height match neither inner test
							// and keep the previous length and points.
							if (clip <= res.ballLengh.getHeight() * 2 / 3
									&& clip > res.ballLengh.getHeight() / 3) {
								curLength = 1;
								curFocus = 2; 
								nextFocus = 3;
							} else if (clip <= res.ballLengh.getHeight()
									&& clip > res.ballLengh.getHeight() * 2 / 3) {
								curLength = 0;
								curFocus = 4; 
								nextFocus = 5;
							}
						} else {
							curLength = 2;
							curFocus = 0; 
							nextFocus = 1;
						}
						// Restarts the meter from full for the next ball.
						clip = res.ballLengh.getHeight();
						compelete = false;
						setPlayState(BALL_TIP_SHOW);
						break;

					case BALL_TIP_SHOW:
						animContainer.setPosition(10, ballTipX - 3,
								ballTipY - 3);
						// curFocus has already moved past the point last shown, so this subtracts
						// one: if point 0 was shown, curFocus is 1 and the ball type is 0, and a
						// result of -1 becomes type 5.
						curBallType = curFocus - 1;
						if (curBallType == -1)
							curBallType = 5;
						setSwingFrameSeq(curBallType);
						setPlayState(SWING_SELECT);
						break;
					case PLAYERS_WAITING:
						setPlayState(BATSMAN_INIT);
						break;
					case NEW_PLAYER_ENTRY:
						setPlayState(BATSMAN_INIT);
						break;
					case PLAYER_GOING_OUT:
						infoAnim.initInfoVar();
						infoAnim.setCurrentImage(0);
						scoreBaord.scoreCard = 2;
						if (isMatchComplete) {
							setPlayState(RESULT_SCREEN);
							break;
						} else if (isInningComplete) {
							setPlayState(SCORE_BOARD);
							break;
						} else {
							setPlayState(NEW_PLAYER_ENTRY);
							break;
						}
					case RUNS_TAKEN:
					case SHOT_FOUR:
					case SHOT_SIX:
					case NO_RUN:
						hideInfoDialogue();
						// Unlike the batting branch, this leaves the info animation's on/off flag
						// as it is.
						infoAnim.initInfoVar();
						init();
						break;
					case SCORE_BOARD:
						// Two presses: page 1 to page 2, then on to the next state.
						if (scoreBaord.scoreCard == 1)
							scoreBaord.scoreCard = 2;
						else {
							if (isMatchComplete) {
								matchComplete = true;
								isMatchComplete = false;
								setPlayState(MATCH_COMPLETE);
								return;
							} else if (isInningComplete) {
								isInningComplete = false;
								setPlayState(INNING_COMPLETE);
							} else
								setPlayState(BATSMAN_INIT); 
						}
						break;
					case INNING_COMPLETE:
						scoreBaord.scoreCard = 1;
						// Unlike the batting branch, no loading flag is set here.
						setPlayState(SECOND_INI_LOAD1);
						break;
					case RESULT_SCREEN:
						if (Server_Response.contains("Highest Scorer")) {
							Badges.HighestRun = 1;
							BadgeImage = res.highscore;
							badgeIdForfacebook = 13;
							badgeMessage4Drawing = "HIGHER SCORE";
							setFaceBookMessage(badgeIdForfacebook);
							showBadge();
						}
						setPlayState(SCORE_BOARD);
						break;
					case WICKET_CATCH:
					case WICKET_RUNOUT:
					case BOWLED_OUT:
						init();
						if (runOfWicketPlayer == 0) {
							infoAnim.setAnimOnOff(true);
							infoAnim.animDuck = true;
							infoAnim.setInfoAnimation(10);
						}
						scoreBaord.scoreCard = 1;
						setPlayState(PLAYER_GOING_OUT);
						break;
					case PLAYERS_ENTRY:
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else
							setPlayState(BATSMAN_INIT); 
						break;
					case SWING_SELECT:
						// Order matters: the swing frame sets curSwingType, which setBallType
						// needs, and the path id that setBallType sets decides the computer's shot
						// in setShotType.
						setSwingDir();
						setBallType(curBallType);
						setShotType();
						setPlayState(BOWLER_INSET);
						break;
					}
					break;

				}
			}
			// start the selected shot animation once it is idle
			if (match.ruBattingFirst && curPlayState == BALL_GOING && animId != -1)
				if (!animContainer.getDrawingOnOff(animId)
						&& animContainer.getCurrIndx(animId) == 0) {
					// Starts the chosen shot once, on the first tick it is still hidden at index
					// 0, at the batsman's spot shifted by the shot offsets; it steps every tick
					// and replaces the waiting batsman 13.
					int iWidth = animContainer.getFrameWidth(animId);
					int iHeight = animContainer.getFrameHeight(animId);
					animContainer.setCurrentIndex(animId, 0);
					animContainer.setPosition(animId, width / 2 - iWidth
							/ 2 + 10 + xShotOffset, pitchYPos - iHeight
							+ 40 - 12 + yShotOffset);
					animContainer.setRepaintDuration(animId, m_iDenom * 10);
					animContainer.setDrawingOnOff(animId, true);
					animContainer.setDrawingOnOff(13, false);
				}
			// One updateGame tick per update call, whether or not a key was handled.
			updateGame();
		}
	}

	private void hideChildDialog() {

	}

	private void hideInfoDialogue() {
		// dialog is created lazily in PLAYERS_ENTRY, so this may run before it exists.
		if (dialog != null) {
			dialog.visible = false;
		}
	}

	private void showInfoDialogue() {
		// Unlike hideInfoDialogue, this assumes the dialog exists.
		dialog.visible = true;

	}
	
	private void setDialogueInfo(int statePriority) {

	}
	
	public int getKeyOnTouch() {
		
		// Regions 1–4 and 6–9 pass through unchanged, 10 and 11 give -1, and 5, -1 or any other
		// value give 5, the advance key.
		int key = 5;
		switch (touchResion) {

		case 1:
			key = 1;
			break;

		case 2:
			key = 2;
			break;

		case 3:
			key = 3;
			break;

		case 4:
			key = 4;
			break;

		case 6:
			key = 6;
			break;

		case 7:
			key = 7;
			break;

		case 8:
			key = 8;
			break;

		case 9:
			key = 9;
			break;
			
		case 10:
			key = -1;
			break;
		case 11:
			 key = -1;
			 break;
		default:
			break;
		}
		
		return key;
		
	}
	public void setFaceBookMessage(int badgeId) {
		// Share text for badge ids 0 to 13.
		String Msg = "I've achieved badge for ";
		switch (badgeId) {
		case 0:
			FaceBookMessage4Badges=Msg+"4'sX3";
			break;
		case 1:
			FaceBookMessage4Badges=Msg+"6'sX3";
			break;
		case 2:
			FaceBookMessage4Badges=Msg+"4'sX6";
			break;
		case 3:
			FaceBookMessage4Badges=Msg+"6'sX6";
			break;
		case 4:
			FaceBookMessage4Badges=Msg+"50 Runs";
			break;
		case 5:
			FaceBookMessage4Badges=Msg+"100 Runs";
			break;
		case 6:
			FaceBookMessage4Badges=Msg+"150 Runs";
			break;
		case 7:
			FaceBookMessage4Badges=Msg+"200 Runs";
			break;
		case 8:
			FaceBookMessage4Badges=Msg+"Wicket";
			break;
		case 9:
			FaceBookMessage4Badges=Msg+"Maiden Over";
			break;
		case 10:
			FaceBookMessage4Badges=Msg+"Hattrick";
			break;
		case 11:
			FaceBookMessage4Badges=Msg+"Five Wicket";
			break;
		case 12:
			FaceBookMessage4Badges=Msg+"Ten Wicket";
			break;
		case 13:
			FaceBookMessage4Badges="I'am the Highest Scorer of World T20 Cricket";
			break;
		default:
			break;
		}
	}
	
	private void facebookCall() {
		if (canvas!=null) {
			canvas.touchSound();
		}
		// Shares only from the board-like screens, the innings page also needing scoreCard 3; the
		// result screen computes points and submits the score, and the others share the
		// scoreboard.
		if(curPlayState==SCORE_BOARD
				||curPlayState==NEW_PLAYER_ENTRY
				||curPlayState==PLAYER_GOING_OUT
				||curPlayState==PLAYERS_ENTRY
				||((curPlayState==INNING_COMPLETE)&&(scoreBaord.scoreCard==3))
				||curPlayState==RESULT_SCREEN
		){
			if (curPlayState==RESULT_SCREEN) {
				calculatePoints();
				game.doFB(Game.FBOps.FB_SUBMIT_SCORE);
			}
			else {
				game.doFB(Game.FBOps.SCOREBOARD_SHARE);
			}
		}
	}
	private void facebookCallBadges() {
		if (canvas!=null) {
			canvas.touchSound();
		}
		// Ids 0–13 are registered with game.setChkBadges; any other id skips that, and the badge
		// share request goes out either way.
		switch (badgeIdForfacebook) {
		case 0:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 1:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 2:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 3:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 4:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 5:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 6:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 7:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 8:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 9:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 10:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 11:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 12:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 13:
			game.setChkBadges(badgeIdForfacebook);
			break;
		default:
			break;
		}

		game.doFB(Game.FBOps.FB_SHAREBADGES);
	}
	
	public void setFaceBookMessage4ScoreBoard(String faceBook) 
	{
		// Built from match.currentTeam; == compares String references, so the first branch is
		// taken only when both getters return the same object.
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
				// needs target − runs: with target 151 and 120 scored the text reads "needs 31
				// more runs".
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
	 * Checked in this order: the badge share corner (bottom-right 90×60 of the badge dialog), the
	 * result share corner (112×75), the innings-page share corner, the two end-of-match buttons,
	 * the tap-anywhere states, then a 3×3 keypad grid. Only the last two return true, so only they
	 * lead pointerEvent to call update.
	 */
	public boolean setTouchRegion(int pointX, int pointY) {
		boolean b = false;
		
		// For  Badges
		if(badgeVisible&&pointX>=width/2+res.badgeDialogue.getWidth()/2-90&&pointX<=width/2+res.badgeDialogue.getWidth()/2
				&&pointY>=height/2+res.badgeDialogue.getHeight()/2-60&&pointY<=height/2+res.badgeDialogue.getHeight()/2 )
		{				
			touchResion = -1;
			facebookCallBadges();
		
		}// For Match Winner
		else if(curPlayState == RESULT_SCREEN&&pointX>=width/2+res.badgeDialogue.getWidth()/2-112&&pointX<=width/2+res.badgeDialogue.getWidth()/2
				&&pointY>=height/2+res.badgeDialogue.getHeight()/2-75&&pointY<=height/2+res.badgeDialogue.getHeight()/2 )
		{				
			// == compares the name references, as in drawResult and drawCrackers.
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
		else if(curPlayState == INNING_COMPLETE&&pointX>=width/2+res.badgeDialogue.getWidth()/2-112&&pointX<=width/2+res.badgeDialogue.getWidth()/2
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
		else if(curPlayState == MATCH_COMPLETE)
		{
			touchResion = -1;
			 // Locals recompute the button rectangles that matchCompleteScreen draws: the
			 // play-again button left of centre, the other right of centre, both resting on the
			 // dialog's bottom edge.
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
		else if(curPlayState == BATSMAN_WAITING||
				curPlayState == SCORE_BOARD||
				curPlayState == BALL_TOP_VIEW||
				curPlayState == BALL_TIP_SHOW||
				curPlayState == SWING_SELECT||
				curPlayState == PLAYER_GOING_OUT||
				curPlayState == NEW_PLAYER_ENTRY||
				curPlayState == INNING_COMPLETE||
				curPlayState == PLAYERS_WAITING||
				curPlayState == PLAYERS_ENTRY||
				curPlayState == RESULT_SCREEN||
				curPlayState == RUNS_TAKEN||
				curPlayState == SHOT_FOUR||
				curPlayState == SHOT_SIX||
				curPlayState == NO_RUN||
				curPlayState == WICKET_RUNOUT||
				curPlayState == WICKET_CATCH||
				curPlayState == BOWLED_OUT
		)
		{
			// Any touch acts as the advance key in these states.
			touchResion = 5;
			b = true; 
		}else
		{
			// The middle column (width/3 to width − width/3) is tested first, so the left and
			// right half tests only catch the outer thirds. With width 480 and height 320, a touch
			// at (100, 250) misses the middle column and lands in the left half's bottom row,
			// region 7, which update maps to shot 6. Bounds are inclusive.
			if(pointX>=width/3&&pointX<=width-(width/3)&&pointY>=height-height/3&&pointY<=height)
				{touchResion = 8;}
			else if(pointX>=width/3&&pointX<=width-(width/3)&&pointY>=height/3&&pointY<=height-height/3){
				touchResion = 5;}
			else if(pointX>=width/3&&pointX<=width-(width/3)&&pointY>=0&&pointY<=height/3)
				{touchResion = 2;}
			else if(pointX>=0&&pointX<=width/2&&pointY>=0&&pointY<=height/3)
			{
				touchResion = 1;}
			else if(pointX>=0&&pointX<=width/2&&pointY>=height/3&&pointY<=height-height/3)
			{
				touchResion = 4;}
			else if(pointX>=0&&pointX<=width/2&&pointY>=height-height/3&&pointY<=height)
			{
				touchResion = 7;}
			else if(pointX>=width/2&&pointX<=width&&pointY>=0&&pointY<=height/3)
			{
				touchResion = 3;}
			else if(pointX>=width/2&&pointX<=width&&pointY>=height/3&&pointY<=height-height/3)
			{
				touchResion = 6;}
			else if(pointX>=width/2&&pointX<=width&&pointY>=height-height/3&&pointY<=height  )
			{
				touchResion = 9;}
			b = true;
		}
		return b;
	}

	public boolean handleSoftKeys(int pointerX, int pointerY)
	{
		// True for touches in the bottom-left or bottom-right 50 px corner.
		if(pointerX < leftSoftKeyRight && pointerY > softKeyTop)
			return true;
		else if(pointerX > rightSoftKeyLeft && pointerY > softKeyTop)
			return true;
		return false;
	}

	@Override
	public void pointerEvent(int event, int x, int y) 
	{
		// Only event code 2 is handled, and the soft-key corners are skipped; the touch becomes a
		// key through setTouchRegion and getKeyOnTouch.
		if(event == 2 && !handleSoftKeys(x, y))
		{
			if(event == 2) {
				if(setTouchRegion(x,y)){
					update(getKeyOnTouch());
					
				}	
			}
		}
	}

	@Override
	public void pointerIdle() 
	{
		// Key 0 matches no case, so this only runs a tick.
		update(0);
	}

	/*****************************************************************************************************
	*								UPDATE SCORE BOARD												   *
	******************************************************************************************************/
	public void updateScoreBoard()
	{
		// The scoreboard does not count as a delivery.
		if(curPlayState != SCORE_BOARD)
		{
			curBallNo	+= 1;
		}

		// topView.runs holds the runs from the top view, and updateScore sets it back to 0 at its
		// end.
		updateScore(topView.runs);
	}
	
	public void init()
	{
		// Resets the pan, chooses the next screen, then resets the per-ball fields; the order
		// works because the BATSMAN_INIT and SCORE_BOARD setup reads none of those fields.
		pitchYPos = pitchY;
		grYChange = 0;
		touchResion = -1;
		highLighted.init(1);
		yPitchChange = 0;
		if(isMatchComplete) // for match complete
		{
						// Set directly, skipping setPlayState, so no ads, music or eraseState run.
						curPlayState = RESULT_SCREEN;
		}else if(curBallNo == 6 && curPlayState != SCORE_BOARD)
		{	// for inning complete
			// After six deliveries: an interstitial ad, then the scoreboard, and the counter
			// restarts.
			game.showInAd();
			setPlayState(SCORE_BOARD);
			curBallNo = 0;
		}
		else if(isInningComplete) // for scoreboard
		{
			game.showInAd();
			setPlayState(SCORE_BOARD);
			curBallNo = 0;
		}else
		{
			setPlayState(BATSMAN_INIT);
		}
		
		iX = pitchXPos + 286 - 98;
		iY = pitchYPos + PITCH_HEIGHT - 203;

		isX = iX;
		isY = iY;

		animId = -1;

		curShotSelected = -1;
		// Moves the hit window far from any ball position, so no contact happens before a shot is
		// chosen.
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
		shotTrailX = null;
		shotTrailY = null;
	}

	public DialogView.Listener createDialogeListener(int buttonId) {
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
			// Lays everything out again from pitchYPos after it moves; setBallTip also refreshes
			// the ball-tip point and sequence for curBallType and leaves the point unchanged for
			// -1.
			iHeight = animContainer.getFrameHeight(25);
			// Bowler id 25 goes 118 px left of the pitch centre line, at y = pitchYPos + 143 plus
			// its frame height.
			animContainer.setPosition(25, pitchXPos + 286 - 118, pitchYPos + PITCH_HEIGHT - 203 - 150 + iHeight);

			animContainer.getFrameWidth(0);
			animContainer.getFrameHeight(0);

			iWidth = animContainer.getFrameWidth(13);
			iHeight = animContainer.getFrameHeight(13);
			animContainer.setPosition(13, (width / 2) - (iWidth / 2) + 10, pitchYPos - iHeight + 40 - 12);

			iWidth = animContainer.getFrameWidth(6);
			iHeight = animContainer.getFrameHeight(6);
			animContainer.setPosition(6, (width / 2) - (iWidth / 2), pitchYPos - iHeight);
			animContainer.setRepaintDuration(6,m_iDenom * 20);

			iWidth = animContainer.getFrameWidth(7);
			iHeight = animContainer.getFrameHeight(7);
			animContainer.setPosition(7, (width / 2) - (iWidth / 2), (pitchYPos + PITCH_HEIGHT - iHeight));
			animContainer.setRepaintDuration(7,	m_iDenom * 20);
			animContainer.setDrawingOnOff(7, true);

			iWidth = animContainer.getFrameWidth(8);
			iHeight = animContainer.getFrameHeight(8);
			animContainer.setPosition(8, (width / 2) - (iWidth / 2), pitchYPos - iHeight);
			animContainer.setRepaintDuration(8, m_iDenom * 20);

			// Tip of the ball Setting
			iWidth = animContainer.getFrameWidth(10);
			iHeight = animContainer.getFrameHeight(10);
			animContainer.setPosition(10, ballTipX - (iWidth / 2),	ballTipY - (iHeight / 2));
			animContainer.setRepaintDuration(10,m_iDenom * 60);
			// End of Ball Tip

			iWidth = animContainer.getFrameWidth(15);
			iHeight = animContainer.getFrameHeight(15);
			animContainer.setPosition(15, (width / 2) + (iWidth / 4),	(pitchYPos + PITCH_HEIGHT - 13 - iHeight));
			animContainer.setRepaintDuration(15,m_iDenom * 50);
			animContainer.setDrawingOnOff(15,true);
	}

    private void updateGame() {
        // No ticks once the canvas reports GameOver.
        if (canvas.getState() != CrickCanvas.GameOver) {
            currentFrameNo += iFrameIncrement;
            switch (curPlayState) {
                case BATSMAN_INIT:
                    // The intro ends when animation 12 has finished its sequence.
                    boolean status = animContainer.getAnimOver(12);
                    if (status) {
                        showInfoDialogue();
                        setPlayState(BATSMAN_WAITING);
                    }

                    break;
                case BATSMAN_WAITING:
                    // Bowling only: the meter moves 4 px per tick and turns at both ends. With bar
                    // height 90 it runs 0, 4, … 88, 92, is then clamped to 90 and reversed, giving
                    // 86, 82, …
                    if (!match.ruBattingFirst) {
                        if (clip >= res.ballLengh.getHeight() && !compelete) {
                            clip = res.ballLengh.getHeight();
                            compelete = true;
                        } else if (clip <= 0 && compelete) {
                            clip = 0;
                            compelete = false;
                        }
                        if (!compelete) {
                            clip += 4;
                        } else {
                            clip -= 4;
                        }
                    }
                    break;
                case BOWLER_RUN:
                    // The bowler run lasts a single tick, since status is forced to true.
                    animContainer.getCurrIndx(25);
                    status = true;
                    if (status) {
                        setPlayState(BALL_GOING);
                    }

                    break;
                case BOWLER_INSET: {
                    boolean yposition = true;
                    if (match.ruBattingFirst) {
                        if (panning == 0) {
                            setBallTip(curBallType);
                            if (canvas.hasPointerEvents()) {
                                dialog.setDialogueMsg("Select your Shot (Tap on Field)");
                                if (commentry.getBatsman() != null && commentry.getBattingTeam() != null && commentry
                                        .getBowler() != null && commentry.getBowlingTeam() != null) {

                                } else {
                                    if (CommonMenu.sounFlag) {

                                        MainGame.tts.speak("Select your Shot", TextToSpeech.QUEUE_FLUSH, null);

                                    } else {
                                        commentry.setCommnentry(8);
                                    }
                                }

                            } else {
                                dialog.setDialogueMsg("Select your Shot (Press 1-9 Key)");

                            }

                            showInfoDialogue();
                            setPlayState(BALL_TIP_SHOW);
                        } else {
                            if (yPitchChange > pitchYoffset) {
                                stdPos = -80;
                                setBallTip(curBallType);
                                if (canvas.hasPointerEvents()) {
                                    dialog.setDialogueMsg("Select your Shot (Tap on Field)");
                                    if (commentry.getBatsman() != null && commentry.getBattingTeam() != null && commentry
                                            .getBowler() != null && commentry.getBowlingTeam() != null) {

                                    } else {
                                        if (CommonMenu.sounFlag) {
                                            MainGame.tts.speak("Select your Shot", TextToSpeech.QUEUE_FLUSH, null);
                                        } else {
                                            commentry.setCommnentry(8);
                                        }
                                    }

                                } else {
                                    dialog.setDialogueMsg("Select your Shot (Press 1-9 Key)");

                                }
                                showInfoDialogue();
                                setPlayState(BALL_TIP_SHOW);
                            } else {
                                // pan the pitch up until the offset is reached
                                yPitchChange += 6;
                                pitchYPos -= 6;
                                grYChange -= 6;
                                // setCurPosition must follow each pan step so every animation
                                // moves with the pitch.
                                setCurPosition();
                                stdPos += 8;

                            }
                        }

                    } else {
                        // yposition is always true, so the bowling side goes straight to the
                        // bowler run with the chosen path.
                        if (yposition) {
                            stdPos = -80;
                            setBallType(curBallType);
                            setPlayState(BOWLER_RUN);
                        } else {
                            stdPos += 8;
                        }

                    }
                    break;
                }
                case BALL_GOING:
                    // Ball path used up and keeper animation 1 finished: decide how the ball
                    // ended.
                    if (ballPathOver && animContainer.getAnimOver(1)) {
                        // With no shot, the outcome comes from shotMatrix.leavePriorArray for this
                        // ball type, where -1 means bowled.
                        if (animId == -1) {
                            runPriority = shotMatrix.leavePriorArray[curBallType];
                        }
                        if (runPriority == -1) {
                            infoAnim.setInfoAnimation(-1);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(BOWLED_OUT);
                            break;
                        }

                        if (!ballTouched) {
                            // When the user bowls, a ball still untouched at the end of its path
                            // is a dot ball.
                            if (!match.ruBattingFirst) {
                                infoAnim.setInfoAnimation(0);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(NO_RUN);
                                break;

                            }
                        }

                        // When the user bats, the shot animation must finish before the ball
                        // counts as a dot ball.
                        status = animContainer.getAnimOver(animId);
                        if (status) {
                            if (!ballTouched) {
                                infoAnim.setInfoAnimation(0);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(NO_RUN);
                                break;
                            }
                        }

                    } else {
                        if (!ballTouched) {
                            // moveBall advances one path row; the pan offset is added to ball and
                            // shadow only while the pitch is still below its rest position.
                            moveBall();
                            if (pitchYPos < pitchY && panning != 0) {
                                animContainer.setPosition(26, iX, iY + panning);

                                animContainer.setPosition(27, isX, isY + panning);

                            } else {

                                animContainer.setPosition(26, iX, iY);
                                animContainer.setPosition(27, isX, isY);
                            }
                        } else {
                            if (ballTouched) {
                                // The contact tick set ballTouched; this tick starts the shot's
                                // flight.
                                if (animId != -1) {
                                    ballTouched = false;
                                    shotPlayed = true;
                                    setPlayState(BALL_DIRECTION);
                                    break;
                                }
                            }
                        }

                        if (match.ruBattingFirst) {
                            // Until the ball is struck or hits the stumps, runPriority is
                            // re-rolled every tick, each of the three ShotMatrix tables having a 2
                            // in 6 chance, so the outcome is the roll made on the contact tick.
                            if (!shotPlayed) {
                                // pick one of three result tables at random
                                int r = random.nextInt(6);
                                switch (r) {
                                    case 0:
                                        runPriority = shotMatrix.getResultPriority1(curShotSelected, this.curBallType);

                                        break;
                                    case 1:
                                        runPriority = shotMatrix.getResultPriority(curShotSelected, this.curBallType);

                                        break;
                                    case 2:
                                        runPriority = shotMatrix.getResultPriority2(curShotSelected, this.curBallType);

                                        break;
                                    case 3:
                                        runPriority = shotMatrix.getResultPriority1(curShotSelected, this.curBallType);

                                        break;
                                    case 4:
                                        runPriority = shotMatrix.getResultPriority(curShotSelected, this.curBallType);

                                        break;
                                    case 5:
                                        runPriority = shotMatrix.getResultPriority2(curShotSelected, this.curBallType);

                                        break;
                                    default:
                                        break;

                                }

                            }

                            // Contact window: the ball's y must lie strictly between 10 px above
                            // and 5 px below the shot's hit point. With the shot at y 100 and
                            // hitOffsetY 120, iY from 111 + 100 to 124 + 100 qualifies, that is
                            // 211 to 224. The frame must also be within shotFrame1..shotFrame2.
                            if (iY < animContainer.getY(animId) + hitOffsetY + 5 && iY > animContainer.getY(animId) +
                                    hitOffsetY - 10) {
                                if (curShotSelected != -1) {
                                    if (animContainer.getCurrIndx(animId) >= shotFrame1 && animContainer
                                            .getCurrIndx(animId) <= shotFrame2) {
                                        if (runPriority != -1 && runPriority != -2) {
                                            ballTouched = true;
                                            musicListener.bestmanHit();

                                            curShotEndX = shotMatrix.getShotEndPointX(curShotSelected);
                                            curShotEndY = shotMatrix.getShotEndPointY(curShotSelected);

                                            // Both axes use getDxDist, each with the screen size
                                            // and end point of that axis.
                                            distDx = shotMatrix.getDxDist(iX, width, curShotEndX, runPriority);
                                            distDy = shotMatrix.getDxDist(iY, height, curShotEndY, runPriority);
                                        }
                                    }

                                }
                            }

                        } else if (!match.getRUBattingFirst()) {
                            // Computer batting: the shot may connect from frame 0, and on first
                            // reaching the window the waiting batsman 13 is swapped for the shot
                            // animation.
                            if (animId != -1) {
                                if (iY < animContainer.getY(animId) + hitOffsetY + 5 && iY > animContainer
                                        .getY(animId) + hitOffsetY - 10) {
                                    if (curShotSelected != -1) {
                                        if (curPlayState == BALL_GOING) {
                                            if (animContainer.getCurrIndx(animId) >= 0 && animContainer
                                                    .getCurrIndx(animId) <= shotFrame2) {
                                                if (animContainer.getDrawingOnOff(13)) {
                                                    int iWidth = animContainer.getFrameWidth(animId);
                                                    int iHeight = animContainer.getFrameHeight(animId);

                                                    animContainer.setDrawingOnOff(animId, true);
                                                    animContainer
                                                            .setPosition(animId, width / 2 - iWidth / 2 + 10 +
                                                                    xShotOffset, pitchYPos - iHeight + 40 - 12 +
                                                                    yShotOffset);

                                                    animContainer.setDrawingOnOff(13, false);
                                                }

                                                if (runPriority != -1 && runPriority != -2) {
                                                    ballTouched = true;
                                                    musicListener.bestmanHit();

                                                    curShotEndX = shotMatrix.getShotEndPointX(curShotSelected);
                                                    curShotEndY = shotMatrix.getShotEndPointY(curShotSelected);

                                                    distDx = shotMatrix
                                                            .getDxDist(iX, width, curShotEndX, runPriority);
                                                    distDy = shotMatrix
                                                            .getDxDist(iY, height, curShotEndY, runPriority);
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                        // Ball in the 20 px band above the pitch top and within the stumps' frame
                        // width: if the leave table gives -1, the stumps break (6 hidden, 8 shown)
                        // and shotPlayed stops any further re-rolls.
                        if (iY > pitchYPos - 20 && iY < pitchYPos) {
                            if (iX > animContainer.getX(6) && iX < animContainer.getX(6) + animContainer
                                    .getFrameWidth(6)) {
                                if (animId == -1) {
                                    runPriority = shotMatrix.leavePriorArray[curBallType];
                                }
                                if (runPriority == -1) {
                                    animContainer.setDrawingOnOff(6, false);
                                    animContainer.setDrawingOnOff(8, true);
                                    shotPlayed = true;
                                }

                            }
                        }

                        // Once the ball passes above the stumps, the ball and keeper 0 are hidden
                        // and keeper figure 1 is shown.
                        if (iY < animContainer.getY(6) - 2) {
                            animContainer.setDrawingOnOff(26, false);
                            animContainer.setDrawingOnOff(0, false);
                            animContainer.setDrawingOnOff(1, true);
                        }

                    }

                    // Keeps the shot animation aligned with the batsman's spot even without
                    // panning.
                    if (panning == 0) {
                        if (animId != -1) {
                            int iWidth = animContainer.getFrameWidth(animId);
                            int iHeight = animContainer.getFrameHeight(animId);
                            animContainer
                                    .setPosition(animId, width / 2 - iWidth / 2 + 10 + xShotOffset, pitchYPos - iHeight
                                            + 40 - 12 + yShotOffset);

                        }
                    } else {
                        // Pans the pitch back down by panning px per tick until it reaches pitchY,
                        // then snaps it there.
                        if (pitchYPos < pitchY) {
                            pitchYPos += panning;

                            grYChange += panning;
                            setCurPosition();
                            if (animId != -1) {
                                int iWidth = animContainer.getFrameWidth(animId);
                                int iHeight = animContainer.getFrameHeight(animId);
                                animContainer.setPosition(animId, width / 2 - iWidth / 2 + 10 + xShotOffset, pitchYPos
                                        - iHeight + 40 - 12 + yShotOffset);
                            }

                        } else {
                            pitchYPos = pitchY;
                            grYChange = 0;
                            setCurPosition();

                        }

                    }
                    break;


                case BALL_TOP_VIEW:
                    // initTopView is set when BALL_DIRECTION hands over, so tempLoad runs once per
                    // top view.
                    if (initTopView) {
                        topView.tempLoad();
                        initTopView = false;
                    }

                    topView.move();
                    if (topView.topViewComplete) {
                        topView.topViewComplete = false;
                        // Precedence: a catch (runPriority 9), then four, six, run out, then 1, 2,
                        // 3 or 0 runs; any other run count goes straight to init without a result
                        // screen.
                        if (runPriority == 9) {
                            infoAnim.setInfoAnimation(9);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(WICKET_CATCH);
                        } else if (topView.runs == 4) {
                            infoAnim.setInfoAnimation(4);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(SHOT_FOUR);
                        } else if (topView.runs == 6) {
                            infoAnim.setInfoAnimation(6);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(SHOT_SIX);
                        } else if (!topView.isPlayerSafe()) {
                            infoAnim.setInfoAnimation(7);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(WICKET_RUNOUT);
                        } else {

                            if (topView.runs == 1) {
                                infoAnim.setInfoAnimation(1);
                                infoAnim.setAnimOnOff(true);
                                infoAnim.textShow = true;
                                setPlayState(RUNS_TAKEN);
                            } else if (topView.runs == 2) {
                                infoAnim.setInfoAnimation(2);
                                infoAnim.setAnimOnOff(true);
                                infoAnim.textShow = true;

                                setPlayState(RUNS_TAKEN);
                            } else if (topView.runs == 3) {
                                infoAnim.setInfoAnimation(3);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);

                                setPlayState(RUNS_TAKEN);
                            } else if (topView.runs == 0) {
                                infoAnim.setInfoAnimation(0);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(NO_RUN);
                            } else {
                                init();
                            }
                        }
                    }
                    break;
                case BALL_DIRECTION:
                    // moveShot steps the ball; after its last step the shot either leads to the
                    // top view or, for runPriority 0, is scored at once and the next ball is set
                    // up.
                    if (!shotMoveOver) {
                        showShotMove();
                        animContainer.setPosition(26, iX, iY);
                    } else {
                        shotMoveOver = false;
                        initTopView = true;
                        if (runPriority != 0) {
                            setPlayState(BALL_TOP_VIEW);
                        } else {
                            updateScoreBoard();
                            init();
                        }

                    }

                    break;
                case BALL_TIP_SHOW:
                    // Batting: BOWLER_INSET has already shown the tip, so the bowler runs on the
                    // next tick. Bowling: the tip blinks between the two points the meter chose
                    // until the user taps.
                    if (match.ruBattingFirst) {
                        setPlayState(BOWLER_RUN);
                    } else if (!match.ruBattingFirst) {
                        setBallFocus();
                        animContainer.setPosition(10, ballTipX - 3, ballTipY - 3);
                    }
                    break;

                case SHOT_SIX:
                case SHOT_FOUR:
                case RUNS_TAKEN:
                case NO_RUN:
                    // Steps the result artwork each tick, switching it on first if needed.
                    if (infoAnim.getAnimOnOff()) {

                        infoAnim.nextImage();
                    } else {
                        infoAnim.setAnimOnOff(true);
                        infoAnim.textShow = true;
                    }

                    break;
                case WICKET_RUNOUT:
                case BOWLED_OUT:
                case WICKET_CATCH:
                case WICKET_LBW:
                    if (infoAnim.getAnimOnOff()) {
                        infoAnim.nextImage();


                    } else {
                        infoAnim.setAnimOnOff(true);
                        infoAnim.textShow = true;
                    }

                    break;
                case PLAYER_GOING_OUT:
                    if (infoAnim.getAnimOnOff()) {
                        infoAnim.nextImage();
                    }
                    break;
                case MATCH_COMPLETE:
                    matchComplete = true;
                    break;
                case INNING_COMPLETE:
                    // Runs on every tick while the innings summary is up; the container stays null
                    // until SECOND_INI_LOAD1.
                    loadSecond = true;
                    unloadGame();
                    break;
                case SECOND_INI_LOAD1:
                    // Advances the innings and swaps the teams, rebuilds the animations, then
                    // shows the new batting line-up.
                    InningComplete();
                    loadGame();
                    setPlayState(PLAYERS_ENTRY);

                    break;
                case SWING_SELECT:
                    // swingCntr is only reset here, so with it at 0 the indicator advances every
                    // tick.
                    if (swingCntr % 40 == 0) {
                        spSwing.nextFrame();
                        swingCntr = 0;
                    }
                    break;
                case RESULT_SCREEN:
                    // advance the crack sprites two frames and move each one when it reaches frame 16
                    redCrackSp.nextFrame();
                    // Random.nextInt throws for a bound of zero or less, so each sprite frame must
                    // be smaller than the screen in both directions.
                    redCrackSp.nextFrame();
                    yellowCrackSp.nextFrame();
                    yellowCrackSp.nextFrame();
                    whiteCrackSp.nextFrame();
                    whiteCrackSp.nextFrame();
                    if (redCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - redCrackSp.getWidth());
                        int y = random.nextInt(height - redCrackSp.getHeight());
                        redCrackSp.setPosition(x, y);
                    }
                    if (whiteCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - whiteCrackSp.getWidth());
                        int y = random.nextInt(height - whiteCrackSp.getHeight());
                        whiteCrackSp.setPosition(x, y);
                    }
                    if (yellowCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - yellowCrackSp.getWidth());
                        int y = random.nextInt(height - yellowCrackSp.getHeight());
                        yellowCrackSp.setPosition(x, y);
                    }
                    break;
                default:
                    break;

            }
            // Steps each visible animation whose repaint duration divides currentFrameNo × 500,
            // following the rule noted at m_iDenom.
            if (animContainer != null) {
                for (int i = 0; i < animContainer.getTotalLayers(); i++) {
                    for (int j = 0; j < animContainer.getTotalAnims(i); j++) {
                        int iDuration = animContainer.getRepaintDuration(i, j);
                        boolean bDraw = animContainer.getDrawingOnOff(i, j);
                        if (bDraw) {
                            if (((currentFrameNo * m_iDenom * 20) % iDuration) == 0) {
                                animContainer.nextIndex(i, j);
                            }
                        }


                    }
                }
            }


        }
    }


    public void showShotMove() {
        moveShot();
    }


    public int selectShot() {
        // Random shot id 0..7.
        return random.nextInt(8);

    }


    public void moveShot() {
        int ballSpeed;
        if ((runPriority == 4) || (runPriority == 6)) // boundary shots travel faster
        {
            ballSpeed = 3;
        } else {
            ballSpeed = 2;
        }
        // The flight takes shotMatrix.divideFactor / ballSpeed steps (integer division), so
        // boundaries take a third of divideFactor and other shots a half. Each step adds distDx
        // and distDy, the first ten positions go into the trail, and the call after the last step
        // resets dCount and raises shotMoveOver.
        if (dCount < (shotMatrix.divideFactor / (ballSpeed))) {
            iX += distDx;
            iY += distDy;
            if (dCount < shotTrailX.length) {
                shotTrailX[dCount] = iX;
                shotTrailY[dCount] = iY;
            }
            dCount++;
        } else {
            dCount = 0;
            shotMoveOver = true;
        }
    }

    public void setAllBallTip() {
        // Six pitch points in three rows, 133, 99 and 59 px below the pitch top; even indices sit
        // on the centre line (pitchXPos + 286), odd ones at pitchXPos + 226 (190 + 216 / 6).
        ballTipX1[0] = pitchXPos + 286;
        ballTipY1[0] = pitchYPos + 133;

        ballTipX1[1] = pitchXPos + 190 + (pitchDiff / 6) * 1;
        ballTipY1[1] = pitchYPos + 133;

        ballTipX1[2] = pitchXPos + 286;
        ballTipY1[2] = pitchYPos + 99;

        ballTipX1[3] = pitchXPos + 190 + (pitchDiff / 6) * 1;
        ballTipY1[3] = pitchYPos + 99;

        ballTipX1[4] = pitchXPos + 286;
        ballTipY1[4] = pitchYPos + 59;

        ballTipX1[5] = pitchXPos + 190 + (pitchDiff / 6) * 1;
        ballTipY1[5] = pitchYPos + 59;

    }

    public void showBallMap(Graphics g) {
        int curX = ballTipX1[curFocus] - (8);
        int curY = ballTipY1[curFocus] - (8);

        int nextX = ballTipX1[nextFocus] - (8);
        int nextY = ballTipY1[nextFocus] - (8);

    }

    public void setSwingFrameSeq(int ballType) {
        // Swing-indicator sequence by ball type: types 0 and 2 use seqOutMid, types 1, 3 and 5 use
        // seqMidIn, and type 4 holds the middle frame.
        switch (ballType) {
            case 0:
                spSwing.setFrameSequence(seqOutMid);
                break;

            case 1:
                spSwing.setFrameSequence(seqMidIn);
                break;
            case 2:
                spSwing.setFrameSequence(seqOutMid);
                break;
            case 3:
                spSwing.setFrameSequence(seqMidIn);
                break;
            case 4:
                spSwing.setFrameSequence(seqMid);
                break;
            case 5:
                spSwing.setFrameSequence(seqMidIn);
                break;
            default:
                break;
        }
    }

    public void setSwingDir() {
        // Indicator frames 0–2 and 4–6 give OUT_SWING and frame 3 gives MID_STUMP; any other frame
        // leaves curSwingType unchanged.
        int tempSwing = spSwing.getFrame();
        if (tempSwing == 0 || tempSwing == 1 || tempSwing == 2) {
            curSwingType = OUT_SWING;
        } else if (tempSwing == 3) {
            curSwingType = MID_STUMP;
        } else if (tempSwing == 4 || tempSwing == 5 || tempSwing == 6) {
            curSwingType = OUT_SWING;
        }
    }

    public void setBallType(int ballType) {
        // Sets ballPathArray from the Bowller paths; the bowling branch also records curBallThrown
        // and needs curSwingType set first, while the batting branch ignores it.
        if (!match.ruBattingFirst) {
            // bowling: the path also depends on the swing picked by the player
            switch (ballType) {
                case 0:
                    switch (curSwingType) {
                        case IN_SWING:
                            ballPathArray = bowler.shortMidStBall;
                            curBallThrown = 0;
                            break;
                        case OUT_SWING:
                            ballPathArray = bowler.shortMidOut;
                            curBallThrown = 9;
                            break;

                        case MID_STUMP:
                            curBallThrown = 0;
                            ballPathArray = bowler.shortMidStBall;
                            break;
                    }

                    break;

                case 1:
                    switch (curSwingType) {
                        case IN_SWING:
                            ballPathArray = bowler.shortOffIn;
                            curBallThrown = 8;

                            break;
                        case OUT_SWING:
                            ballPathArray = bowler.shortOffStBall;
                            curBallThrown = 1;
                            break;
                        case MID_STUMP:
                            ballPathArray = bowler.shortOffStBall;
                            curBallThrown = 1;
                            break;
                    }

                    break;

                case 2:
                    switch (curSwingType) {
                        case IN_SWING:
                            ballPathArray = bowler.goodMidStBall;
                            curBallThrown = 2;
                            break;
                        case OUT_SWING:
                            ballPathArray = bowler.goodMidOut;
                            curBallThrown = 7;
                            break;
                        case MID_STUMP:
                            ballPathArray = bowler.goodMidStBall;
                            curBallThrown = 2;
                            break;
                    }
                    break;
                case 3:
                    switch (curSwingType) {
                        case IN_SWING:
                            ballPathArray = bowler.goodOffIn;
                            curBallThrown = 6;
                            break;
                        case OUT_SWING:
                            ballPathArray = bowler.goodOffIn;
                            curBallThrown = 6;
                            break;
                        case MID_STUMP:
                            ballPathArray = bowler.goodOffStBall;
                            curBallThrown = 3;
                            break;

                    }

                    break;
                case 4:
                    ballPathArray = bowler.yorkarMidBall;
                    curBallThrown = 4;

                    break;

                case 5:
                    ballPathArray = bowler.yorkarOffBall;
                    curBallThrown = 5;
                    break;
            }
        } else {
            // Batting: the type indexes the path directly, 0 to 9; any other value keeps the
            // previous path.
            switch (ballType) {
                case 0:
                    ballPathArray = bowler.shortMidStBall;
                    break;

                case 1:

                    ballPathArray = bowler.shortOffStBall;
                    break;

                case 2:

                    ballPathArray = bowler.goodMidStBall;
                    break;
                case 3:

                    ballPathArray = bowler.goodOffStBall;
                    break;
                case 4:

                    ballPathArray = bowler.yorkarMidBall;
                    break;
                case 5:

                    ballPathArray = bowler.yorkarOffBall;
                    break;
                case 6:

                    ballPathArray = bowler.goodOffIn;
                    break;
                case 7:

                    ballPathArray = bowler.goodMidOut;
                    break;

                case 8:
                    ballPathArray = bowler.shortOffIn;
                    break;

                case 9:

                    ballPathArray = bowler.shortMidOut;
                    break;

                default:
                    break;

            }
        }
    }
    public void initializeBadgeVariables() {
        // Per-over badge counters, cleared after each over.
        FOUR = 0;
        SIX = 0;
        wicketForBadges = 0;
        hattrick = 0;
        overRun = 0;
    }

    public void saveBadgeState() {
    }

    public void loadBadgeState() {
    }

    public void CalculateBadges() {
        // Runs at the end of each over: bumps the persistent counters, then shows at most one
        // badge, sixes before fours and six of them before three. When bowling it shows the wicket
        // badge if any wicket fell, else the maiden badge if no runs came. Then it saves and
        // clears the over's counters.
        updateBadgeObject();
        if (match.ruBattingFirst) { //run on my bat
            if (SIX == 6) {
                BadgeImage = res.badgesbat[3];
                badgeIdForfacebook = 3;
                badgeMessage4Drawing = "6X6";
                setFaceBookMessage(badgeIdForfacebook);
                showBadge();
            } else if (SIX >= 3) {
                BadgeImage = res.badgesbat[1];
                badgeIdForfacebook = 1;
                badgeMessage4Drawing = "6X3";
                setFaceBookMessage(badgeIdForfacebook);
                showBadge();
            } else if (FOUR == 6) {
                BadgeImage = res.badgesbat[2];
                badgeIdForfacebook = 2;
                setFaceBookMessage(badgeIdForfacebook);
                badgeMessage4Drawing = "4X6";
                showBadge();
            } else if (FOUR >= 3) {
                BadgeImage = res.badgesbat[0];
                badgeIdForfacebook = 0;
                setFaceBookMessage(badgeIdForfacebook);
                badgeMessage4Drawing = "4X3";
                showBadge();
            }
        } else if (wicketForBadges != 0) { //opponent is batting
            BadgeImage = res.badgesbat[8];
            badgeIdForfacebook = 8;
            setFaceBookMessage(badgeIdForfacebook);
            badgeMessage4Drawing = "Wicket";
            showBadge();
        } else if (overRun == 0) {
            BadgeImage = res.badgesbat[9];
            badgeIdForfacebook = 9;
            setFaceBookMessage(badgeIdForfacebook);
            badgeMessage4Drawing = "Maiden Over";  //opponents over is maiden
            showBadge();
        }
        canvas.savePref.saveGame(badgeObject);
        initializeBadgeVariables();
    }

    public void setBallFocus() {
        // Shows the pitch point at curFocus and swaps curFocus and nextFocus every 40 calls,
        // starting on the first call, when cntFocus is 0.
        if (cntFocus % 40 == 0) {
            ballTipX = ballTipX1[curFocus];
            ballTipY = ballTipY1[curFocus];
            cntFocus = 0;
            int temp = curFocus;
            curFocus = nextFocus;
            nextFocus = temp;
            spTip.setPosition(ballTipX - spTip.getWidth() / 2, ballTipY);
        }
        cntFocus++;
    }

    public void setBallTip(int ballType) {
        // pick the swing animation for the ball type
        if (ballType <= 5) {
            // Types 0–5 get the straight tip run, 6 and 8 in-swing, 7 and 9 out-swing; negative
            // types also get the straight run.
            animContainer.setAnimFrameSeq(10, seqBallSwingStraight);
        } else if (ballType == 6 || ballType == 8) {
            animContainer.setAnimFrameSeq(10, seqBallSwingIn);
        } else if (ballType == 7 || ballType == 9) {
            animContainer.setAnimFrameSeq(10, seqBallSwingOut);
        }
        // Types share the six points in pairs: 0/9 on the centre line and 1/8 off-centre at 133
        // px, 2/7 centre and 3/6 off-centre at 99 px, and 4 and 5 at 59 px.
        switch (ballType) {
            case 0:
            case 9:
                ballTipX = pitchXPos + 286;
                ballTipY = pitchYPos + 133;
                break;
            case 1:
            case 8:
                ballTipX = pitchXPos + 190 + pitchDiff / 6;
                ballTipY = pitchYPos + 133;
                break;
            case 2:
            case 7:
                ballTipX = pitchXPos + 286;
                ballTipY = pitchYPos + 99;
                break;
            case 3:
            case 6:
                ballTipX = pitchXPos + 190 + pitchDiff / 6;
                ballTipY = pitchYPos + 99;
                break;
            case 4:
                ballTipX = pitchXPos + 286;
                ballTipY = pitchYPos + 59;
                break;
            case 5:
                ballTipX = pitchXPos + 190 + pitchDiff / 6;
                ballTipY = pitchYPos + 59;
                break;
        }
    }

    public void moveBall() {
        // switch to smaller ball sprites as the ball travels further
        if (counter == ballPathArray.length / 5) {
            // With a 30-row path the mid sprite comes in at step 6 and the small one at step 10.
            animContainer.setAnimSprite(26, midBallSp);
        } else if (counter == ballPathArray.length * 2 / 6) {
            animContainer.setAnimSprite(26, smallBallSp);
        }
        int yTemp;
        if (counter < ballPathArray.length) {
            yTemp = ballPathArray[counter][1];
            iX += ballPathArray[counter][0];
            iY += ballPathArray[counter][1];
            isX = iX + 5;
            isY = iY;
            // Flat steps keep the shadow 5 px right of the ball; steps with vertical movement drop
            // it 20 px and move it 5 px left.
            if (yTemp != 0) {
                isY += 20;
                isX = iX - 5;
            }
            counter++;
        } else {
            // Raised on the call after the last row; BALL_GOING waits for it.
            ballPathOver = true;
        }
    }

    public int selectBall() {
        // Draws 0..8 and turns 1 into 3, so type 3 is twice as likely, type 1 never comes, and 9
        // is never drawn.
        int x = random.nextInt(9);
        if (x == 1) {
            x = 3;
        }
        return x;
    }

    public int selectShot(int curBall) {
        int x;
        int ballTeam = Match.getTeamIndex(match.getCurrentBallTeam());

        // stronger bowling teams draw from the better shot tables
        if (ballTeam == 2 || ballTeam == 0 || ballTeam == 1 || ballTeam == 4) {
            // Indices 0, 1, 2 and 4 use shots_best, 3, 5, 6 and 7 use shots_better, and any other
            // uses shots_good; curBall must be 0..9.
            x = random.nextInt(5);
            x = shots_best[curBall][x];
        } else if (ballTeam == 6 || ballTeam == 7 || ballTeam == 3 || ballTeam == 5) {
            x = random.nextInt(4);
            x = shots_better[curBall][x];
        } else {
            x = random.nextInt(4);
            x = shots_good[curBall][x];
        }
        return x;
    }

    public void setShotType() {
        // Computer batting: picks the shot, its offsets and animation, rolls runPriority from one
        // of two tables, and parks the shot animation at index 0 with its top 52 px above the
        // pitch top plus yShotOffset, to be shown when contact nears.
        curShotSelected = selectShot(curBallThrown);
        setShotOffset(curShotSelected);
        animId = selectAnimId(curShotSelected);
        int r = random.nextInt(2);
        if (r == 0) {
            runPriority = shotMatrix.getResultPriority1(curShotSelected, curBallThrown);
        } else {
            runPriority = shotMatrix.getResultPriority(curShotSelected, curBallThrown);
        }
        int iWidth = animContainer.getFrameWidth(animId);
        animContainer.getFrameHeight(animId);
        animContainer.setCurrentIndex(animId, 0);
        animContainer.setRepaintDuration(animId, m_iDenom * 20);
        animContainer.setPosition(animId, width / 2 - iWidth / 2 + 10 + xShotOffset, pitchYPos - 40 - 12 + yShotOffset);
    }

    public int selectAnimId(int shotType) {
        int tempAnimId = -1;
        // Shot id 0..8 maps to ANIM_SHOT1..ANIM_SHOT9; any other id gives -1.
        switch (shotType + 1) {
            case 1:
                tempAnimId = CONSTANTS.ANIM_SHOT1;
                break;
            case 2:
                tempAnimId = CONSTANTS.ANIM_SHOT2;
                break;
            case 3:
                tempAnimId = CONSTANTS.ANIM_SHOT3;
                break;
            case 4:
                tempAnimId = CONSTANTS.ANIM_SHOT4;
                break;
            case 5:
                tempAnimId = CONSTANTS.ANIM_SHOT5;
                break;
            case 6:
                tempAnimId = CONSTANTS.ANIM_SHOT6;
                break;
            case 7:
                tempAnimId = CONSTANTS.ANIM_SHOT7;
                break;
            case 8:
                tempAnimId = CONSTANTS.ANIM_SHOT8;
                break;
            case 9:
                tempAnimId = CONSTANTS.ANIM_SHOT9;
                break;
        }
        return tempAnimId;
    }

    public void showScore(Graphics g) {
        // Draws nothing until loadTeam has chosen the team and the batting side is known.
        if (match == null || team == null || g == null || match.getCurrentBatTeam() == null) {
            return;
        }
        g.setFontSize(20);
        int index = Match.getTeamIndex(match.getCurrentBatTeam());
        int ballIndex = Match.getTeamIndex(match.getCurrentBallTeam());
        int y, x, xOffset;
        // Strip columns measured from its left edge: bowling side at 25, batting side at 105, runs
        // and wickets at 145, overs at 215, over limit at 255, and in the second innings the
        // target at 310.
        y = height - res.scoreMiniBack.getHeight() + 4;
        x = width / 2 - res.scoreMiniBack.getWidth() / 2;
        g.drawImage(res.scoreMiniBack, x, y - 4);
        xOffset = x + 25;
        g.setColor(0xffffffff);
        g.drawString(res.getShortTeamName(ballIndex), xOffset, g.getFontHeight() / 2 + y); //ballTeam
        xOffset = x + 105;
        g.setColor(0xffffffff);
        g.drawString(res.getShortTeamName(index), xOffset, g.getFontHeight() / 2 + y); //batTeam
        xOffset = x + 145; //runs and wickets
        g.drawString(team.getTotalRun() + "/" + team.getWicketCount(), xOffset, g.getFontHeight() / 2 + y);
        xOffset = x + 215; //over count
        g.drawString(team.getOverCount() + "." + team.getBallCount(), xOffset, g.getFontHeight() / 2 + y);
        xOffset = x + 255; //max over
        g.drawString(match.maxOver + "", xOffset, g.getFontHeight() / 2 + y);
        g.setColor(0xff000000);
        if (match.getInnings() == 2) {
            xOffset = x + 310;
            g.drawString("TARGET-", xOffset, g.getFontHeight() / 2 + y); //target
            g.setColor(0xffffffff);
            // Leading spaces push the white target value past the black label drawn at the same x.
            g.drawString("             " + (match.target), xOffset, g.getFontHeight() / 2 + y);
        }
    }

    public void drawBowlBgLayer(Graphics g) {
        int x, y;
        x = width / 2 - res.ballLengh.getWidth() - 80;
        y = pitchYPos;
        g.drawImage(res.meeter, x, y);
        // Shows the length bar clipped to its top height − clip pixels, so a larger clip leaves
        // less bar; the clip is reset to the full screen afterwards.
        g.clipRect(x, y, res.ballLengh.getWidth(), res.ballLengh.getHeight() - clip);
        g.drawImage(res.ballLengh, x, y);
        g.setClip(0, 0, width, height);

    }

    public void drawCrackers(Graphics g) {
        // == compares the name references.
        if (match.getTeam1Name() == match.getWinningTeam()) {
            redCrackSp.paint(g);
            whiteCrackSp.paint(g);
            yellowCrackSp.paint(g);
        }
    }

    public void showShotTrail(Graphics g) {
        // Read once: the update thread clears the trail when the next ball starts.
        int[] trailX = shotTrailX, trailY = shotTrailY;
        g.setColor(0xffffffff);
        for (int i = 0; i < trailX.length; i++){
            g.drawRoundRect(trailX[i], trailY[i], 5, 5, 20, 20);
        }
    }

    @Override
    public void render(com.dg.androidgame.framework.Graphics g) {
        // Skips drawing while loadGame is rebuilding.
        if (canvas.lockGmeRender)
            return;

        // Two layouts, for the user batting and for the user bowling; when bowling, the meter is
        // drawn during waiting and the swing indicator during the inset and swing selection.
        if (match.ruBattingFirst) {
            switch (curPlayState) {
                case BATSMAN_INIT:
                case PLAYERS_WAITING:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    drawMiniture(g);
                    break;

                case BATSMAN_WAITING:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    drawMiniture(g);
                    highLighted.render(g);
                    break;

                case BOWLER_RUN:
                case BOWLER_INSET:
                case BALL_GOING:
                case BALL_TIP_SHOW:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    drawMiniture(g);
                    spTip.nextFrame();
                    spTip.paint(g);
                    break;

                case BALL_TOP_VIEW:
                    topView.render(g);
                    break;

                case BALL_DIRECTION:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    if (shotTrailX != null && shotPlayed) {
                        showShotTrail(g);
                    }
                    drawMiniture(g);

                    break;

                case RUNS_TAKEN:
                case SHOT_FOUR:
                case SHOT_SIX:
                case WICKET_CATCH:
                case WICKET_RUNOUT:
                case BOWLED_OUT:
                case NO_RUN:
                    drawTossBG(g);
                    infoAnim.render(g);
                    showCommentry(g);
                    break;

                case SCORE_BOARD:
                case INNING_COMPLETE:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case PLAYERS_ENTRY:
                case NEW_PLAYER_ENTRY:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case PLAYER_GOING_OUT:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case MATCH_COMPLETE:
                    matchCompleteScreen(g);
                    break;

                case RESULT_SCREEN:
                    drawTossBG(g);
                    drawResult(g);
                    drawCrackers(g);
                    break;
            }
        } else {
            switch (curPlayState) {
                case BATSMAN_INIT:
                case BOWLER_RUN:
                case BALL_GOING:
                case PLAYERS_WAITING:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    drawMiniture(g);
                    break;

                case BATSMAN_WAITING:
                    drawBackground(g);
                    drawMiniture(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    if (canvas.state != CrickCanvas.GameOver) {
                        drawBowlBgLayer(g);
                    }
                    break;

                case BOWLER_INSET:
                case SWING_SELECT:
                    drawBackground(g);
                    drawMiniture(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    spSwing.paint(g);
                    break;

                case BALL_TOP_VIEW:
                    topView.render(g);
                    break;

                case BALL_DIRECTION:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    if (shotTrailX != null && shotPlayed) {
                        showShotTrail(g);
                    }
                    drawMiniture(g);
                    break;

                case BALL_TIP_SHOW:
                    drawBackground(g);
                    drawMiniture(g);
                    showBallMap(g);

                    spTip.nextFrame();
                    spTip.paint(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }

                    break;
                case RUNS_TAKEN:
                case SHOT_FOUR:
                case SHOT_SIX:
                case WICKET_CATCH:
                case WICKET_RUNOUT:
                case BOWLED_OUT:
                case NO_RUN:
                    drawTossBG(g);
                    infoAnim.render(g);
                    showCommentry(g);
                    break;

                case SCORE_BOARD:
                case INNING_COMPLETE:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case PLAYERS_ENTRY:
                case NEW_PLAYER_ENTRY:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case PLAYER_GOING_OUT:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case MATCH_COMPLETE:
                    matchCompleteScreen(g);
                    break;

                case RESULT_SCREEN:
                    drawTossBG(g);
                    drawResult(g);
                    drawCrackers(g);
                    break;
            }
        }
        // Result states draw their own artwork, so the dialog is left out; on screens 320 high or
        // less a tap-ok image replaces it, except on the scoreboard, in flight and in the top
        // view.
        if (dialog != null && dialog.visible
                && curPlayState != RUNS_TAKEN && curPlayState != SHOT_FOUR
                && curPlayState != WICKET_RUNOUT && curPlayState != WICKET_CATCH
                && curPlayState != NO_RUN
                && curPlayState != SHOT_SIX && curPlayState != BOWLED_OUT) {

            if ((height <= 320) && curPlayState != SCORE_BOARD && curPlayState != BALL_GOING && curPlayState != BALL_TOP_VIEW) {
                drawOkButton(g);
            } else {
                dialog.paint(g);
            }
        }

        // The score strip is hidden on the full-screen boards and the end screens.
        if (curPlayState != SCORE_BOARD && curPlayState != NEW_PLAYER_ENTRY
                && curPlayState != PLAYER_GOING_OUT && curPlayState != PLAYERS_ENTRY
                && curPlayState != RESULT_SCREEN && curPlayState != MATCH_COMPLETE) {
            showScore(g);
        }
        if (!gamePuse) {
            g.drawImage(res.pause, width - res.pause.getWidth(), height - res.pause.getHeight());
        }
        // When the score strip spans nearly the full width, the home icon sits at the strip's top
        // instead of the bottom edge.
        if ((Math.abs(width - res.scoreMiniBack.getWidth()) <= 20)) {
            g.drawImage(res.home, 0.0f, height - res.scoreMiniBack.getHeight());
        } else {
            g.drawImage(res.home, 0.0f, height - res.home.getHeight());
        }

        if (badgeVisible) {
            drawBadge(g);
        }

    }

    public void drawOkButton(Graphics g) {
        g.drawImage(res.tapOk, width - res.tapOk.getWidth(), height / 2 - res.tapOk.getHeight() / 2);

    }

    private void drawResult(Graphics g) {
        // Centres the dialog and badge frame and picks the message with == on the winning team's
        // name.
        int x = width / 2 - res.badgeDialogue.getWidth() / 2;
        int y = height / 2 - res.badgeDialogue.getHeight() / 2;
        g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2, height / 2 - res.Dialogue.getHeight() / 2);
        g.drawImage(res.badgeDialogue, x, y);
        g.drawImage(res.matchCompleteText, width / 2 - res.matchCompleteText.getWidth() / 2, y + 15);
        g.setColor(0xFFFFFFFF);
        g.setFontSize(26);
        int i = x + 20;
        if (match != null) {
            if (match.getWinningTeam() == match.getTeam1Name()) {
                g.drawString("Congrats!!", width / 2 - g.getStringWidth("Congrats!!") / 2, (res.badgeDialogue.getHeight() / 2 + y));
                g.drawString("\"You Won this Match!\"", width / 2 - g.getStringWidth("\"You Won this Match!\"") / 2, (res.badgeDialogue.getHeight() / 2 + y) + 20);
            } else if (match.getWinningTeam() == match.getTeam2Name()) {
                g.drawString("Hard Luck!!", width / 2 - g.getStringWidth("Hard Luck!!") / 2, (res.badgeDialogue.getHeight() / 2 + y));
                g.drawString("\"You Lost this Match!\"", width / 2 - g.getStringWidth("\"You Lost this Match!\"") / 2, (res.badgeDialogue.getHeight() / 2 + y) + 20);
            } else {
                g.drawString("Huhh!!", width / 2 - g.getStringWidth("Huhh!!") / 2, res.badgeDialogue.getHeight() / 2 + y);
                g.drawString("\"Match tie!\"", width / 2 - g.getStringWidth("\"Match tie!\"") / 2, (res.badgeDialogue.getHeight() / 2 + y) + 20);
            }
        }
    }

    private void matchCompleteScreen(Graphics g) {
        drawTossBG(g);
        g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2, height / 2 - res.Dialogue.getHeight() / 2);
        // Also stores the button rectangles in the ok* and no* fields; the buttons rest on the
        // dialog's bottom edge.
        int okX = width / 2 - res.rightButton.getWidth() - res.rightButton.getWidth() / 2;
        int dY = height / 2 - res.Dialogue.getHeight() / 2;
        int dHeight = res.Dialogue.getHeight();
        okDx = okX + res.rightButton.getWidth();
        okY = dY + dHeight - res.rightButton.getHeight();
        okDy = okY + res.rightButton.getHeight();
        noX = width / 2 + res.worngButton.getWidth() / 2;
        noDx = noX + res.worngButton.getWidth();
        noY = dY + dHeight - res.worngButton.getHeight();
        noDy = noY + res.worngButton.getHeight();
        g.setColor(0xFFFFFFFF);
        g.setFontSize(24);
        font.drawString("Do you Want to Play Again ?", 0.0f, (float) (height / 2), g, 0, width, height);
        g.drawImage(res.rightButton, okX, okY);
        g.drawImage(res.worngButton, noX, noY);
    }

    public void loadTeam() {
        // Innings 1 uses team 1; innings 2 uses team 2 with the roles swapped and the top view
        // reloaded. Openers are 0 and 1, opener 0 takes strike, and bowler 0 starts.
        if (match.getInnings() == 1) {// 1st inning
            team = match.getTeam1();
            match.setCurrentBatTeam(match.getBattingFirstTeam()); //batTeam
            match.setCurrentBallTeam(match.getBallFirstTeam()); //ball Team
            match.setRUBattingFirst();
            res.run();
        } else if (match.getInnings() == 2) {// 2nd inning
            team = match.getTeam2();

            match.setCurrentBatTeam(match.getBallFirstTeam());  //batTeam
            match.setCurrentBallTeam(match.getBattingFirstTeam()); //ball Team
            match.setRUBattingFirst();
            topView.load();
            res.run();
        }
        match.currentTeam = team;
        match.maxOver = match.getOvers();
        team.activePlayer1 = 0;
        team.activePlayer2 = 1;
        team.playerAtStrike = team.activePlayer1;
        team.bowlerAtOver = 0;
        playerVector = (team.getPlayer());
        team.playerDidBat++;
        ((Players) playerVector.elementAt(team.activePlayer1)).setStatus("Not Out");
        team.playerDidBat++;
        ((Players) playerVector.elementAt(team.activePlayer2)).setStatus("Not Out");
        team.bowlerDidBowl++;
        ((Players) playerVector.elementAt(team.bowlerDidBowl)).setBowlerOvers("0.0");
    }

    public boolean load(SharedPreferences preference) {
        // True when a preference store is given.
        return preference != null;
    }

    public void getState(SharedPreferences.Editor editor) {
        editor.commit();
    }

	void updateBadgeAlways(int n) {

		// Awards at most one milestone per call and arms the next: at 48 runs nothing happens, and
		// if the total jumps to 104 only the 50 badge fires, with 100 following on the next ball.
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
			// A hattrick takes precedence over the wicket milestones in the same call.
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
		// Saves the badge counters after every ball.
		canvas.savePref.saveGame(badgeObject);
	}

	private void updateBadgeObject() {

		// Only adds to the persistent counters; CalculateBadges decides what is shown.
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

	public void updateScore(int Score) {

		// The hattrick counter counts wickets on consecutive balls: a ball that is not bowled or
		// caught clears it, and so does the ball after a hattrick badge could fire, so the next one
		// needs three fresh wickets.
		if(hattrickBallCounter >= 3 || (curPlayState != BOWLED_OUT && curPlayState != WICKET_CATCH)){
			hattrickBallCounter = 0;	
		}
		
		// Books a ball only while the ball, wicket and over-limit bounds allow; the later wicket
		// and completion checks run regardless.
		if (team.getBallCount() <= 5 && team.getWicketCount() < 10
				&& team.getOverCount() < match.maxOver) {
			overRun += Score;
			currentPlayer = (Players) playerVector
					.elementAt(team.playerAtStrike);
			currentBowler = (Players) playerVector.elementAt(team.bowlerAtOver);
			setCommentry();
			team.setBallCount(team.getBallCount() + 1);
			if (curPlayState != WICKET_CATCH) {
				// Runs on a caught ball are left off the team total, though the batsman and bowler
				// are still credited with Score.
				team.setTotalRun(team.getTotalRun() + Score);
			}
			currentPlayer.setRun(currentPlayer.getRun() + Score);
			currentPlayer.setBall(currentPlayer.getBall() + 1);

			if (Score != 4 && Score != 6 && curPlayState != BOWLED_OUT
					&& curPlayState != WICKET_RUNOUT
					&& curPlayState != WICKET_CATCH) {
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
			// Bowled: runPriority -1 in BOWLED_OUT, and the striker is out.
			if (runPriority == -1 && curPlayState == BOWLED_OUT) {
				wicketForBadges++;
				hattrickBallCounter++;
				commentry.setCommnentry(5);
				setPlayerAtWicket(team.playerAtStrike);
				currentBowler.setBowlerWK(currentBowler.getBowlerWK() + 1);
				team.setWicketCount(team.getWicketCount() + 1);
			}
			if (!topView.isPlayerSafe() && curPlayState == WICKET_RUNOUT) {
				wicketForBadges++;
				commentry.setCommnentry(7);
				// Run out: with an even score the non-striker is out, with an odd one the striker.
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
			if (curPlayState == WICKET_CATCH) {
				hattrickBallCounter++;
				wicketForBadges++;
				commentry.setCommnentry(9);
				// Catch: if the top view reports a runner short, the non-striker is recorded, else
				// the striker.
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
			// Bowler overs string: the whole part before "." plus 1 if the over just ended, then
			// the team's ball count. "2.5" with the sixth ball gives 1 + 2 = 3 and ball count 0,
			// so "3.0".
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
			String overs = bowlerOver + ovs + "." + team.getBallCount();
			currentBowler.setBowlerOvers(overs);

			// Odd runs swap ends, except on a run out.
			if (Score % 2 != 0 && curPlayState != WICKET_RUNOUT) {
				changeStrike();
			}
			// End of an over: badges, a swap of ends, and the next bowler taken from
			// team.randomOver at the new over number.
			if (overComp) {
				CalculateBadges();
				changeStrike();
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
			if (overComp)
				hattrickBallCounter = 0;
		}
		// A confirmed wicket brings in the next batsman, who takes strike, unless all ten are out.
		if ((runPriority == -1 && curPlayState == BOWLED_OUT)
				|| (!topView.isPlayerSafe() && curPlayState == WICKET_RUNOUT)
				|| (curPlayState == WICKET_CATCH && runPriority == 9)) {

			if (team.getWicketCount() < 10) {
				setNewPlayer(getPlayerAtWicket());
				setState();
			}
		}
		// First innings over: the target is one more than the total, and summary lines are written
		// for the scoreboard.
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
		// The second innings ends on the over limit, ten wickets or the target.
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
		// The newest batsman, brought in by setNewPlayer, takes strike.
		team.playerAtStrike = team.playerDidBat;
	}

	public void setNewPlayer(int playerAtWicket) {
		int k;
		// Advances to the next batsman, marks the dismissed one by cause, and replaces him in
		// whichever active slot he held.
		team.playerDidBat++;
		k = team.playerDidBat;
		((Players) playerVector.elementAt(team.playerDidBat))
				.setStatus("Not Out");
		Players payer = ((Players) playerVector.elementAt(playerAtWicket));
		runOfWicketPlayer = payer.getRun();
		if (runPriority == -1) {
			payer.setStatus("bold out");
		} else if (!topView.isPlayerSafe() && curPlayState == WICKET_RUNOUT) {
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
		// Only moves from innings 1 to innings 2.
		if (match.getInnings() < 2) {
			match.setInnings(match.getInnings() + 1);
			loadTeam();
		}
	}

	public boolean isInningComplete() {
		// True at the over limit or after ten wickets.
		if (team.getOverCount() >= match.maxOver
				|| team.getWicketCount() > 9) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isMatchOver() {
		if (team.getOverCount() >= match.maxOver
				|| team.getWicketCount() > 9
				|| team.getTotalRun() >= match.target) {
			return true;
		} else {
			return false;
		}
	}

	public void matchOver() {

		// Team 2 chases, so a team-2 win margin is its remaining wickets: 6 down gives "Won By 4
		// Wicket". A tie sets only the message.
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
		// Swaps the striker between the two active batsmen.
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
	

	void changeTile() {
		ChangeTileBoolean = !ChangeTileBoolean;
	}
	
	void drawMiniture(Graphics g){
		// Draws the minimap above the pause icon at the bottom-right when it is loaded.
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

	void drawBadge(Graphics g) {
		// The badge frame is centred; the badge image sits one image width in from the left and
		// the caption at two and a half widths, so BadgeImage must be set whenever a caption is.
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
			g.setColor(Color.WHITE);
			g.drawString("\""+badgeMessage4Drawing+"\"", BadgeImage.getWidth() *5/2+x , res.badgeDialogue.getHeight() / 2 + y+ BadgeImage.getHeight()/2);
		}
	

	}

	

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
		// Run rate per over: 150 runs in 120 balls gives 1.25 × 6 = 7.5, which is 50 points,
		// scaled to 250; 7 wickets give 60 bowling points, scaled to 300, so userTotalPoints is
		// 550.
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

		// Wicket counts from 3 to 5 fall to the final branch and get 50 points; fewer get 30.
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
		else if(userTotalWicket < 3)
		{
			userBowlingPoints = 30;
		}
		else
		{
			userBowlingPoints = 50;
		}
		// Both bands are scaled by five.
		userBatingPoints = (userBatingPoints * 500)/ 100;
		userBowlingPoints = (userBowlingPoints * 500)/ 100;
		userTotalPoints = userBatingPoints + userBowlingPoints;
	}

	

	void showCommentry(Graphics g){
		g.setFontSize(18);
		if(res.commentry != null){
			// The box sits below centre relative to the info artwork; lines start 125 px left of
			// centre, 10 px apart.
			g.drawImage(res.commentry, width/2 - res.commentry.getWidth()/2, 
				height/2 +res.imgAnim.getHeight()- res.commentry.getHeight()-10+45);
			
			g.setColor(Color.WHITE);
			if(msgVector != null)
			for(int i = 0; i < msgVector.size(); i++)
				  g.drawString((String)msgVector.elementAt(i), width/2 - 125, height/2 +res.imgAnim.getHeight()- res.commentry.getHeight()-10+70+ 10+i*10);
		}
	}
	
	public void textWrap(){	
		msgVector = null;
		msgVector = new Vector();
		// Wraps comMessage to 70 px less than the commentary box width.
		textWrap = new TextWrapping( game,res, comMessage,res.commentry.getWidth()-70);
		while(textWrap.hasMoreElements()){
			  msgVector.addElement(textWrap.nextElement());
		}
		
	}
	
	
	void drawTossBG(Graphics g){
		// Two copies of the ground, at y 0 and y 145, fill the backdrop.
		g.drawImage(res.ground,width/2 - res.ground.getWidth()/2, 0.0F );
		g.drawImage(res.ground,width/2 - res.ground.getWidth()/2, 145.0F );
	}
}
