package com.dg.crick2.game;

import android.view.Menu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Image;
import com.dg.base.Animated;
import com.dg.base.Commentry;
import com.dg.base.MyFontClass;
import com.dg.base.ScoreBoard;
import com.dg.base.TextWrapping;
import com.dg.base.TopView;
import com.dg.base.View;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.model.Badges;
import com.dg.crick2.model.Bowller;
import com.dg.crick2.model.Match;
import com.dg.crick2.model.Players;
import com.dg.crick2.model.Team;

import java.util.Random;
import java.util.Vector;

/**
 * Match-play screen view. Holds the game's state codes, its shared static state,
 * the shot and frame sequence tables and the constructor that sets up the play state.
 */
public class GamePlay extends View
{
	
	public int focusCounter;
	public static int currentMatchId;
	   public static int userTotalPoints;
	   public int userBatingPoints;
	   public int badgeIdForfacebook;
	   public int userBowlingPoints;
	   public int scoreIdForfacebook;
	   public float userTotalRuns;
	   public float userTotalBalls;
	   public int userTotalWicket;
	   public boolean visible;
	   public Menu menu;
	public static boolean dontTouch=false;

	public static String FaceBookMessage4Badges=null;
	public static boolean loadSecond=false;
	public static boolean	gamePuse=false;
	 public static int touchResion=-1;
	 public static boolean matchComplete=false;
	 public static boolean badgeVisible=false;
	 public static boolean commentryVisible=false;
	 public static String comMessage="HELLO THIS IS JOHN DOE";
int overRun;	
	int hattrick;
	int hattrickBallCounter;
	private ShotMatrix shotMatrix;
	boolean ChangeTileBoolean;
	private TopView topView;
	public int panning=6;
	private boolean ballPathOver=false;
	
	public int speed=0;
	private int shotTrailX[] =null;
	private int shotTrailY[]=null;
	private int shotFrame1=0;
	private int shotFrame2=0;
	private int stadium[][]=null;
	private	boolean shotPlayed=false;
	private boolean shotMoveOver=false;
    
	private ScoreBoard scoreBaord;	
	private boolean ballTouched=false;

	public static String Server_Response="LOSS";
	
	// whether the top view has been initialised
	private boolean initTopView=false;
	//get the touch positions
	private int iX=0;
	private int iY=0;
	private int isX;
	private int isY;
	
	private TextWrapping textWrap;
	int facebookScreenID=-1;
	int topMoveCounter = 0;
	int yPitchChange = 0;
	int pitchY = 0;
	
	/**
	 * This is the vertical pitch shift applied for the 320x240 layout.
	 */
	public static final int PITCH_YCHANGE_OF_320X240 = 30;
	public static final int PITCH_HEIGHT = 496;
	public static final int PITCH_WIDTH = 572;
	
	// Pitch Data Members
	private int	 pitchDiff			= 216;		// Initial pitch diff
	private int  pitchYoffset;		
	private int	 pitchYPos;
	private int  pitchXoffset;
	private int  pitchXPos;

	private Team	team	= null;
	private int grYChange = 0;

	public static final int NONE = 0;
	/**
	 * INVALID and NONE share the value 0, so any state check on 0 cannot tell them apart.
	 */
	public static final int INVALID = 0;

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
	public static final int MATCH_COMPLETE = 30;
	/**
	 * The FB_ codes 1 to 3 reuse the values of BATSMAN_INIT, BATSMAN_WAITING and KEEPER_BATSMAN.
	 * They belong to a separate code space and must not be compared against play states.
	 */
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
	 * OUT_SWING has the same value as BALL_GOING, and MID_STUMP below is 7 like BALL_TOP_VIEW.
	 * Keep swing and length codes out of play-state comparisons.
	 */
	public static final int OUT_SWING = 6;
	/**
	 * Rows are grouped in tens and columns in sixes here, fives in the two tables below. Code that
	 * picks a cell must keep its column index within the width of the table it reads.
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
	
	Vector msgVector;
	Vector playerVector;
	
private   int seqWaiting[] = { 0 };

/**
 * Each frame index appears twice or four times, so the swing animation holds each frame for
 * several ticks instead of advancing every tick.
 */
private   int sweSeq5[] = { 0, 0, 0, 0, 1, 1, 2, 2 };

private    int seqKeep[] 	= { 2 } ;

/**
 * The first sixteen entries hold frames 0 to 3 for four ticks each before frames 4 to 19 play once
 * each, making 32 ticks in all.
 */
private	int seqBatInit[] = { 
		0 , 0 , 0 , 0 , 1 , 1 , 1 , 1 ,
		2 , 2 , 2 , 2 , 3 , 3 , 3 , 3 ,
		4 , 5 , 6 , 7 , 8 , 9 , 10 , 11 ,
		12 , 13 , 14 , 15 , 16 , 17 , 18 , 19 };
/**
 * This reuses only the last two frames of seqBatInit, 18 and 19, four ticks each, as a shorter
 * version of the same animation.
 */
private 	int seqBatInitSmall[] = {
		18 , 18 , 18 , 18 ,
		19 , 19 , 19 , 19
	};

/**
 * This plays the keeper frames in reverse, from 5 down to 0.
 */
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
 * The frames climb from 0 to 9 and then fall back to 1, so looping the array gives a
 * back-and-forth sway with no jump at the wrap point.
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
 * The last frame of each swing sequence repeats four times, so the ball rests on its final frame.
 * The three tables use separate frame ranges: 0-3 in, 4-7 out and 8-11 straight.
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

/**
 * From frame 4 on each frame is listed twice, so the later part of this shot runs at half speed.
 */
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
 * This holds one of the state codes declared above, starting at 0, which is NONE.
 */
private int curPlayState			= 0;
private int	currentFrameNo			= 0;
private int	counter					= 0;
private int	ctr						= 0;

int m_iDenom = 25;
int iFrameIncrement = 1;

public Sprite bigBallSp = null;
public Sprite midBallSp = null;
public Sprite smallBallSp = null;
public Sprite spTip = null;
public Sprite spSwing = null;
private Sprite yellowCrackSp= null;
private Sprite redCrackSp	= null;
private Sprite whiteCrackSp	= null;

private int ballTipY = 0;
private int ballTipX = 0;	
/**
 * The value -1 means no shot has been chosen.
 */
private int curShotSelected			= -1;

private Match match					= null;
/**
 * The value -2 sits outside every run count, so it marks that no run priority has been set yet.
 */
private int runPriority=-2;
private int curShotEndX				= 0;
private int animId					= -1;
private int curShotEndY				= 0;

private int distDx					= 0;
private int distDy					= 0;

private int dCount					= 0;
private int cntFocus				= 0;
private int curFocus				= 0;
private int swingCntr				= 0;
private int[] ballTipX1				= null;
private int[] ballTipY1				= null;

private int seqMid[]	=	{ 3 };
private int seqOutMid[]	=  { 
						    0, 0, 1, 1, 2, 2,
							3, 3, 2, 2, 1, 1
						   };

private int seqMidIn[]	= { 
							3,3,4, 4,5,5,
							6, 6,5,5,4,4
							};

/**
 * This runs frames 0 to 6 and back to 1 with every frame doubled, 24 entries. Looping it gives a
 * smooth in-out sweep, the same shape as batsManWaiting.
 */
private int seqInMidOut[]	= { 
							 0, 0, 1, 1, 2, 2,
							 3, 3, 4, 4, 5, 5,
							 6, 6, 5, 5, 4, 4,
							 3, 3, 2, 2, 1, 1
							};


private int curBallType				= 0;
private int curSwingType			= 0;
private int playerYOffset			= 25;
int hitOffsetX				= 0;
int hitOffsetY				= 0;

private int stdPos					= -80;

Animation anim				= null;
private Animation animation;
private AnimContainer animContainer;
private int animetedtile;
private Players currentPlayer		= null;
private Players currentBowler		= null;
private Bowller bowler;
private int curBallThrown			= 0;

private int[][] ballPathArray		= null;
int i=0;
private int curLength				= 0;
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
private int runOfWicketPlayer		= 0;
private int clip					= 0;
private boolean isInningComplete	= false;
private boolean isMatchComplete		= false;
private boolean compelete			= false;

int runState						= (50);
int wicketForBadges;
private int playerAtWicket;
int FOUR;
int SIX;

public Game game;
private CrickCanvas canvas			= null;

private Animated highLighted;
private InfoAnimation infoAnim;
private Random random;
private MyFontClass font;
//show cricket comentry
 public CricketMusic.MusicListener musicListener;
 Commentry commentry;
// Badge infrmation class
 Badges  badgeObject;
 //Badges
 Image BadgeImage;
private String badgeMessage4Drawing;
    int comX=20;
    int comY=150;
private Image teamImage;
private int bowlerHeight;
private int batsmanHeight;

int xShotOffset = 0;
int yShotOffset = 0;
int softKeyTop;
int leftSoftKeyRight;
int rightSoftKeyLeft;
	/**
     * Creates the match-play view for the given match.
     */
	
	public GamePlay( Game gameMain, int ver,Resources res,int width, int height, Match match,
	                 MyFontClass font,CrickCanvas caves,CricketMusic.MusicListener musicListner,
	                 Badges badge, Listener listener)
	{
	    // The superclass receives these values too. The fields are assigned again here so that
	    // this class's own copies are set whatever the superclass stores.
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
	    // Commentry is built from match and this view, so match must be assigned first, as it is
	    // on the line above.
	    commentry=new Commentry(match,this);
	    highLighted=new Animated(width,height,res);
	    infoAnim=new InfoAnimation(gameMain, res, width, height);
	    random=new Random();
	    pitch = res.pitch;
		ground = res.ground;	
		scoreBaord = new ScoreBoard(match,font,width,height,res);
		// One slot is made per ball. At six slots, a seventh delivery in the same over would step
		// out of bounds.
		ballTipX1 = new int[6];
		ballTipY1 = new int[6];

		
		// The soft-key bands are fixed 50-pixel strips at the bottom, left and right edges. For
		// example, a 480x320 screen gives softKeyTop 270 and rightSoftKeyLeft 430.
		softKeyTop=height-50;
		leftSoftKeyRight=50;
		rightSoftKeyLeft=width-50;
    }

	
	/**
	 * FULL_LENGTH through STRAIGHT use 0 to 4 and IN_SWING is 5, so with OUT_SWING 6 and MID_STUMP
	 * 7 the ball codes run 0 to 7 without a gap.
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

}
