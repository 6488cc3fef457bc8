/*
 * Runs the cricket game's screen flow. It moves from a logo and splash, through the main menu and
 * match setup (your team, opposing team, overs, coin side, toss), into live play, and back to the
 * menus when a match ends. update() and present() are each throttled and dispatch on the state
 * field: touch events are routed to the current View, and a quit or pause dialog is drawn over the
 * frozen game. The screen shares static flags with other classes: currViewId, loading,
 * GamePlay.gamePuse and CommonMenu.sounFlag. The constructor must create the Match before
 * Resources and Factory, because both receive it, and each setup step writes into that Match
 * before the next view is built.
 */
package com.dg.crick2;

import Circular.CMenu;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Input;
import com.dg.androidgame.framework.Screen;
import com.dg.base.BadgeActivity;
import com.dg.base.CONSTANTS;
import com.dg.base.Commentry;
import com.dg.base.DialogView;
import com.dg.base.Factory;
import com.dg.base.MyFontClass;
import com.dg.base.PointerEventHandler;
import com.dg.base.Toss_Animation;
import com.dg.base.View;
import com.dg.crick2.game.GamePlay;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.gamemusic.MenuMusic;
import com.dg.crick2.menu.CommonMenu;
import com.dg.crick2.menu.Help;
import com.dg.crick2.menu.Toss_Selection;
import com.dg.crick2.model.Badges;
import com.dg.crick2.model.Match;
import com.dg.crick2.scoreboard.MenuScoreList;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;

public class CrickCanvas extends Screen {

	/**
	 * update() and present() dispatch only on Running, Paused and GameOver.
	 */
	public static final int Ready = 0; // just started

	public static final int Running = 1; // normal running state

	public static final int Paused = 2; // paused during game.

	public static final int GameOver = 3; // pause / quit dialog shown
	/**
	 * Selects the dialog kind shown in the GameOver state. 0 is the quit dialog with confirm and
	 * cancel buttons, and 1 is the single resume button. leftSoftkey, rightSoftkey and backButton
	 * set it, and updateGameOver and drawGameOverUI read it.
	 */
	int gameSoftKeyId = 0;
	/**
	 * Drawn centred only in the quit dialog; in the resume dialog a non-null value just allows the
	 * fixed "Game Paused" text to be drawn.
	 */
	String pauseMsg = "Are You  Sure Want To Quit ?";
	// Match Related stuff
	private Match match;
	// Menu Screen related

	public static final int leftGame = 0;
	public static final int rightGame = 1;

	/**
	 * Starting as Running makes the first update() go to updateRunning, where a touch on the logo
	 * screen jumps to the menu.
	 */
	public int state = Running;

	boolean soundTouched = false;

	/**
	 * -1 marks "never run", so the first present() and update() always pass their throttle and
	 * record the time.
	 */
	long renderTime = -1;
	long updateTime = -1;

	// View related stuff
	private View currViewObj;
	/**
	 * Static, so every instance shares it; the constructor resets it to the logo view. It can
	 * differ from currentViewId(), which asks the view object itself.
	 */
	public static int currViewId = CONSTANTS.VIEW_LOGO;
	protected long currentTime;
	boolean appLocked = false;
	/**
	 * Set while the logo, splash or loading text is drawn and cleared once a view renders; while
	 * set, the pointer routines and keyPressed drop input.
	 */
	boolean inputLock;

	// Resources
	Resources resources;

	private volatile int pointerKeyState = 0;

	/**
	 * Guards paint() so showNotify runs once; showNotify creates the gesture handler the pointer
	 * routines dereference.
	 */
	private boolean initDone = false;

	private int selected_challenge_ind = 0;

	public SaveScoreDb savePref;

	public static final int ADD_HEIGHT = 50;

	public int InviteFb = 2;
	public int ShareFb = 1;
	public int LikeFb = 3;

	/**
	 * Key codes keyPressed treats as the left and right soft keys.
	 */
	private static final int LEFT_SOFTKEY = -6;
	private static final int RIGHT_SOFTKEY = -7;

	// FPS
	private static final int MAX_RENDERING_FPS = 10;
	private static final int MAX_SPLASH_SECONDS = 10;
	private static final int MAX_LOGIC_FPS = 15;
	private Timer renderLoop;
	private Timer gameLogicLoop;

	private Badges badges = null;

	/**
	 * Placeholder hit area for the badge icon; the constructor overwrites it with the bottom-right
	 * corner sized to the badgeAchived image.
	 */
	public static int badgeTop = 75;
	public static int badgeBottom = badgeTop + 75;
	public static int badgeleft = 10;
	public static int badgeright = badgeleft + 75;

	private Game game;
	private Graphics g;
	int width;
	int height;
	private Dialog splashDialog;
	private PointerEventHandler pointerEvent;
	/**
	 * While true, both drawRunningUI and drawGameOverUI draw only the loading animation.
	 */
	public static boolean loading;
	/**
	 * Raised when switching to the menu or team views or when a match starts loading, and lowered
	 * once play runs or resumes from the quit dialog.
	 */
	public boolean lockGmeRender;
	public Commentry commentryobj;
	private Factory factory;
	/**
	 * Time of the first render, used to time the logo and splash; -1 until drawRunningUI first
	 * runs.
	 */
	private long logoTime;
	Sprite eilogo;
	public Sprite spLoading;
	private int touchResion;

	private MenuMusic menuMusic;

	Sprite tempSprite;
	private MyFontClass font;

	/**
	 * Builds all shared objects in a fixed order. The Match comes first because Resources and
	 * Factory take it, saved badge state is loaded before Factory receives the badges, and the
	 * sprites and badge rectangle are placed from the screen size.
	 */
	public CrickCanvas(Game game) 
	{
		super(game);
		this.savePref = new SaveScoreDb(game);
		this.game = game;
		g = game.getGraphics();
		currViewId = CONSTANTS.VIEW_LOGO;
		width = g.getWidth();
		height = g.getHeight();
		// Blanks the whole screen before any image is loaded.
		g.setColor(0);
		g.fillRect(0, 0, width, height);
		g.setColor(16777215);
		commentryobj = new Commentry(match, null);
		// Set Match Members
		createMatch();

		resources = new Resources(game, g.getWidth(), g.getHeight(), match,this);
		font = new MyFontClass(game,resources);
		badges = new Badges(resources,g.getWidth(),g.getHeight());
		// Restores saved state into badges so that the menu shows earlier achievements.
		savePref.getState(badges);
		factory = new Factory(game, resources, width, height, font, this,badges);
		logoTime = -1;
		eilogo = new Sprite(resources.eilogo,resources.eilogo.getWidth(),resources.eilogo.getHeight());
		eilogo.setPosition(width / 2 - eilogo.getWidth()/2, height / 2 - eilogo.getHeight()/2);
		// Frame width is one sixth of the image width, and the sprite is centred by that width: on
		// an 800 wide screen with a 100 wide frame, x is 400 - 50 = 350.
		spLoading = new Sprite(resources.loadImage, resources.loadImage.getWidth()/6, resources.loadImage.getHeight());
		spLoading.setPosition(width / 2 - spLoading.getWidth()/2, height / 2 - spLoading.getHeight()/2);
		touchResion = 0;
		// Anchors the badge hit area to the bottom-right corner. For an 800x480 screen and a 64x64
		// badge image, it spans x 736..800 and y 416..480.
		badgeTop = height - resources.badgeAchived.getHeight();
		badgeBottom = height;
		badgeleft = width - resources.badgeAchived.getWidth();
		badgeright = width;
	}

	/**
	 * Called from update() before the first dispatch, so the gesture handler exists before any
	 * touch is routed.
	 */
	public void paint() {
		if (!initDone) {
			initDone = true;
			callShowNotify();
		}
	}

	public void callShowNotify() {
		showNotify();
	}

	// *****************************************************************************
	// Event Routines
	// --------------
	// *****************************************************************************

	protected void pointerPressed(int x, int y) {

		if (inputLock || appLocked)
			return;

		if (currViewObj != null) {
			// 0 = press
			currViewObj.pointerEvent(0, x, y);

		}

		pointerEvent.pointerPressed(x, y);
	}

	protected void pointerDragged(int x, int y) {

		if (inputLock || appLocked)
			return;

		if (currViewObj != null) {
			// 1 = move
			currViewObj.pointerEvent(1, x, y);
		}

		pointerEvent.pointerDragged(x, y, x, y);
	}

	/**
	 * A release does three things: it opens the badge list when it lands inside the inclusive
	 * badge rectangle on the main menu; it goes to a visible dialog rather than the view outside
	 * of play; and it reaches the gesture handler only when a view exists.
	 */
	protected void pointerReleased(int x, int y) {

		if (inputLock || appLocked)
			return;
		if (currViewObj != null) {
			if( (currViewId == CONSTANTS.COMMON_MENU) &&  x >= badgeleft  && x <= badgeright && y >= badgeTop && y <= badgeBottom  )
			{	// For badge achivements
				touchSound();
				// Passes the serialised badge list to the separate badge activity through the
				// intent extras.
				Intent intent = new Intent(game.getMainContext(), BadgeActivity.class);
				intent.putExtra("listString", savePref.getBadgesList(badges));
				game.getMainContext().startActivity(intent);
			}
			
			// During play, releases go to the game view even while its dialog is visible.
			if (currViewObj.dialog != null && currViewObj.dialog.visible
					&& currViewId != CONSTANTS.VIEW_GAME_PLAY) {
				currViewObj.dialog.pointerEvent(x, y);
			} else
				// 2 = release
				currViewObj.pointerEvent(2, x, y);

			pointerEvent.pointerReleased(x, y);
		}
	}

	/**
	 * Reached from updateRunning on frames with no touch events.
	 */
	protected void pointerIdle() {
		if (inputLock || appLocked)
			return;
		if (currViewObj != null) {
			currViewObj.pointerIdle();
		}
	}

	public int currentViewId() {
		return currViewObj != null ? currViewObj.getViewId() : -1;
	}

	// *****************************************************************************
	// Entry/Exit routines
	// -------------------
	// *****************************************************************************

	protected void showNotify() {
		if(CommonMenu.sounFlag && currViewId != CONSTANTS.VIEW_GAME_PLAY)
		{
			MainGame.theme3.play();
			MainGame.theme3.setVolume(5);
		}
		game.hideAds();
		if (pointerEvent == null) {
			createPointerEventHandler();
		}

		present(0);
		if(currViewId == CONSTANTS.VIEW_GAME_PLAY && !GamePlay.gamePuse)
			update(0);
	}

	/**
	 * Only live play reacts: the match is flagged paused, and updatePaused returns it to Running
	 * on the next touch-up.
	 */
	protected void hideNotify() {
		if(currViewId==CONSTANTS.VIEW_GAME_PLAY)
		{
			GamePlay.gamePuse=true;
			state=Paused;
		}
	}

	// *****************************************************************************
	// View Related Routines
	// ---------------------
	// *****************************************************************************

	/**
	 * Creates the pointer interpreter which provides events for pointer down,
	 * click etc.
	 */
	private void createPointerEventHandler() {
		pointerEvent = new PointerEventHandler(g.getWidth(), g.getHeight(),
				new PointerEventHandler.Listener() {
					public void onFire() {
					}

					public void onLeftSoftKey() {
						leftSoftkey();
					}

					public void onMoveDown() {
					}

					public void onMoveLeft() {
					}

					public void onMoveRight() {
					}

					public void onMoveUp() {
					}

					public void onPointerDragged(int x, int y) {
					}

					public void onPointerPressed(int x, int y) {
					}

					public void onPointerReleased(int x, int y) {
					}

					public void onRightSoftKey() {
						rightSoftkey();
					}
				});
	}

	private View createView(int viewId) {
		return createView(viewId, null);
	}

	/**
	 * Returning to the menu or team selection frees game images, shows ads, reloads menu images if
	 * the splash is gone, clears the pause flag, and resets the Match on team selection. The old
	 * view is dropped before gc so its images can be collected. The caller must set currViewId
	 * itself.
	 */
	private View createView(int viewId, Match model) {
		if (viewId == CONSTANTS.COMMON_MENU||viewId==CONSTANTS.VIEW_SELECT_YOUR_TEAM) {
			lockGmeRender = true;
			resources.unloadGameResources();
			System.gc();
		}

		// Show ads and make sure menu resources are loaded when going back to the menus
		if (viewId == CONSTANTS.COMMON_MENU || viewId == CONSTANTS.VIEW_SELECT_YOUR_TEAM) {

			game.showAds();
			if (resources.splash == null) {
				resources.loadMenuResources();
			}
			if(CommonMenu.sounFlag)
			MainGame.theme3.play();
			GamePlay.gamePuse = false;
			if (viewId == CONSTANTS.VIEW_SELECT_YOUR_TEAM && match != null)
				match.initMatch();
		}

		currViewObj = null;
		System.gc();
		// The view gets the listener chosen by viewId, together with a fresh music listener.
		View view = factory.createView(viewId, createListener(viewId), model,
				createMusicListener());
		currViewObj = view;
		return currViewObj;
	}

	/**
	 * When the team picked first (team1) won the toss, a YES_NO dialog lets the player choose to
	 * bat or bowl. Otherwise an OK dialog reports the other side's decision. Both dialogs use the
	 * toss-animation listener, which starts the match.
	 */
	public void showDialog() {
		if (match.getTeam1Name() == match.getTossWinningTeam()) {
			commentryobj.playCommnentry("Congrates, You've won the toss  choose Bat or Bowl?");
			currViewObj.dialog = new DialogView(game,
					DialogView.YES_NO, resources, g.getWidth(),
					g.getHeight(), createDialogeListener(CONSTANTS.VIEW_TOSS_ANIMATION),
					font, match, createMusicListener());
			currViewObj.dialog.setDialogueMsg("Congrates, You've won the toss. You want to Bat or Ball first?");
			currViewObj.dialog.visible = true;
		} else {
			commentryobj.playCommnentry(match.getTossWinningTeam()
					+ " won the toss and chooses " + match.getDeciesion());
			currViewObj.dialog = new DialogView(game,
					DialogView.OK, resources, g.getWidth(),
					g.getHeight(), createDialogeListener(CONSTANTS.VIEW_TOSS_ANIMATION),
					font, match, createMusicListener());
			currViewObj.dialog.setDialogueMsg(match.getTossWinningTeam()
					+ " won the toss and chooses " + match.getDeciesion());
			currViewObj.dialog.visible = true;
		}
	}

	/**
	 * Updates only the stored size; the sprite positions and the badge rectangle keep the values
	 * computed in the constructor.
	 */
	public void sizeChange(int w, int h) {
		width = w;
		height = h;
	}

	/**
	 * Ends a match by returning to the main menu, which also frees game resources through
	 * createView.
	 */
	public void matchOver() {
		GamePlay.gamePuse = false;
		currViewId = CONSTANTS.COMMON_MENU;
		createView(currViewId);
		loading = false;
		System.gc();
	}

	/**
	 * Like matchOver, but goes straight to team selection; createView resets the Match there.
	 */
	public void matchOverAgain() {
		GamePlay.gamePuse = false;
		currViewId = CONSTANTS.VIEW_SELECT_YOUR_TEAM;
		createView(currViewId);
		System.gc();
		loading = false;
	}

	/**
	 * The view is created before currViewId is switched, so the update(0) that follows already
	 * sees the new game view.
	 */
	public void createGameOnLoading() {
		GamePlay.loadSecond = false;
		createView(CONSTANTS.VIEW_GAME_PLAY, match);
		currViewId = CONSTANTS.VIEW_GAME_PLAY;
		update(0);
	}

	/**
	 * Returns the constant 5 whatever the state.
	 */
	public int getKeyState() {
		return 5;
	}

	private void showTossResult() {
		// Sets the toss animation to visible and then opens the toss result dialog.
		Toss_Animation.visible = true;
		showDialog();
	}

	/**
	 * Soft key codes go straight to their handlers. Any other key is passed to the game view's
	 * update() when a match is on screen.
	 */
	protected void keyPressed(int key) {
		if (appLocked || inputLock)
			return;

		switch (key) {
		case RIGHT_SOFTKEY:
			rightSoftkey();
			break;
		case LEFT_SOFTKEY:
			leftSoftkey();
			break;
		default:
			if (currViewId == CONSTANTS.VIEW_GAME_PLAY && currViewObj != null) {
				((GamePlay) currViewObj).update(key);
			} else if (currViewObj != null && currViewObj.dialog != null) {
				getKeyState();
			} else {
				if (currViewObj != null) {
					getKeyState();
				}
			}

			// SOFT KEY PRESSES
			switch (key) {
			case RIGHT_SOFTKEY:
				rightSoftkey();
				break;
			case LEFT_SOFTKEY:
				leftSoftkey();
				break;
			default:
				break;
			}

		}
	}

	/**
	 * Plays the tap effect only when sound is on; every navigation path calls it first.
	 */
	public void touchSound() {
		if (CommonMenu.sounFlag)
		{
			MainGame.theme5.play(1.0f);
		}
	}

	/**
	 * On the setup screens it goes back to the main menu. During play it opens the quit dialog
	 * (kind 0), freezes the match, stops speech and pauses the three music tracks.
	 */
	private void leftSoftkey() {
		if (appLocked)
			return;
		switch (currViewId) {
		case CONSTANTS.VIEW_TOSS_SELECTION:
		case CONSTANTS.VIEW_SELECT_OPP_TEAM:
		case CONSTANTS.VIEW_SELECT_OVER:
			touchSound();
			currViewId = CONSTANTS.COMMON_MENU;
			createView(currViewId);
			break;

		case CONSTANTS.VIEW_GAME_PLAY:
			touchSound();
			state = GameOver;
			GamePlay.gamePuse = true;
			gameSoftKeyId = 0;
			createDialogSprite();
			MainGame.tts.stop();
			if (CommonMenu.sounFlag) {
				MainGame.theme3.pause();
				MainGame.theme2.pause();
				MainGame.theme1.pause();
			}
			if (GamePlay.gamePuse) {
				pauseMsg = "Are You  Sure Want To Quit ?";
				state = GameOver;
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Steps back one screen during setup: opposing team or overs return to team selection, and
	 * toss selection returns to overs. During play it opens the resume dialog (kind 1) instead.
	 */
	private void rightSoftkey() {
		if (appLocked)
			return;
		switch (currViewId) {
		case CONSTANTS.VIEW_SELECT_YOUR_TEAM:
		case CONSTANTS.VIEW_ABOUT:
		case CONSTANTS.VIEW_HELP:
			touchSound();
			currViewId = CONSTANTS.COMMON_MENU;
			createView(currViewId);
			break;
		case CONSTANTS.VIEW_SELECT_OPP_TEAM:
		case CONSTANTS.VIEW_SELECT_OVER:
			touchSound();
			commentryobj.playCommnentry("select your team");
			currViewId = CONSTANTS.VIEW_SELECT_YOUR_TEAM;
			createView(currViewId);
			break;
		case CONSTANTS.VIEW_TOSS_SELECTION:
			touchSound();
			commentryobj.playCommnentry("select over");
			currViewId = CONSTANTS.VIEW_SELECT_OVER;
			createView(currViewId);
			break;
		case CONSTANTS.VIEW_GAME_PLAY:
			touchSound();
			MainGame.tts.stop();
			GamePlay.gamePuse = true;
			gameSoftKeyId = 1;
			createDialogSprite();

			if (CommonMenu.sounFlag) {
				MainGame.theme3.pause();
				MainGame.theme2.pause();
				MainGame.theme1.pause();
			}
			// gamePuse was set to true a few lines earlier, so this branch is the one taken: the
			// message becomes the resume prompt and the state becomes GameOver.
			if (GamePlay.gamePuse) {
				pauseMsg = "Resume OR Exit";
				state = GameOver;
			} else {
				pauseMsg = "Are You  Sure Want To Quit ?";
				state = Running;

				update(0);
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Only the gameplay and toss-animation ids yield a listener; any other id returns null.
	 */
	public DialogView.Listener createDialogeListener(
			int previousScreen) {
		DialogView.Listener listener = null;
		switch (previousScreen) {
		case CONSTANTS.VIEW_GAME_PLAY:
			listener = new DialogView.Listener() {
				public void itemClicked(int item) {
					switch (item) {
					default:
						break;
					}
				}
			};
			break;
		case CONSTANTS.VIEW_TOSS_ANIMATION:
			listener = new DialogView.Listener() {

				// Runs when the toss dialog is answered. It swaps menu images for game images,
				// plays a greeting by the hour, fixes the batting order, builds the game view, and
				// clears every pause and loading flag. For example, hour 9 gives the morning
				// greeting and hour 12 gives none.
				public void itemClicked(int item) {
					loading = true;
					lockGmeRender = true;
					resources.unloadMenuResources();
					resources.loadGameResourses();
					Calendar cal = Calendar.getInstance();
					// HOUR_OF_DAY is the 24-hour field (0 to 23); hours 0 to 6, 12 and 18 get no
					// greeting.
					int hour = cal.get(Calendar.HOUR_OF_DAY);
					if (commentryobj != null) {
						if ((hour > 6) && (hour < 12)) {
							commentryobj
									.playCommnentry("WELCOME & GOOD MORNING");
						} else if ((hour > 12) && (hour < 18)) {
							commentryobj
									.playCommnentry("WELCOME & GOOD AFTERNOON");
						} else if ((hour > 18) && (hour < 24)) {
							commentryobj
									.playCommnentry("WELCOME & GOOD EVENING");
						}
					}
					switch (item) {
					// Item 0 in the won-toss dialog means the player's team bats first. In the
					// lost-toss dialog, item 0 leaves the batting order as it already is.
					case 0:
						touchSound();
						// type 1 is the lost-toss dialog
						if (currViewObj.dialog.type != DialogView.OK) {
							match.setBatFirstTeam(match.getTeam1Name());
							match.setBallFirstTeam(match.getTeam2Name());
							match.setCurrentBatTeam(match.getTeam1Name());
							match.setCurrentBallTeam(match.getTeam2Name());
						}
						break;
					// Item 1 puts the player's team in the field first.
					case 1:
						touchSound();
						match.setBatFirstTeam(match.getTeam2Name());
						match.setBallFirstTeam(match.getTeam1Name());
						match.setCurrentBatTeam(match.getTeam2Name());
						match.setCurrentBallTeam(match.getTeam1Name());
						break;
					}

					currViewObj.dialog.visible = false;
					GamePlay.loadSecond = false;
					createView(CONSTANTS.VIEW_GAME_PLAY, match);

					currViewId = CONSTANTS.VIEW_GAME_PLAY;
					GamePlay.gamePuse = false;
					lockGmeRender = false;
					loading = false;
					state = Running;
				}
			};
			break;

		}
		return listener;
	}

	// Listener that plays the sound effects requested by views.
	public CricketMusic.MusicListener createMusicListener() {
		CricketMusic.MusicListener musicListener = new CricketMusic.MusicListener() {
			public void commentryMusic() {
			}

			public void crowdMusic() {

				if (CommonMenu.sounFlag) {
					MainGame.theme7.play(1.0f);
				}

			}

			public void bestmanHit() {
				if (CommonMenu.sounFlag) {
					MainGame.theme2.play();
					MainGame.theme7.play(1.0f);
				}
			}

			public void menuItemClicked() {
				if (CommonMenu.sounFlag) {
					MainGame.theme5.play(1.0f);
				}
			}

			public void gameMusic() {
				if (CommonMenu.sounFlag) {
					MainGame.theme3.play();
				}
			}

			public void crowdCheer() {
				if (CommonMenu.sounFlag) {
					MainGame.theme10.play(1.0f);
				}
			}

			public void coinSound() {
				if (CommonMenu.sounFlag) {
					MainGame.theme3.pause();
					MainGame.theme6.play();
				}
			}
		};
		return musicListener;
	}

	// Generic method to translate View generated events into action for this
	// object.
	public View.Listener createListener(int screenId) {
		View.Listener listener = null;
		switch (screenId) {
		case CONSTANTS.COMMON_MENU:
			listener = new View.Listener() {
				public void itemClicked(int item) {

					switch (item) {
					// These two items only scroll the menu: BOTTOMMENU sets direction 1 and UP
					// sets direction 0.
					case CommonMenu.BOTTOMMENU:
						CommonMenu com = (CommonMenu) currViewObj;
						com.setDirection(1);
						break;
					case CommonMenu.UP:
						com = (CommonMenu) currViewObj;
						com.setDirection(0);
						break;
					case CommonMenu.PLAYGAME:
						game.showInAd();
						commentryobj.playCommnentry("select your team");
						currViewId = CONSTANTS.VIEW_SELECT_YOUR_TEAM;
						createView(currViewId);
						break;
					case CommonMenu.HELP:
						currViewId = CONSTANTS.VIEW_HELP;
						createView(currViewId);
						break;
					case CommonMenu.ABOUT:
						currViewId = CONSTANTS.VIEW_ABOUT;
						createView(currViewId);
						break;
					// High scores open in a separate activity, so this screen keeps its current
					// view.
					case CommonMenu.HIGHSCORE:
						Intent intent = new Intent(game.getMainContext(), MenuScoreList.class);
						game.getMainContext().startActivity(intent);
						break;
					// Toggling sound saves at once through saveGame, then starts or pauses the
					// music to match.
					case CommonMenu.SOUND:
						CommonMenu.sounFlag = !CommonMenu.sounFlag;
						savePref.saveGame(badges);
						if (CommonMenu.sounFlag) {
							MainGame.theme3.play();
						} else {
							MainGame.theme3.pause();
							MainGame.theme2.pause();
							MainGame.theme1.pause();
						}
						break;
					case CommonMenu.FB_SHARE:
						game.doFB(Game.FBOps.FB_SHARE);
						break;
					case CommonMenu.FB_INVITEE:
						game.doFB(Game.FBOps.FB_INVITE);
						break;
					case CommonMenu.FB_LIKE:
						game.doFB(Game.FBOps.FB_LIKE);
						break;
					}
				}

			};
			break;

		case CONSTANTS.VIEW_SELECT_YOUR_TEAM:
			listener = new View.Listener() {
				public void itemClicked(int item) {
					if (CommonMenu.sounFlag) {
						MainGame.theme5.play(1.0f);
					}
					commentryobj.playCommnentry("select opposite team");
					currViewId = CONSTANTS.VIEW_SELECT_OPP_TEAM;
					// The chosen name is read from the current menu view before createView
					// replaces it.
					CMenu h = (CMenu) currViewObj;
					String s = h.getItem(item).getItemName(item);
					match.setTeam1Name(s);
					createView(currViewId, match);
				}
			};
			break;
		case CONSTANTS.VIEW_SELECT_OPP_TEAM:
			listener = new View.Listener() {
				public void itemClicked(int item) {
					if (CommonMenu.sounFlag) {
						MainGame.theme5.play(1.0f);
					}
					if (CommonMenu.sounFlag) {
						MainGame.theme2.play();
					}
					commentryobj.playCommnentry("select over");
					currViewId = CONSTANTS.VIEW_SELECT_OVER;
					CMenu h = (CMenu) currViewObj;
					String s = h.getItem(item).getItemName(item);
					match.setTeam2Name(s);
					createView(currViewId, match);
				}
			};
			break;
		case CONSTANTS.VIEW_SELECT_OVER:
			listener = new View.Listener() {
				public void itemClicked(int item) {
					currViewId = CONSTANTS.VIEW_TOSS_SELECTION;
					if (commentryobj != null) {
						commentryobj.playCommnentry("SELECT HEAD OR TAIL");

					}

					// Item indices 0, 1 and 2 map to 5, 10 and 20 overs.
					switch (item) {
					case 0:
						match.setOvers(5);
						createView(currViewId, match);
						break;
					case 1:
						match.setOvers(10);
						createView(currViewId, match);
						break;
					case 2:
						match.setOvers(20);
						createView(currViewId, match);
						break;
					}
				}
			};
			break;
		case CONSTANTS.VIEW_HELP:
			listener = new View.Listener() {
				public void itemClicked(int item) {
					Help help = (Help) currViewObj;
					help.setHelpImage(item);

				}

			};

			break;
		case CONSTANTS.VIEW_TOSS_SELECTION:
			listener = new View.Listener() {
				public void itemClicked(int item) {

					commentryobj.playCommnentry("umpire ready to toss");
					if (CommonMenu.sounFlag) {
						MainGame.theme2.play();
					}
					currViewId = CONSTANTS.VIEW_TOSS_ANIMATION;
					// The chosen side is stored before the animation view is built, and the toss
					// is drawn only after that view exists.
					switch (item) {
					case Toss_Selection.HEAD:
						match.setCoinSelectedSide(Match.HEAD);
						createView(CONSTANTS.VIEW_TOSS_ANIMATION, match);
						break;
					case Toss_Selection.TAIL:
						match.setCoinSelectedSide(Match.TAIL);
						createView(CONSTANTS.VIEW_TOSS_ANIMATION, match);
						break;

					}
					match.drawToss();
				}
			};
			break;

		case CONSTANTS.VIEW_GAME_PLAY:
			listener = new View.Listener() {
				public void itemClicked(int item) {
				}

			};
			break;

		default:
			break;
		}
		return listener;
	}

	public void createMatch() {
		match = new Match();
	}

	// *****************************************************************************
	// Game Logic
	// ----------
	// *****************************************************************************

	@Override
	public void update(float deltaTime) 
	{
		// Run the logic at most once every 33 ms
		if( updateTime == -1 )
			updateTime = System.currentTimeMillis();
		else if (System.currentTimeMillis() - updateTime < 33)
				return;
		 else
			updateTime = System.currentTimeMillis();
		// paint() runs showNotify once, which creates the gesture handler the pointer routines
		// need.
		if (!initDone)
			paint();
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		if (state == Running)
			updateRunning(touchEvents, deltaTime);
		else if (state == Paused)
			updatePaused(touchEvents);
		else if (state == GameOver)
			updateGameOver(touchEvents);
	}

	/**
	 * Both bounds are strict: for x = 100 and width = 50, only event.x from 101 to 148 counts.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * Handles only the first touch-up that hits a button, then returns. In the quit dialog, the
	 * left button leaves and the right button resumes; in the resume dialog, the single centred
	 * button resumes. These rectangles must match the positions drawGameOverUI draws.
	 */
	private void updateGameOver(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// only touch-up events (type 1) are handled
			if (event.type != Input.TouchEvent.TOUCH_UP)
				continue;
			if (gameSoftKeyId == 0) {
				// Left button: its left edge is three button widths left of centre, and its bottom
				// sits on the dialog's bottom. With width 800, a 60 wide button, height 480, a 200
				// high dialog and a 60 high button, that is x 220 and y 240 + 100 - 60 = 280.
				if (inBounds(
						event,
						width / 2 - resources.rightButton.getWidth() * 3,
						height / 2 + resources.Dialogue.getHeight() / 2
								- resources.rightButton.getHeight(),
						resources.rightButton.getWidth(),
						resources.rightButton.getHeight())) {
					touchSound();
					// From a match it returns to the menu; from any other view the same button
					// closes the app through mainClosed.
					if (currViewId == CONSTANTS.VIEW_GAME_PLAY) {
						createView(CONSTANTS.COMMON_MENU);
						currViewId = CONSTANTS.COMMON_MENU;
						state = Running;
					} else {
						game.mainClosed();
					}
					return;
				}

				// Right button: its left edge is two button widths right of centre (x 520 in the
				// same example), and it uses the rightButton size for the hit test.
				if (inBounds(
						event,
						width / 2 + resources.rightButton.getWidth() * 2,
						height / 2 + resources.Dialogue.getHeight() / 2
								- resources.rightButton.getHeight(),
						resources.rightButton.getWidth(),
						resources.rightButton.getHeight())) {
					touchSound();
					state = Running;
					GamePlay.gamePuse = false;
					if (CommonMenu.sounFlag)
						MainGame.theme3.play();
					lockGmeRender = false;
					return;
				}
			} else if (gameSoftKeyId == 1) {
				if (inBounds(
						event,
						width / 2 - resources.resume.getWidth() / 2,
						height / 2 + resources.Dialogue.getHeight() / 2
								- resources.resume.getHeight(),
						resources.resume.getWidth(),
						resources.resume.getHeight())) {
					if (CommonMenu.sounFlag)
						MainGame.theme3.play();
					touchSound();
					state = Running;

					GamePlay.gamePuse = false;
					update(0);
					return;
				}
			}
		}
	}

	/**
	 * Any touch-up during play sets Running again; GamePlay.gamePuse is left as it is. Outside of
	 * play, only resume() leaves Paused.
	 */
	private void updatePaused(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type != Input.TouchEvent.TOUCH_UP)
				continue;
			if (currViewId == CONSTANTS.VIEW_GAME_PLAY) {

				state = Running;
				return;
			}
		}
	}

	/**
	 * A frame with no events counts as idle. On the logo screen, the first touch-down jumps to the
	 * menu and drops the rest of that frame's events.
	 */
	private void updateRunning(List<Input.TouchEvent> touchEvents, float deltaTime) {

		int len = touchEvents.size();
		if (len == 0)
			pointerIdle();

		// event types: 0 = down, 1 = up, 2 = dragged
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
				pointerDragged(event.x, event.y);
			} else if (event.type == Input.TouchEvent.TOUCH_UP) {
				pointerReleased(event.x, event.y);
			} else if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				if (currViewId == CONSTANTS.VIEW_LOGO) {
					currViewId = CONSTANTS.COMMON_MENU;
					createView(CONSTANTS.COMMON_MENU);

					return;
				}
				pointerPressed(event.x, event.y);
			}
		}

	}

	private void hitUrl() {
		Intent httpIntent = new Intent(Intent.ACTION_VIEW);
		httpIntent.setData(Uri
				.parse("https://play.google.com/store/apps/details?id=com.example.game"));
		game.getMainContext().startActivity(httpIntent);
	}

	/**
	 * GameOver draws the running frame first, so the dialog appears over the frozen match.
	 */
	@Override
	public void present(float deltaTime) {
		// Render at most once every 40 ms
		if( renderTime == -1 )
			renderTime = System.currentTimeMillis();
		else if (System.currentTimeMillis() - renderTime < 40)
				return;
		 else
			renderTime = System.currentTimeMillis();
		if (state == Running)
			drawRunningUI();
		else if (state == Paused)
			drawPausedUI();
		else if (state == GameOver) {
			drawRunningUI();
			drawGameOverUI();
		}
	}

	public int getState() {
		return state;
	}

	/**
	 * Rebuilds the dialog sprite from the Dialogue image each time a dialog opens.
	 */
	public void createDialogSprite() {
		dialogSprite = new Sprite(resources.Dialogue);
		dialogSprite.start(6, false);
		dialogSprite.setZoomPercentArea(5);

	}

	private Sprite dialogSprite;

	/**
	 * Draws the dialog centred on screen with its buttons along its bottom edge, at the same
	 * positions updateGameOver tests.
	 */
	private void drawGameOverUI() {
		if (loading) {
			drawLoading(g);
		} else {

			if (gameSoftKeyId == 0) {

				g.drawImage(resources.Dialogue, width / 2
						- (resources.Dialogue.getWidth() / 2), height / 2
						- resources.Dialogue.getHeight() / 2);
				g.drawImage(resources.rightButton, width / 2
						- resources.rightButton.getWidth() * 3, height / 2
						+ resources.Dialogue.getHeight() / 2
						- resources.rightButton.getHeight());
				g.drawImage(resources.worngButton, width / 2
						+ resources.worngButton.getWidth() * 2, height / 2
						+ resources.Dialogue.getHeight() / 2
						- resources.worngButton.getHeight());

				g.setColor(Color.WHITE);
				g.setFontSize(24);

				// Centred text: on an 800 wide screen with a 300 wide string, x is -150 + 400 =
				// 250.
				if (pauseMsg != null)
					g.drawString(pauseMsg,
							(-g.getStringWidth(pauseMsg)) / 2 + width / 2,
							height / 2);
			} else {


				g.drawImage(resources.Dialogue, width / 2
						- (resources.Dialogue.getWidth() / 2), height / 2
						- resources.Dialogue.getHeight() / 2);
				g.drawImage(resources.resume, width / 2
						- (resources.resume.getWidth() / 2), height / 2
						+ resources.Dialogue.getHeight() / 2
						- resources.resume.getHeight());

				g.setColor(Color.WHITE);
				// The resume dialog shows fixed text through the game font instead of pauseMsg.
				g.setFontSize(36);
				if (pauseMsg != null)
					font.drawString("Game Paused", 0, height / 2, g,0,width,height);
			}
		}
	}

	/**
	 * Only blanks the screen; no view is drawn while paused.
	 */
	private void drawPausedUI() {
		game.getGraphics().clearScreen(Color.BLACK);
	}

	/**
	 * Draws the toss background centred at the top, then advances the loading sprite one frame per
	 * draw. The animation therefore runs at most 25 frames a second under the 40 ms render
	 * throttle.
	 */
	public void drawLoading(Graphics g) {

		g.drawImage(
				resources.tossbg,
				width / 2 - resources.tossbg.getWidth() / 2,
				0);
		
		spLoading.paint(g);
		spLoading.nextFrame();

	}

	/**
	 * Once loading is finished, it shows the logo and splash for the first 6000 ms from the first
	 * render with input locked. After that it switches from the logo view to the menu, then
	 * renders the current view with input unlocked, and adds the badges on the main menu.
	 */
	private void drawRunningUI() {

		Graphics g1 = game.getGraphics();
		g1.clearScreen(Color.BLACK);

		if (loading) {
			drawLoading(g1);
		} else {
			if (logoTime == -1) {
				logoTime = System.currentTimeMillis();
			}
			// Logo for the first 2 seconds, then the splash until 6 seconds
			if (System.currentTimeMillis() - logoTime <= 6000) {
				inputLock = true;
				g1.setColor(Color.BLACK);
				g1.clearScreen(Color.BLACK);
				// The animated logo fills the first 2000 ms; after that the two splash images are
				// shown until the 6000 ms mark.
				if ((System.currentTimeMillis() - logoTime) <= 2000) {
					eilogo.nextFrame();
					eilogo.paint(g1);
				}else{
					g1.drawImage(resources.splash, width / 2
							- (resources.splash.getWidth() / 2), height / 2
							- resources.splash.getHeight() / 2);
					// The second splash image starts at the horizontal centre instead of being
					// centred.
					g1.drawImage(resources.splash2, width/2
							, height / 2 - resources.splash2.getHeight()
							/ 2);

				}
			} else if (currViewId == CONSTANTS.VIEW_LOGO) {
				// Reached on the first frame after the splash ends, so the menu appears without a
				// touch.
				currViewId = CONSTANTS.COMMON_MENU;
				createView(currViewId);
			} 
			
			
			else if (currViewId == CONSTANTS.VIEW_LOADING) {
				inputLock = true;
				g1.setColor(Color.BLACK);
				g1.fillRect(0, 0, width, height);
				this.g.drawString("Loading..", width / 2 - 15, height / 2 + 10);
			} else {

				if (currViewObj != null) {
					inputLock = false;
					Graphics g = game.getGraphics();
					if (currViewObj != null)
						currViewObj.render(g);
				}

				if (currViewId == CONSTANTS.COMMON_MENU) {
					badges.drawBadges(g1);
				}

			}

		}

	}

	// *****************************************************************************
	// Lifecycle Stuff
	// ---------------
	// *****************************************************************************

	@Override
	public void pause() {
		// Only Running moves to Paused, so an open GameOver dialog survives a pause.
		if (state == Running)
			state = Paused;
	}

	@Override
	public void resume() {
		// Only Paused returns to Running, leaving GameOver untouched.
		if (state == Paused)
			state = Running;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void backButton() {
		// Back on the start screen opens the menu; in a match it shows the quit or pause dialog of
		// whichever kind was used last, everywhere else the quit dialog.
		if(currViewId == CONSTANTS.VIEW_LOGO){
			currViewId = CONSTANTS.COMMON_MENU;
			createView(currViewId);
		}
		else{
			// Outside of play, the dialog is always reset to the quit kind with the default
			// message.
			if (currViewId != CONSTANTS.VIEW_GAME_PLAY) {
				gameSoftKeyId = 0;
				pauseMsg = "Are You  Sure Want To Quit ?";
			}
			// Only Running switches to the dialog state. Unlike the soft keys, Back sets neither
			// GamePlay.gamePuse nor pauses music.
			if (state == Running) {
				state = GameOver;
			}
			createDialogSprite();
		}
	}

	/**
	 * Always reports pointer support.
	 */
	public boolean hasPointerEvents() {
		return true;
	}

}
