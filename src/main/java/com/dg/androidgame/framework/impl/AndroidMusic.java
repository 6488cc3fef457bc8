/*
 * Wraps one MediaPlayer per track and records whether it is prepared, since a player must be
 * prepared again after stop or after finishing before it can start. The constructor prepares at
 * once; stop and onCompletion clear the flag, and play prepares again when it is clear. The flag
 * is shared by play, stop and the completion callback, so play's check and every write hold this
 * object's lock.
 */
package com.dg.androidgame.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.dg.androidgame.framework.Music;

import java.io.IOException;

/**
 * A track on its own MediaPlayer. After stop, or when a track that does not loop ends, the player
 * is prepared again on the next play.
 */
public class AndroidMusic implements Music, OnCompletionListener {

	MediaPlayer mediaPlayer;
	boolean isPrepared = false;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) throws IOException {
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
				assetDescriptor.getStartOffset(), assetDescriptor.getLength());
		mediaPlayer.prepare();
		isPrepared = true;
		mediaPlayer.setOnCompletionListener(this);
	}

	@Override
	public void play() {
		if (mediaPlayer.isPlaying())
			return;
		try {
			synchronized (this) {
				// A stopped or finished player must be prepared before start; prepare blocks until
				// the data is ready.
				if (!isPrepared)
					mediaPlayer.prepare();
				mediaPlayer.start();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void stop() {
		// After stop the player needs prepare again, so isStopped reports true until the next
		// play.
		mediaPlayer.stop();
		synchronized (this) {
			isPrepared = false;
		}
	}

	@Override
	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public boolean isStopped() {
		return !isPrepared;
	}

	@Override
	public boolean isLooping() {
		return mediaPlayer.isLooping();
	}

	@Override
	public void dispose() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.stop();
		mediaPlayer.release();
	}

	/**
	 * Moves back to the start of the track.
	 */
	@Override
	public void seekBegin() {
		mediaPlayer.seekTo(0);
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		synchronized (this) {
			isPrepared = false;
		}
	}
}
