/*
 * Music helper whose playMusic only forwards to the listener's gameMusic callback, leaving
 * playback to whatever implements MusicListener.
 */
package com.dg.crick2.gamemusic;

import com.dg.androidgame.framework.Game;

public class GameMusic extends CricketMusic{
	
	public Game game;	
	
	private final MusicListener listener;
	public GameMusic(Game game,MusicListener listener) {
		super(game);
		this.listener=listener;
		this.game = game;
	}
	public void playMusic(){
		
		listener.gameMusic();
		
	}
	

}
