package com.dg.androidgame.framework.impl;

import android.media.SoundPool;

import com.dg.androidgame.framework.Sound;

/**
 * One effect loaded into a SoundPool, named by its sound id.
 */
public class AndroidSound implements Sound {

	int soundId;
	SoundPool soundPool;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundId = soundId;
		this.soundPool = soundPool;
	}

	/**
	 * Plays once, at the same volume on both sides.
	 */
	@Override
	public void play(float volume) {
		// Priority 0, loop 0 (play once) and rate 1 (normal speed); the stream id that is returned
		// is not kept.
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	@Override
	public void dispose() {
		soundPool.unload(soundId);
	}
}
