/*
 * Builds the screen for a given view id, passing each constructor the game, resources, font,
 * canvas and badge data kept from construction, plus the current width and height. Each call also
 * supplies a listener, a match and a music listener, and not every case uses all three. New views
 * get whatever size setSize last stored, so a resize must reach setSize before createView for
 * later screens to use it.
 */
package com.dg.base;

import Circular.CSelectOpponent;
import Circular.CSelectOver;
import Circular.CTeamSelection;

import com.dg.androidgame.framework.Game;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.game.GamePlay;
import com.dg.crick2.game.Resources;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.menu.AboutMenu;
import com.dg.crick2.menu.CommonMenu;
import com.dg.crick2.menu.Help;
import com.dg.crick2.menu.Toss_Selection;
import com.dg.crick2.model.Badges;
import com.dg.crick2.model.Match;

public class Factory {

	/**
	 * Holds the most recently created view and is reset to null at the start of each createView
	 * call.
	 */
	View viewObject = null;
	public Game game;
  	int width, height;
 	Resources res;
 	MyFontClass font;
 	 CrickCanvas canvas;
 	Badges badge;
	public Factory(Game game, Resources res, int width, int height,
			MyFontClass font,CrickCanvas canvas,Badges badge) {
		this.badge=badge;
	this.game = game;
		this.width = width;
		this.height = height;
		this.res = res;
		this.font = font;
		this.canvas=canvas;
	}

	/*
	 * Create new View
	 */
	public View createView(int viewId, View.Listener listener,Match match,CricketMusic.MusicListener musicListener) {
		// An id that matches no case leaves this null, so createView returns null for unknown ids.
		viewObject = null;
		switch (viewId) {
		
		case CONSTANTS.COMMON_MENU:
			viewObject = new CommonMenu(game, viewId, width, height,
					listener, font, res, musicListener);
			break;

		
		
		case CONSTANTS.VIEW_TOSS_ANIMATION:
			viewObject = new Toss_Animation(game, viewId, res, width,
					height, match, font,canvas,musicListener);
			break;

		case CONSTANTS.VIEW_TOSS_SELECTION:
			viewObject = new Toss_Selection(game, viewId, res, width,
					height, listener,match ,font,musicListener);
			break;

		
		case CONSTANTS.VIEW_SELECT_YOUR_TEAM:
			viewObject = new CTeamSelection(game, viewId, res, 8,
					width, height, listener, font);
			break;
		
		
		
		case CONSTANTS.VIEW_SELECT_OPP_TEAM:
			viewObject = new CSelectOpponent(game, viewId, res,
					7, width, height, listener,match, font);
			break;

		case CONSTANTS.VIEW_SELECT_OVER: // over selection
			viewObject = new CSelectOver(game, viewId, res, width,
					height, listener, font ,musicListener);
			break;

		case CONSTANTS.VIEW_GAME_PLAY:
			// The game-play screen has loadGame run on it before it is returned, so callers
			// receive it already loaded.
			viewObject = new GamePlay(game, viewId, res, width, height,
					match, font,canvas,musicListener,badge,listener);
			((GamePlay) viewObject).loadGame();
			break;

		case CONSTANTS.VIEW_ANIMATION:
			viewObject = new Animated(width, height, res);
			break;

		case CONSTANTS.VIEW_HELP:
					
			viewObject = new Help(game ,viewId, width, height, font, res,
					listener, musicListener);
			break;

		
		case CONSTANTS.VIEW_ABOUT:
			viewObject = new AboutMenu(game, viewId, res, width, height,
					font);
			break;

		}
		return viewObject;
	}

	
	/*
	 * Set width and Height of every View
	 */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
