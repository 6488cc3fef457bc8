/*
 * Counterpart of GameMusic: playMusic only forwards to the listener's menuItemClicked callback.
 */
package com.dg.crick2.gamemusic;

import com.dg.androidgame.framework.Game;

public class MenuMusic extends CricketMusic{
	
	public Game game;
	
	private final MusicListener listener;
	public MenuMusic(Game game,MusicListener listener) {
		super(game);
		this.listener=listener;
	}
	
	public void playMusic(){
		listener.menuItemClicked();
	}
}
