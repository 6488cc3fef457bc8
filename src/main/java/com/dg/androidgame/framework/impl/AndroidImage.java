package com.dg.androidgame.framework.impl;

import android.graphics.Bitmap;

import com.dg.androidgame.framework.Graphics.ImageFormat;
import com.dg.androidgame.framework.Image;

/**
 * An Image over an Android Bitmap; format is the pixel format the bitmap was decoded with.
 */
public class AndroidImage implements Image {

	public Bitmap bitmap;
	ImageFormat format;

	public AndroidImage(Bitmap bitmap, ImageFormat format) {
		this.bitmap = bitmap;
		this.format = format;
	}

	@Override
	public int getWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getHeight() {
		return bitmap.getHeight();
	}

	@Override
	public ImageFormat getFormat() {
		return format;
	}

	@Override
	public void dispose() {
		// The image must not be drawn after this; the field still points at the recycled bitmap.
		bitmap.recycle();
	}

	@Override
	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * Returns a new image holding the given image stretched to width by height.
	 */
	@Override
	public Image createScaledImage(Image image, int width, int height) {
		// This scales the argument, not this image. When the size is unchanged, Bitmap can hand
		// back the same bitmap, so disposing either image recycles both.
		return new AndroidImage(Bitmap.createScaledBitmap(image.getBitmap(),
				width, height, true), image.getFormat());
	}
}
