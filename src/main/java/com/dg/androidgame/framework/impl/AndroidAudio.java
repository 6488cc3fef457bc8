/*
 * Turns asset file names into playable audio: each track gets its own player built from an asset
 * descriptor, while every effect is loaded into one SoundPool made in the constructor and wrapped
 * with its sound id. A failed open becomes a RuntimeException naming the file.
 */
package com.dg.androidgame.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dg.androidgame.framework.Audio;
import com.dg.androidgame.framework.Music;
import com.dg.androidgame.framework.Sound;

import java.io.IOException;

/**
 * Loads tracks and effects from the assets; the volume keys control the music stream.
 */
public class AndroidAudio implements Audio {

	AssetManager assets;
	SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		// At most 20 effects play at once, all on the music stream, so the volume keys reach them
		// too.
		this.soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}

	/**
	 * Streams the asset through its own MediaPlayer.
	 */
	@Override
	public Music createMusic(String filename) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(filename);
			Music music = new AndroidMusic(assetDescriptor);
			assetDescriptor.close();
			return music;
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + filename + "'");
		}
	}

	/**
	 * Loads the asset into the shared SoundPool.
	 */
	@Override
	public Sound createSound(String filename) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(filename);
			// SoundPool loads in the background, so a sound played at once may be silent.
			int soundId = soundPool.load(assetDescriptor, 0);
			assetDescriptor.close();
			return new AndroidSound(soundPool, soundId);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + filename + "'");
		}
	}
}
