package com.dg.crick2.game;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.TopView;
import com.dg.base.View;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.model.Bowller;
import com.dg.crick2.model.Match;
import com.dg.crick2.model.Players;

/**
 * Game screen that builds the teams, sprites and layered animations for an innings and works out
 * the pitch position on screen.
 */
public class GamePlay extends View {

	public static boolean loadSecond = false;
	private AnimContainer animContainer;
	private Animation animation;
	public int panning=6;
	int pitchY=0;
	public Sprite spSwing, spTip, bigBallSp, midBallSp, smallBallSp;
	private TopView topView;
	private Sprite redCrackSp, yellowCrackSp, whiteCrackSp;
	private Match match;
	private Bowller bowler;
	// Arrays for animation sequence
	private int[] seqBatInit;
	private int[] seqBatInitSmall;
	private Image ground;
	private ShotMatrix shotMatrix;
	private int batsmanHeight;
	private int[][] ballPathArray;
	private int pitchXPos;
	private int pitchYPos;
    private int pitchYoffset;
	private int iX;
	private int iY;
	private int isX;
	private int isY;

	// Arrays for animation sequence
	private int[] seqStandKeeper;
	private int[] seqPlayer1;
	private int[] seqPlayer2;
	private int[] batsManWaiting;
	private int[] seqBallSwingStraight;
	private int[] seqShot1;
	private int[] seqShot2;
	private int[] seqShot3;
	private int[] seqShot5;
	private int[] seqShot6;
	private int[] seqShot7;
	private int[] seqShot8;
	Animation anim;
	int runState;
	public Game game;
	private CrickCanvas canvas;

	/**
	 * Fills both teams with 11 players each. Team 1 takes batting names from the batting-first
	 * team and bowling names from the ball-first team; team 2 takes them the other way round.
	 */
	public void createTeam() {
		match.createTeam1();
		match.createTeam2();

		for (int i = 0; i < 11; i++) {
			Players player = match.getTeam1().addPlayers();
			match.getTeam1().playerVector.addElement(player);
			player.setPlayerName(match.getTeam1().m_pPlayers[Match.getTeamIndex(match.getBattingFirstTeam())][i]);
			// Bowling names are taken in reverse order (10 - i), so player 0 gets the last bowler
			// name and player 10 the first.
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
	 * Drops the only field reference to the animation container so its images can be reclaimed
	 * before the next load.
	 */
	public void unloadGame() {
		animContainer = null;
		System.gc();
	}

	/**
	 * To load the level
	 */
	public void loadGame() {
		runState = 0;
		int iTilesX, iTilesY;

		if (match.getInnings() == 1) {

			bigBallSp = new Sprite(res.ball5, res.ball5.getWidth(),res.ball5.getHeight());
			midBallSp = new Sprite(res.ball4, res.ball4.getWidth(), res.ball4.getHeight());
			smallBallSp = new Sprite(res.ball3,res.ball3.getWidth(), res.ball3.getHeight());
			// Cracker sheets are cut into a 6 x 3 grid of frames.
			redCrackSp = new Sprite(res.redCracker,res.redCracker.getWidth() / 6,res.redCracker.getHeight() / 3);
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

			ballPathArray = bowler.goodMidStBall;
			
			iTilesX = (width / ground.getWidth());
			iTilesY = (height / ground.getHeight());

			// Swing sheet holds 7 frames in one row; tip sheet holds 4.
			spSwing = new Sprite(res.swing, res.swing.getWidth() / 7,res.swing.getHeight());
			spTip = new Sprite(res.tip, res.tip.getWidth() / 4,res.tip.getHeight());
		}
		
		
		animContainer = null;
		// Animations are added in a fixed order with layer indexes 0 to 5, so the order of the
		// calls below matters.
		animContainer = new AnimContainer();

		// loading of image and image id storing in animation object
		anim = createAnimation(null, res.keeper, null, 4, 30, 30, 6, 65,70, false, 0);

		// For wicketKeeper standing
		anim = createAnimation(null, res.keeperStand, null, 1, 0, 0, 3, 65, 70,false, 0);
		anim.setFrameSequence(seqStandKeeper); // setting indexed for animation

		// for wicketkepperMoving on right left
		anim = createAnimation(null, res.keeper, null, 2, 0, 0, 6, 65, 70,false, 0);
		anim.setFrameSequence(seqPlayer1);

		// for wicketkepperMoving on left right
		anim = createAnimation(null, res.keeper, null, 2, 0, 0, 6, 64, 70,false, 0);
		anim.setFrameSequence(seqPlayer2);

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
		anim.setFrameSequence(seqBallSwingStraight);

		// animation object created for swing
		createAnimation(null, res.swing, null, 3, 0, 0, 7, 71, 69,false, 1);

		// animation object created for sequence for batsman initial

		anim = createAnimation(null, res.batsMan1[10], res.batsSubMan1[10], 1,0, 0, 20, 115, 168, false, 2);

		// Screens 320 pixels high or less use a shorter batsman start sequence.
		if (height <= 320) {
			anim.setFrameSequence(seqBatInitSmall);
		} else {
			anim.setFrameSequence(seqBatInit);

		}
		anim = createAnimation(null, res.batsMan1[9], res.batsSubMan1[9], 2,0, 0, 10, 115, 153, false, 2);
		anim.setFrameSequence(batsManWaiting);

		// animation object for bowler run
		createAnimation(null, res.Bowler_run, null, 1, 0, 0, 11, 75,
				75, false, 2);

		createAnimation(null, res.nonStriker, null, 2, 0, 0, 1, 66,
				92, false, 2);

		// Creating Animation for shotBat
		anim = createAnimation(null, res.batsMan1[0], res.batsSubMan1[0], 1, 0,
				0, 12, 114, 125, false, 3);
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

		createAnimation(null, res.allbowlers, null, 1, 0, 0, 7, 77, 95, false,
				4);

		createAnimation(null, res.ball5, null, 0, 0, 0, 1, 16, 16, false, 5);

		createAnimation(null, res.shadow, null, 0, 0, 0, 1, 2, 2, false, 5);

		// Frame height of entry 13 in the container. If entries are numbered in the order added,
		// inserting or removing a createAnimation call above changes which animation this reads.
		batsmanHeight = animContainer.getFrameHeight(13);
		// Centres the pitch, which is 572 pixels wide (286 each side). On an 800-wide screen
		// pitchXPos = 400 - 286 = 114.
		pitchXPos = width / 2 - 286;
		
		if (height <= 320)
			panning=0;
		
		
		panning=0;

		// The pitch is 496 pixels tall. Its top is placed so the batsman's frame height sits below
		// screen centre; small screens push it down 50 more.
		if (height <= 320) {
			pitchYPos = height / 2 - 248 + batsmanHeight + 50;
			pitchY = height / 2 - 248 + batsmanHeight + 50;
		} else {
			pitchYPos = height / 2 - 248 + batsmanHeight;
			pitchY = height / 2 - 248 + batsmanHeight;
		}
			// How far the pitch bottom reaches past the screen. With height 480 and batsmanHeight
			// 153: pitchYPos = 240 - 248 + 153 = 145, so pitchYoffset = 145 + 496 - 480 = 161.
			pitchYoffset = pitchYPos + 496 - height;
			
		// Start point 98 left of the pitch centre and 203 above its bottom. With pitchXPos 114, iX
		// = 302. isX and isY keep a copy of this start point.
		iX = pitchXPos + 286 - 98;
		iY = pitchYPos + 496 - 203;
		isX = iX;
		isY = iY;  

		setAllBallTip();

		// Enters the opening play state only in the first innings.
		if (match.getInnings() == 1) {


            setPlayState(24);
        }
        // Releases the images once the sprites and animations have been built. The flags are then
        // cleared so the canvas starts rendering the game again.
        res.nullyFyingImages();
        loadSecond = false;
        canvas.lockGmeRender = false;
        CrickCanvas.loading = false;
	}

	private void paintTiles(Graphics g) {
			g.drawImage(res.ground, width / 2 - res.ground.getWidth() / 2,height / 2 - res.ground.getHeight() / 2);
	}

	/**
	 * Creates an animation, sets its repaint duration to 500 and adds it to the given layer. Each
	 * call also overwrites the shared animation field with the newest one.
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
}
