/*
 * Declares a short sound effect that plays at a given volume and can be disposed.
 */
package com.dg.androidgame.framework;

public abstract interface Sound {
	
	public abstract void play(float volume);

	public abstract void dispose();
}
