/*
 * Declares a music track controlled by play, pause and stop, with looping and volume settings,
 * playing and stopped queries, rewinding to the start, and disposal.
 */
package com.dg.androidgame.framework;

public abstract interface Music {
	
	public abstract void play();

	public abstract void stop();

	public abstract void pause();

	public abstract void setLooping(boolean looping);

	public abstract void setVolume(float volume);

	public abstract boolean isPlaying();

	public abstract boolean isStopped();

	public abstract boolean isLooping();

	public abstract void dispose();

	public abstract void seekBegin();
}
