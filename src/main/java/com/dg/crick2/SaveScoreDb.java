/*
 * Stores badge counters, the sound flag and the highest-run value in a private SharedPreferences
 * store named "GameState", and reads them back. The constructor binds the store and one editor
 * from the game's activity. getState copies stored values into a Badges object and two static
 * fields. saveGame writes the same keys, commits, then reloads through getState. getBadgesList
 * turns the counters into display strings.
 */
package com.dg.crick2;

import android.app.Activity;
import android.content.SharedPreferences;

import com.dg.androidgame.framework.Game;
import com.dg.crick2.menu.CommonMenu;
import com.dg.crick2.model.Badges;

public class SaveScoreDb {
	Game main;
	private SharedPreferences preference;
	private SharedPreferences.Editor editor;

	public SaveScoreDb(Game g) {
		this.main = g;
		Activity context = this.main.getMainContext();
		this.main.getMainContext();
		this.preference = context.getSharedPreferences("GameState", Activity.MODE_PRIVATE);
		// One editor is created here and reused by every saveGame call, so pending puts accumulate
		// on it until commit.
		this.editor = this.preference.edit();
	}

	public void getState(Badges b) {
		// Missing keys fall back to 0, so a fresh install starts every counter at zero.
		b.bat4x3_Counter = this.preference.getInt("bat4x3_Counter", 0);
		b.bat4x6_Counter = this.preference.getInt("bat4x6_Counter", 0);
		b.bat6x3_Counter = this.preference.getInt("bat6x3_Counter", 0);
		b.bat6x6_Counter = this.preference.getInt("bat6x6_Counter", 0);
		b.bat_50_Counter = this.preference.getInt("bat_50_Counter", 0);
		b.bat_100_Counter = this.preference.getInt("bat_100_Counter", 0);
		b.bat_150_Counter = this.preference.getInt("bat_150_Counter", 0);
		b.bat_200_Counter = this.preference.getInt("bat_200_Counter", 0);
		b.ball_Meden_Counter = this.preference.getInt("ball_Meden_Counter", 0);
		b.ball_Hattrick_Counter = this.preference.getInt("ball_Hattrick_Counter", 0);
		b.ball_Wicket_Counter = this.preference.getInt("ball_Wicket_Counter", 0);
		b.ball_Five_Wicket_Counter = this.preference.getInt("ball_Five_Wicket_Counter", 0);
		b.ball_Ten_Wicket_Counter = this.preference.getInt("ball_Ten_Wicket_Counter", 0);
		// These two targets are static, so loading changes them for every user of CommonMenu and
		// Badges, not only the passed object. Sound defaults to on.
		CommonMenu.sounFlag = this.preference.getBoolean("sound", true);
		Badges.HighestRun = this.preference.getInt("higher", 0);
	}


	public void saveGame(Badges b) {
		this.editor.putInt("bat4x3_Counter", b.bat4x3_Counter);
		this.editor.putInt("bat4x6_Counter", b.bat4x6_Counter);
		this.editor.putInt("bat6x3_Counter", b.bat6x3_Counter);
		this.editor.putInt("bat6x6_Counter", b.bat6x6_Counter);
		this.editor.putInt("bat_50_Counter", b.bat_50_Counter);
		this.editor.putInt("bat_100_Counter", b.bat_100_Counter);
		this.editor.putInt("bat_150_Counter", b.bat_150_Counter);
		this.editor.putInt("bat_200_Counter", b.bat_200_Counter);
		this.editor.putInt("ball_Meden_Counter", b.ball_Meden_Counter);
		this.editor.putInt("ball_Hattrick_Counter", b.ball_Hattrick_Counter);
		this.editor.putInt("ball_Wicket_Counter", b.ball_Wicket_Counter);
		this.editor.putInt("ball_Five_Wicket_Counter", b.ball_Five_Wicket_Counter);
		this.editor.putInt("ball_Ten_Wicket_Counter", b.ball_Ten_Wicket_Counter);
		this.editor.putBoolean("sound", CommonMenu.sounFlag);
		this.editor.putInt("higher", Badges.HighestRun);
		// commit writes synchronously, so the values are stored before getState reads them back on
		// the next line.
		this.editor.commit();
		getState(b);
	}


	public String[] getBadgesList(Badges b) {
		String highString = "Not yet Achieved";
		// Only a stored value of exactly 1 gives "Highest Scorer"; 0 (the default) or any other
		// value keeps "Not yet Achieved".
		if (Badges.HighestRun == 1) {
			highString = "Highest Scorer";
		}
		// Fourteen entries: the wicket counter comes before the maiden counter, unlike the storage
		// order, and the text goes last. A counter of 3 becomes "X 3".
		String[] list = {
				"X " + new Integer(b.bat4x3_Counter).toString(),
				"X " + new Integer(b.bat4x6_Counter).toString(),
				"X " + new Integer(b.bat6x3_Counter).toString(),
				"X " + new Integer(b.bat6x6_Counter).toString(),
				"X " + new Integer(b.bat_50_Counter).toString(),
				"X " + new Integer(b.bat_100_Counter).toString(),
				"X " + new Integer(b.bat_150_Counter).toString(),
				"X " + new Integer(b.bat_200_Counter).toString(),
				"X " + new Integer(b.ball_Wicket_Counter).toString(),
				"X " + new Integer(b.ball_Meden_Counter).toString(),
				"X " + new Integer(b.ball_Hattrick_Counter).toString(),
				"X " + new Integer(b.ball_Five_Wicket_Counter).toString(),
				"X " + new Integer(b.ball_Ten_Wicket_Counter).toString(),
				highString };
		return list;
	}
}
