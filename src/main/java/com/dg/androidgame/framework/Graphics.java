/*
 * Declares the drawing surface screens use. It covers loading and cropping images from int
 * resource ids, drawing lines, rectangles, text and bitmaps onto a swappable Canvas, and handling
 * clipping, fonts and skew. The many drawImage overloads differ mainly in how the destination is
 * given (a point, a Rect, a RectF or a Matrix) and whether a Paint is passed.
 */
package com.dg.androidgame.framework;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

public abstract interface Graphics {
	
	/**
	 * When scaled is false, the decoder keeps the resource's pixel size instead of scaling it for
	 * screen density; the two-argument form leaves the decoder default in place.
	 */
	public abstract Image newImage(int name, ImageFormat format, boolean scaled);

	public abstract Image newImage(int name, ImageFormat format);

	public abstract void clearScreen(int color);

	public abstract void drawLine(int x, int y, int x2, int y2, int color);

	public abstract void drawRect(int x, int y, int width, int height, int color);

	public abstract void drawARGB(int a, int r, int g, int b);

	public abstract void drawImage(Image image, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);

	public abstract void drawImage(Image image, float x, float y);

	public abstract void drawScaledImage(Image image, int x, int y, int width, int height, int srcX, int srcY, int srcWidth, int srcHeight);

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract void setColor(int color);

	public abstract int stringWidth(String s);

	public abstract Image createImage(int name, int x, int y, int width, int height);

	public abstract void drawImage(Image image, Rect src, Rect dst);

	public abstract void setFontSize(int size);

	public abstract int getFontWidth();

	public abstract int getFontHeight();

	public abstract void drawRoundRect(int x, int y, int i, int j, int k, int l);

	public abstract void setClip(int x, int y, int width, int hieght);

	public abstract void fillRoundRect(int left, int top, int right, int bottom,
			int rx, int ry);

	public abstract void drawImage(Image image, Rect src, Rect dst,
			float angle);

	public abstract void drawImage(Image image, Rect src, RectF dst);

	public abstract void setClipArea(int left, int top, int right, int bottom);

	/**
	 * The Region.Op decides how the rectangle combines with the current clip, for example removing
	 * it from the clip or intersecting with it.
	 */
	public abstract void setClipArea(int left, int top, int right, int bottom,
			Region.Op difference);

	public abstract void drawImage(Image image, Matrix matrix);

	public abstract void drawImage(Image image, Rect src,
			Rect dst, Paint paint);

	public abstract void drawImage(Image image, Rect src,
			RectF dst, Paint paint);

	public abstract void drawImage(Image image, Rect src,
			Matrix matrix, Paint paint);

	public abstract int getClipX();

	public abstract int getClipY();

	public abstract int getClipWidth();

	public abstract int getClipHeight();

	public abstract void clipRect(int x, int y, int width, int height);

	public abstract Image createImage(Image image, int x, int y, int width,
			int height);

	/**
	 * This is the canvas every draw call targets; AndroidFastRenderView sets it to the locked
	 * surface canvas before each present.
	 */
	public abstract Canvas getCanvas();

	public abstract void setCanvas(Canvas aCanvas);

	public abstract void drawString(String string, float x, float y);

	/**
	 * AndroidGraphics reads these four values as x, y, width and height, fills that rectangle,
	 * then also draws an oval inscribed in it.
	 */
	public abstract void fillRect(int lParameter, int tParameter,
			int rParameter, int bParameter);

	public abstract void perfomeSkew(float x, float y);

	public abstract int getStringWidth(String string);

	public abstract int getStringHeight(String string);

	public abstract Image createimage(byte[] data, int offset, int length);

	/**
	 * This is the pixel layout an image asks for; AndroidGraphics.newImage reports the layout the
	 * decoder actually produced, which can differ.
	 */
	static public enum ImageFormat {
		ARGB8888, ARGB4444, RGB565;
	}

}
