/*
 * Declares the factory that loads music tracks and sound effects by file name.
 */
package com.dg.androidgame.framework;

public abstract interface Audio {
	
	public abstract Music createMusic(String filename);

	public abstract Sound createSound(String filename);
}
