/*
 * Implements Graphics on an Android Canvas. Drawing starts on an offscreen frame-buffer bitmap,
 * and the render view swaps in each frame's surface canvas through setCanvas. One shared Paint
 * holds colour, text size, anti-aliasing and a font loaded in the constructor, so setColor,
 * setFontSize and fillRoundRect change every later draw that uses it. Images are decoded from
 * resource ids into AndroidImage wrappers, and each drawImage overload gets its bitmap by casting
 * to AndroidImage or through getBitmap. translate shifts only the offsets used by setClip and
 * clipRect, not drawing.
 */
package com.dg.androidgame.framework.impl;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.Build;

import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;

public class AndroidGraphics implements Graphics {

	AssetManager assets;
	/**
	 * This is the first drawing target; getHeight reads it on every call, even after setCanvas has
	 * swapped the canvas.
	 */
	Bitmap frameBuffer;
	Paint paint;
	/**
	 * Reused by the int-coordinate drawImage and by drawScaledImage, so no new Rect is made on
	 * each draw.
	 */
	Rect srcRect = new Rect();
	Rect dstRect = new Rect();
	/**
	 * Starts as a canvas over frameBuffer and is replaced by setCanvas with each frame's surface
	 * canvas.
	 */
	Canvas canvas;

	private int data = 0;
	/**
	 * Added by setClip and clipRect and accumulated by translate.
	 */
	private int translateX;
	private int translateY;

	Resources res;

	public AndroidGraphics(AssetManager assets, Resources res,
			Bitmap frameBuffer) {
		this.res = res;
		this.assets = assets;
		this.frameBuffer = frameBuffer;

		this.canvas = new Canvas(frameBuffer);
		this.paint = new Paint();
		// Loaded once and set on the shared paint, so all text drawn with it uses this font.
		Typeface font = Typeface.createFromAsset(assets,
				"X_SCALE_by_Factor_i.ttf");

		paint.setTypeface(font);
	}

	public void setCanvas(Canvas aCanvas) {
		canvas = aCanvas;

	}

	public Canvas getCanvas() {
		return canvas;
	}

	/**
	 * Maps the requested format to a Bitmap.Config hint, so RGB565 asks for RGB_565 and any other
	 * value, null included, ends up as ARGB_8888. It decodes the resource, throws if that returns
	 * null, then reads back the config the decoder chose, since the hint can be ignored. The final
	 * scale uses the bitmap's own width and height, so the size stays the same.
	 */
	@Override
	public Image newImage(int name, ImageFormat format, boolean scaled) {
		Bitmap.Config config = null;
		if (format == ImageFormat.RGB565)
			config = Bitmap.Config.RGB_565;
		else if (format == ImageFormat.ARGB4444)
			config = Bitmap.Config.ARGB_4444;
		else
			config = Bitmap.Config.ARGB_8888;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inDither = false;
		options.inScaled = scaled;
		Bitmap bitmap = BitmapFactory.decodeResource(res, name, options);

		if (bitmap == null) {
			throw new RuntimeException("Couldn't load bitmap from asset '"
					+ name + "'");
		}

		if (bitmap.getConfig() == Bitmap.Config.RGB_565)
			format = ImageFormat.RGB565;
		else if (bitmap.getConfig() == Bitmap.Config.ARGB_4444)
			format = ImageFormat.ARGB4444;
		else
			format = ImageFormat.ARGB8888;

		bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
				bitmap.getHeight(), true);

		return new AndroidImage(bitmap, format);
	}


	/**
	 * Same steps as the three-argument form, but it leaves inScaled at the decoder default and has
	 * no final createScaledBitmap step.
	 */
	@Override
	public Image newImage(int name, ImageFormat format) {
		Bitmap.Config config = null;
		if (format == ImageFormat.RGB565)
			config = Bitmap.Config.RGB_565;
		else if (format == ImageFormat.ARGB4444)
			config = Bitmap.Config.ARGB_4444;
		else
			config = Bitmap.Config.ARGB_8888;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inDither = false;
		Bitmap bitmap = BitmapFactory.decodeResource(res, name, options);

		if (bitmap == null) {
			throw new RuntimeException("Couldn't load bitmap from asset '"
					+ name + "'");
		}

		if (bitmap.getConfig() == Bitmap.Config.RGB_565)
			format = ImageFormat.RGB565;
		else if (bitmap.getConfig() == Bitmap.Config.ARGB_4444)
			format = ImageFormat.ARGB4444;
		else
			format = ImageFormat.ARGB8888;

		return new AndroidImage(bitmap, format);
	}

	@Override
	public void clearScreen(int color) {
		// Does nothing when no canvas is set. The alpha bits are dropped: 0x80336699 draws r 0x33,
		// g 0x66, b 0x99 at full opacity.
		if (canvas != null) {
			canvas.drawRGB((0xff0000 & color) >> 16, (0xff00 & color) >> 8,
					(0xff & color));
		}
	}

	@Override
	public void drawLine(int x, int y, int x2, int y2, int color) {
		paint.setColor(color);
		canvas.drawLine(x, y, x2, y2, paint);
	}

	@Override
	public void drawRect(int x, int y, int width, int height, int color) {
		paint.setColor(color);
		// The far edges are x+width-1 and y+height-1, so x=10 with width=5 gives right 14.
		canvas.drawRect(x, y, x + width - 1, y + height - 1, paint);
	}

	@Override
	public void drawARGB(int a, int r, int g, int b) {
		canvas.drawARGB(a, r, g, b);
	}

	@Override
	public void drawString(String s, float x, float y) {
		// Anti-aliasing stays on in the shared paint for later draws, and a null string draws
		// nothing.
		paint.setAntiAlias(true);
		if (s != null) {
			canvas.drawText(s, x, y, paint);
		}
	}

	@Override
	public int stringWidth(String s) {
		paint.setAntiAlias(true);
		Rect bounds = new Rect();
		paint.getTextBounds(s, 0, s.length(), bounds);
		return bounds.width();
	}

	@Override
	public void drawImage(Image Image, int x, int y, int srcX, int srcY,
			int srcWidth, int srcHeight) {
		srcRect.left = srcX;
		srcRect.top = srcY;
		srcRect.right = srcX + srcWidth;
		srcRect.bottom = srcY + srcHeight;

		// The destination keeps the source size, so the region is copied unscaled with its corner
		// at (x, y).
		dstRect.left = x;
		dstRect.top = y;
		dstRect.right = x + srcWidth;
		dstRect.bottom = y + srcHeight;

		canvas.drawBitmap(((AndroidImage) Image).bitmap, srcRect, dstRect, null);
	}

	@Override
	public void drawImage(Image Image, float x, float y) {
		canvas.drawBitmap(((AndroidImage) Image).bitmap, x, y, null);

	}

	public void drawImage(Image Image, Rect src, Rect dest) {

		canvas.drawBitmap((((AndroidImage) Image).bitmap), src, dest, null);

	}

	/**
	 * Assumes 60x60 sprite cells. It rotates the cell at src.left, src.top about its centre
	 * (30,30), then scales it into dest, which grows about its centre as far as the rotation grows
	 * the cell. src's right and bottom are not read, and a new bitmap is made on every call.
	 */
	public void drawImage(Image Image, Rect src, Rect dest, float angle) {

		Bitmap spritesheet = ((AndroidImage) Image).bitmap;
		// rotate a 60x60 cell of the sheet around its centre
		Matrix matrix = new Matrix();
		matrix.preRotate(angle, 30, 30);
		// Bitmap.createBitmap throws if the 60x60 cell at src.left, src.top runs past the sheet's
		// edge.
		Bitmap rotatedSprite = Bitmap.createBitmap(spritesheet, src.left,
				src.top, 60, 60, matrix, true);

		Rect src2;
		src2 = new Rect(0, 0, rotatedSprite.getWidth(), rotatedSprite.getHeight());
		RectF dest2 = new RectF(dest);
		// The inset is negative when rotation enlarges the cell. At 45° the bitmap is about 85x85,
		// so a 60-wide dest gets (60-85)*60/120 = -12.5 per side and grows to 85 wide; at 0° the
		// inset is 0.
		dest2.inset((60 - src2.width()) * dest.width() / 120f, (60 - src2.height()) * dest.height() / 120f);

		canvas.drawBitmap(rotatedSprite, src2, dest2, null);
	}

	@Override
	public void drawScaledImage(Image image, int x, int y, int width,
			int height, int srcX, int srcY, int srcWidth, int srcHeight) {
		srcRect.left = srcX;
		srcRect.top = srcY;
		srcRect.right = srcX + srcWidth;
		srcRect.bottom = srcY + srcHeight;

		// Unlike drawImage, the destination uses width and height, so the source region is
		// stretched to fill them.
		dstRect.left = x;
		dstRect.top = y;
		dstRect.right = x + width;
		dstRect.bottom = y + height;

		canvas.drawBitmap(((AndroidImage) image).bitmap, srcRect, dstRect, null);
	}

	@Override
	public int getWidth() {
		// Returns 0 until a canvas is set, and after setCanvas it gives the current canvas width,
		// while getHeight reads frameBuffer.
		return canvas != null ? canvas.getWidth() : 0;
	}

	@Override
	public int getHeight() {
		return frameBuffer.getHeight();
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	/**
	 * The rectangle runs from x-i to x+j across and from y-i to y+j down; k and l are the
	 * corner radii.
	 */
	public void drawRoundRect(int x, int y, int i, int j, int k, int l) {

		RectF rectf = new RectF();
		// With x=100, y=50, i=10 and j=20 the bounds are left 90, top 40, right 120, bottom 70.
		rectf.set(x - i, y - i, x + j, y + j);

		canvas.drawRoundRect(rectf, k, l, paint);
	}

	@Override
	public void fillRect(int x, int y, int width, int height) {

		// Right and bottom are x+width and y+height, and the fill uses the shared paint's current
		// colour and style.
		canvas.drawRect(x, y, x + width, y + height, paint);

		float left = x;
		float top = y;
		float right = x + width;
		float bottom = y + height;

		canvas.drawOval(new RectF(left, top, right, bottom), paint);
	}

	@Override
	public Image createImage(int name, int x, int y, int width, int height) {
		Bitmap.Config config = null;

		// Decodes the whole resource with an ARGB_4444 hint, then crops the width×height region at
		// (x, y), which throws if that region goes past the bitmap. The result is labelled
		// ARGB8888 whatever config was decoded.
		config = Bitmap.Config.ARGB_4444;

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inPreferredConfig = config;

		Bitmap bitmap = BitmapFactory.decodeResource(res, name, options);
		bitmap = Bitmap.createBitmap(bitmap, x, y, width, height);
		if (bitmap == null) {
			throw new RuntimeException("Couldn't load bitmap from asset '"
					+ name + "'");
		}

		return new AndroidImage(bitmap, ImageFormat.ARGB8888);
	}

	@Override
	public Image createImage(Image image, int x, int y,
			int width, int height) {
		Bitmap.Config config = null;

		config = Bitmap.Config.ARGB_4444;

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inPreferredConfig = config;

		// Crops from the given image's current bitmap; the new AndroidImage is labelled ARGB8888.
		Bitmap bitmap = image.getBitmap();

		bitmap = Bitmap.createBitmap(bitmap, x, y, width, height);

		if (bitmap == null) {
			throw new RuntimeException("Couldn't load bitmap from asset '"
					+ "'");
		}
		return new AndroidImage(bitmap, ImageFormat.ARGB8888);
	}

	@Override
	public void setClip(int x, int y, int width, int hieght) {
		// Adds the translate offsets, then replaces the whole clip with this rectangle instead of
		// intersecting, so clips set earlier stop applying.
		x += translateX;
		y += translateY;

		Rect ret = new Rect(x, y, x + width, y + hieght);

		canvas.clipRect(ret, android.graphics.Region.Op.REPLACE);
	}

	@Override
	public void fillRoundRect(int left, int top, int right, int bottom, int rx,
			int ry) {
		// Sets the shared paint to opaque red, and that colour stays for later draws until
		// setColor changes it.
		paint.setColor(0xffff0000);
		Rect rect = new Rect(left, top, right, bottom);
		RectF ret = new RectF(rect);
		canvas.drawRoundRect(ret, rx, ry, paint);
	}

	@Override
	public int getClipX() {
		// Each clip getter reads the current canvas clip bounds afresh, so they reflect any
		// clipping done through this class.
		return canvas.getClipBounds().left;

	}

	@Override
	public int getClipY() {
		return canvas.getClipBounds().top;
	}

	@Override
	public int getClipWidth() {
		return canvas.getClipBounds().width();

	}

	@Override
	public int getClipHeight() {
		return canvas.getClipBounds().height();

	}

	@Override
	public void clipRect(int x, int y, int width, int hieght) {
		// Adds the translate offsets, then intersects with the existing clip, so unlike setClip it
		// can only shrink the clip.
		x += translateX;
		y += translateY;

		Rect ret = new Rect(x, y, x + width, y + hieght);
		canvas.clipRect(ret);
	}

	public void translate(int x, int y) {
		// Offsets add up: calling translate(5, 0) twice shifts later setClip and clipRect
		// rectangles 10 pixels right.
		translateX += x;
		translateY += y;

	}

	public void setFontSize(int size) {

		paint.setAntiAlias(true);
		paint.setTextSize(size);
	}

	@Override
	public int getFontWidth() {
		// Both font getters return the paint's line spacing truncated to int, so width and height
		// give the same number.
		return (int) paint.getFontSpacing();
	}

	@Override
	public int getFontHeight() {
		return (int) paint.getFontSpacing();
	}

	public void perfomeSkew(float i, float j) {

		// The skew stays in the current canvas matrix and applies to every later draw on that
		// canvas.
		canvas.skew(i, j);
	}

	@Override
	public int getStringWidth(String aString) {
		// Same measurement as stringWidth, except it does not touch anti-aliasing.
		Rect bounds = new Rect();
		paint.getTextBounds(aString, 0, aString.length(), bounds);
		return bounds.width();
	}

	@Override
	public int getStringHeight(String aString) {
		// Uses the tight glyph bounds, so the height depends on which characters the string
		// contains.
		Rect bounds = new Rect();
		paint.getTextBounds(aString, 0, aString.length(), bounds);
		return bounds.height();
	}

	public void drawImage(Image Image, Rect src, RectF rectF) {

		// Draws with the shared paint, so the alpha of its current colour applies to the bitmap.
		canvas.drawBitmap(Image.getBitmap(), src, rectF,
				paint);

	}

	@Override
	public void setClipArea(int left, int top, int right, int bottom) {
		// These edges are not shifted by translate, and the clip is intersected with them.
		canvas.clipRect(left, top, right, bottom);
	}

	@Override
	public void setClipArea(int left, int top, int right, int bottom,
			Region.Op difference) {
		canvas.clipRect(left, top, right, bottom, difference);
	}

	@Override
	public void drawImage(Image Image, Matrix matrix) {
		canvas.drawBitmap(Image.getBitmap(), matrix, paint);
	}

	public void drawImage(Image Image, Rect src, Rect dest, Paint paintHighLight) {
		canvas.drawBitmap(Image.getBitmap(), src, dest,
				paintHighLight);
	}

	public void drawImage(Image Image, Rect src, RectF rectF,
			Paint paintHighLight) {
		canvas.drawBitmap(Image.getBitmap(), src, rectF,
				paintHighLight);
	}

	@Override
	public void drawImage(Image Image, Rect src, Matrix matrix, Paint paint) {
		// Draws only src, at its place in the sheet as mapped by matrix.
		canvas.save();
		canvas.concat(matrix);
		canvas.drawBitmap(Image.getBitmap(), src, src, paint);
		// Restores the matrix saved before concat, so later draws are not transformed.
		canvas.restore();
	}

	/**
	 * Decodes data from offset for length bytes with an ARGB_4444 hint and labels the result
	 * ARGB4444. If the decode fails, null is passed to AndroidImage.
	 */
	public Image createimage(byte[] data, int offset, int length) {

		Bitmap.Config config = Bitmap.Config.ARGB_4444;
		Bitmap bitmap = null;

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inPreferredConfig = config;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inDither = false;
		options.inScaled = true;

		bitmap = BitmapFactory.decodeByteArray(data, offset, length, options);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			options.inBitmap = bitmap;
		}

		return new AndroidImage(bitmap, ImageFormat.ARGB4444);
	}
}
