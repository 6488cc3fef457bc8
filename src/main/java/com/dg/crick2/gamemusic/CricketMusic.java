/*
 * Loads the game's audio clips through the Game's audio factory into static Music and Sound fields
 * that every user of the class shares. It also declares the MusicListener callbacks that GameMusic
 * and MenuMusic forward to. loadMusic must run before any of the static fields is read, since they
 * stay null until then.
 */
package com.dg.crick2.gamemusic;

import android.speech.tts.TextToSpeech;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Music;
import com.dg.androidgame.framework.Sound;

public class CricketMusic {
	
	public static Music theme1;
	public static Music theme2;
	public static Music theme3;
	public static Music theme4;
	public static Sound theme5;
	public static Music theme6;
	public static Sound theme7;
	public static Sound theme8;
	public static Sound theme9;
	
	public Game game;
	/**
	 * This guard belongs to each instance, so a new CricketMusic reloads on its first loadMusic
	 * call and replaces the shared static references.
	 */
	boolean firstTimeCreate=true;
	public static TextToSpeech tts;
	public CricketMusic(Game game){
		this.game = game;
	}
	public void loadMusic(){
		if(firstTimeCreate){
			theme3 = game.getAudio().createMusic("destination.mp3"); 
			
			theme1 = game.getAudio().createMusic("Bat_Strike_2.mp3"); 
			theme2 = game.getAudio().createMusic("crwd.mp3");
			theme5 = game.getAudio().createSound("button-4.mp3");
			theme7 = game.getAudio().createSound("crwd.mp3");
			// Same file as theme3, but theme3 loops while this one plays once at volume 1.
			theme4 = game.getAudio().createMusic("destination.mp3");
			theme6 = game.getAudio().createMusic("coin-drop-4.mp3");
			// Three files are loaded twice, once as Music and once as Sound; only the Music
			// objects get the looping and volume settings below.
			theme8 = game.getAudio().createSound("Bat_Strike_2.mp3");
			theme9= game.getAudio().createSound("coin-drop-4.mp3");
			theme3.setLooping(true);
			theme3.setVolume(2f);
			theme1.setLooping(false);
			theme1.setVolume(2f);
			
			theme2.setLooping(false);
			theme2.setVolume(2f);
			theme4.setLooping(false);
			theme4.setVolume(1f);
			
			theme6.setLooping(false);
			theme6.setVolume(2f);
			
			firstTimeCreate=false;
		}
		
		
	}
	
	public void Start(){
				
	}
	public void onClick(){
		
	}
	public void crowdMusic(){
		
	}
	
	public void crowdCheer(){
		
	}
	
	public void musicType(int i){
		
	}
	public void commentryMusic(){
		
	}
	
	public interface MusicListener{
		void crowdMusic();
		void crowdCheer();
		void gameMusic();
		void menuItemClicked();
		void commentryMusic();
		void bestmanHit();
		void coinSound();
	}
}
