/*
 * Shared integer codes for the game: screen identifiers, delivery outcomes, animation identifiers
 * with their frame counts, drawing layers and number-selector digits, plus a fixed table of
 * challenge rows. The groups reuse the same small numbers, so a value's meaning depends on the
 * group it is compared against.
 */
package com.dg.base;

public class CONSTANTS
{

	/**
	 * Screen identifiers; value 2 belongs to COMMON_MENU below rather than to a VIEW_ constant.
	 */
	public static final int VIEW_LOGO = 0;
	public static final int VIEW_SPLASH = 1;
	public static final int VIEW_MATCH_R_TOURNAMENT = 3;
	public static final int VIEW_SELECT_YOUR_TEAM = 4;
	public static final int VIEW_TOSS_SELECTION = 5;
	public static final int VIEW_TOSS_DECISION = 6;
	public static final int VIEW_LOADING = 7;
	public static final int VIEW_PLAYERS_ENTRY = 8;
	public static final int VIEW_SCORE_CARD = 9;
	public static final int VIEW_GAME_PLAY = 10;
	public static final int VIEW_ABOUT = 11;
	public static final int VIEW_CREDITS = 12;
	public static final int VIEW_HELP = 13;
	public static final int VIEW_SELECT_OPP_TEAM = 14;
	public static final int VIEW_SELECT_TEAM_4_TOURNAMENT = 15;
	public static final int VIEW_TOURNAMENT_TREE = 16;
	public static final int VIEW_TOSS_ANIMATION = 17;
	public static final int VIEW_CHOOSE_BAT_BALL = 18;
	public static final int VIEW_BATTING_TABLE = 19;
	public static final int VIEW_SELECT_OVER = 20;
	public static final int VIEW_ANIMATION = 21;
	public static final int VIEW_PAUSE = 22;
	public static final int TESTVIEW = 23;
	public static final int COMMON_MENU = 2;
	/**
	 * Shares the value 10 with VIEW_GAME_PLAY, so the two cannot be told apart where only the
	 * number is kept.
	 */
	public static final int FACEBOOK = 10;

	/**
	 * Outcome of a delivery: -1 is a wicket, and 0 to 6 equal the runs scored.
	 */
	public static final int RESULT_RUN_WICKET = -1;
	public static final int RESULT_RUN_0 = 0;
	public static final int RESULT_RUN_1 = 1;
	public static final int RESULT_RUN_2 = 2;
	public static final int RESULT_RUN_3 = 3;
	public static final int RESULT_RUN_4 = 4;
	public static final int RESULT_RUN_5 = 5;
	public static final int RESULT_RUN_6 = 6;
	/**
	 * Dismissal kinds start after 6, so they never collide with a run count.
	 */
	public static final int RESULT_RUN_OUT = 7;
	public static final int RESULT_LBW_OUT = 8;
	public static final int RESULT_CATCH_OUT = 9;

	/**
	 * Sits above every result code and leaves 10 unused, so it cannot be mistaken for a delivery
	 * outcome.
	 */
	public static final int MATCH_COMPLETE = 11;

	/**
	 * Animation identifiers run from 0 to 27 without gaps.
	 */
	public static final int ANIM_KEEPER_WAITING = 0;
	public static final int ANIM_KEEPER_STAND = 1;
	public static final int ANIM_PLAYER1_ENTRY = 2;
	public static final int ANIM_PLAYER2_ENTRY = 3;
	public static final int ANIM_NEWPL_ENTRY = 4;
	public static final int ANIM_PLGOING_OUT = 5;

	public static final int ANIM_STUMP_BATSIDE = 6;
	public static final int ANIM_STUMP_BALLSIDE = 7;
	public static final int ANIM_STUMP_OUT = 8;
	public static final int ANIM_BALL_GROUND = 9;
	public static final int ANIM_BALLTIP = 10;
	public static final int ANIM_SWING = 11;
	public static final int ANIM_BATSMAN_INIT = 12;
	public static final int ANIM_BATSMAN_WAITING = 13;
	public static final int ANIM_BOWLER_INSET = 14;
	public static final int ANIM_PLAYER2_WAITING = 15;
	public static final int ANIM_SHOT1 = 16;
	public static final int ANIM_SHOT2 = 17;
	public static final int ANIM_SHOT3 = 18;
	public static final int ANIM_SHOT4 = 19;
	public static final int ANIM_SHOT5 = 20;
	public static final int ANIM_SHOT6 = 21;
	public static final int ANIM_SHOT7 = 22;
	public static final int ANIM_SHOT8 = 23;
	public static final int ANIM_SHOT9 = 24;
	public static final int ANIM_BOWLER_RUN = 25;
	public static final int ANIM_BALL = 26;
	public static final int ANIM_BALL_SHADOW = 27;

	/**
	 * Frame counts for the animations, paired with the identifiers by name only; the shot
	 * animations take 12 to 18 frames.
	 */
	public static final int FRAMES_KEEPER_WAITING = 6;
	public static final int FRAMES_PLAYER2_WAITING = 1;
	public static final int FRAMES_BATSMAN_WAITING = 10;
	public static final int FRAMES_SWING = 7;
	public static final int FRAMES_KEEPER_STAND = 3;
	public static final int FRAMES_BATSMAN_INIT = 20;
	public static final int FRAMES_BOWLER_INSET = 11;
	public static final int FRAMES_BOWLER_RUN = 7;
	public static final int FRAMES_STUMP = 2;
	public static final int FRAMES_SHOT_1 = 12;
	public static final int FRAMES_SHOT_2 = 16;
	public static final int FRAMES_SHOT_3 = 16;
	public static final int FRAMES_SHOT_4 = 16;
	public static final int FRAMES_SHOT_5 = 16;
	public static final int FRAMES_SHOT_6 = 14;
	public static final int FRAMES_SHOT_7 = 12;
	public static final int FRAMES_SHOT_8 = 18;
	public static final int FRAMES_SHOT_9 = 18;
	/**
	 * A one-frame count, for an animation that shows a single still image.
	 */
	public static final int FRAMES_STATIC = 1;
	public static final int FRAMES_BALLTIP = 18;
	public static final int FRAMES_OUT_BATSMAN = 6;
	public static final int FRAMES_NEW_BATSMAN = 6;

	// Layers
	public static final int topLayer_0 = 6; // Carowd
	/**
	 * Layer values rise in the order of the trailing comments, from crowd at 6 up to the dialog's
	 * ok button at 28.
	 */
	public static final int topLayer_1 = 12; // Matchinformation,ground
	public static final int topLayer_2 = 16; // Player
	public static final int topLayer_3 = 25; // score/commentary/wicketAnimation
	public static final int topLayer_4 = 26; // Dialog
	public static final int topLayer_5 = 28; // ok button for DialogBox

	/**** For Number selector ******/
	public static final int ONE = 1;
	/**
	 * Each selector constant equals the digit it names.
	 */
	public static final int TWO = 2;
	public static final int THREE = 3;
	public static final int FOUR = 4;
	public static final int FIVE = 5;
	public static final int SIX = 6;
	public static final int SEVEN = 7;
	public static final int EIGHT = 8;
	public static final int NINE = 9;

	/**
	 * Ten challenge rows of seven strings each; only the first column, holding the row number 1 to
	 * 10, differs between rows.
	 */
	public static final String challanges[][] =
	{
	{ "1", "IND", "PAK", "IND", "6", "15", "2" },
	{ "2", "IND", "PAK", "IND", "6", "15", "2" },
	{ "3", "IND", "PAK", "IND", "6", "15", "2" },
	{ "4", "IND", "PAK", "IND", "6", "15", "2" },
	{ "5", "IND", "PAK", "IND", "6", "15", "2" },
	{ "6", "IND", "PAK", "IND", "6", "15", "2" },
	{ "7", "IND", "PAK", "IND", "6", "15", "2" },
	{ "8", "IND", "PAK", "IND", "6", "15", "2" },
	{ "9", "IND", "PAK", "IND", "6", "15", "2" },
	{ "10", "IND", "PAK", "IND", "6", "15", "2" } };

}
