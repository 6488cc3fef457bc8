/*
 * Declares a wrapper around a loaded Bitmap that reports its size and pixel format, exposes the
 * Bitmap, and releases it through dispose.
 */
package com.dg.androidgame.framework;

import android.graphics.Bitmap;

public abstract interface Image {

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract Graphics.ImageFormat getFormat();

	public abstract void dispose();

	public abstract Bitmap getBitmap();

	public abstract Image createScaledImage(Image image, int width, int height);

}
