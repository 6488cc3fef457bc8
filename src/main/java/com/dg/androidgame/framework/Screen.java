/*
 * Base class for each game screen; it keeps its Game and receives update and present ticks, pause,
 * resume and dispose lifecycle calls, and back-button presses.
 */
package com.dg.androidgame.framework;

public abstract class Screen {
	
	public final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();

	public abstract void backButton();
}
