/*
 * Draws one frame of a sprite-sheet image at an integer position and runs simple per-paint
 * animations on it: rotating, zooming in or out, or both at once. The sheet is cut into a grid of
 * equal frames; setFrame points the src rect at one cell, and nextFrame and previousFrame step
 * through either a custom sequence or every cell. start picks an operation and sets its bounds and
 * step sizes, then each paint call advances that operation one step before drawing and falls back
 * to plain drawing at the bound unless allTimeOperated is set. For rotations and zooms, end
 * restarts the opposite direction through start. collidesWith compares the frame boxes of two
 * sprites by the distance between their centres.
 */
package com.dg.crick2.game;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;

public class Sprite {

	/**
	 * Whole sheet image; each drawn frame is the src cell cut from it.
	 */
	public Image sprite;
	private int frameWidth, frameHeight;

	private int typeOfOperation = 0;
	private int typeOfPreviousOperation = 0;

	/**
	 * src is the sheet cell of the current frame. dest is a frame-sized rect that paint moves to
	 * (x, y).
	 */
	private Rect src;
	private Rect dest;
	/**
	 * Rows and columns of the frame grid, set by setFrameCount.
	 */
	private int verticalFrame;
	private int horizontalFrame;
	private int currentFrame;
	/**
	 * Current angle in degrees, stepped by fpsRotate toward rotateBound.
	 */
	private float rotateCounter = 0.0f;
	private int x;
	private int y;
	private boolean visibility = true;
	private float mOneMinusFriction;
	private static final float sFriction = 0.1f;
	private int spInitX;
	private int spInitY;
	private int maxFrame = 0;

	private int frameCount;
	private int[] sequence = new int[1];
	private int rotate = 0;
	/**
	 * Percent of the start-to-end distance moved per paint. With 25 and a 64 px zoom, the step is
	 * 16 px, so four paints.
	 */
	private int zoomPercent = 25;
	private int rotatePercent = 25;
	private int scaleWidth;
	private int rectWidth;
	private int scaleHeight;
	private int rectHeight;
	private float rotateBound = 0.0f;
	/**
	 * startHZBound and startVRBound hold the current zoom size and are stepped toward endHZBound
	 * and endVRBound by updateZooming; paint passes half of them as half-extents.
	 */
	public int startHZBound;
	public int startVRBound;
	public int endHZBound;
	public int endVRBound;
	private int fpsHorizontal;
	private int fpsVertical;
	private float fpsRotate;
	public boolean allTimeOperated;
	private int color;
	/**
	 * Passed unchanged to Paint.setAlpha, whose range is 0 to 255. It takes effect only after
	 * setOpacity sets isOpacit.
	 */
	public int opacity = 100;
	private boolean isOpacit = false;

	/**
	 * The whole image is one frame, so maxFrame is 1.
	 */
	public Sprite(Image image) {
		sprite = image;
		frameWidth = sprite.getWidth();
		frameHeight = sprite.getHeight();
		setFrameCount();
	}
	/**
	 * width and height are one frame's size. A 256x128 sheet with 64x64 frames gives 4 columns, 2
	 * rows and maxFrame 8. Math.random is in [0, 1), so mOneMinusFriction falls in [0.8, 1.0).
	 */
	public Sprite(Image image,int width,int height) {
		float friction = ((float)Math.random() - 0.5f) * 0.2f;
        mOneMinusFriction = 0.9f + friction;
        
		sprite = image;
		frameWidth = width;
		frameHeight = height;
		setFrameCount();
	}
	/**
	 * Takes the other sprite's Image reference and frame size only, not its position, frame or
	 * animation state.
	 */
	public Sprite(Sprite sp) {
		sprite = sp.getImage();
		frameWidth = sp.getWidth();
		frameHeight = sp.getHeight();
		setFrameCount();
	}
	/**
	 * setFrameCount resets src to the first cell while currentFrame keeps its value, so call
	 * setFrame to realign them.
	 */
	public void setImage(Image bm, int width, int height) {
		sprite = bm;
		frameWidth = width;
		frameHeight = height;
		setFrameCount();
	}

	public Image getImage() {
		return sprite;
	}

	public void setZoomPercentArea(int zp) {
		zoomPercent = zp;
	}

	public void setRotatePercentArea(int rp) {
		rotatePercent = rp;
	}

	public int getTypeOfOperation() {
		return typeOfOperation;
	}

	public boolean isAllTimeOperated() {
		return allTimeOperated;
	}

	/**
	 * Steps come from the current zoomPercent, so set it first. Example: 0 to 64 at 25 percent
	 * gives a step of 16.
	 */
	public void setZoomBound(int startHorizontal, int startVertical,
			int endHorizontal, int endVertical) {
		startHZBound = startHorizontal;
		startVRBound = startVertical;
		endHZBound = endHorizontal;
		endVRBound = endVertical;

		int diffx = Math.abs(startHZBound - endHZBound);
		int diffy = Math.abs(startVRBound - endVRBound);
		fpsHorizontal = (zoomPercent * diffx) / 100;
		fpsVertical = (zoomPercent * diffy) / 100;
	}

	/**
	 * ang is the target angle and d the starting one. Example: 0 to 360 at 25 percent gives 90
	 * degrees per paint.
	 */
	public void setRotateBound(float ang, float d) {
		rotateBound = ang;
		rotateCounter = d;
		
		float diff = Math.abs(rotateBound - rotateCounter);
		fpsRotate = (rotatePercent * diff) / 100;
	}

	public void setRotateScaleBound(int startHorizontal, int startVertical, int endHorizontal,
			int endVertical, int startAngle, int endAngle) {
		startHZBound = startHorizontal;
		startVRBound = startVertical;
		endHZBound = endHorizontal;
		endVRBound = endVertical;

		int diffx = Math.abs(startHZBound - endHZBound);
		int diffy = Math.abs(startVRBound - endVRBound);
		fpsHorizontal = (zoomPercent * diffx) / 100;
		fpsVertical = (zoomPercent * diffy) / 100;
		
		rotateCounter = startAngle;
		rotateBound = endAngle;
		
		float diff = Math.abs(rotateBound - rotateCounter);
		fpsRotate = (rotatePercent * diff) / 100;
	}
	/**
	 * isOpacit is never set back to false, so every later paint draws through a Paint with this
	 * alpha.
	 */
	public void setOpacity(int op) {
		opacity = op;
		isOpacit = true;
	}

	/**
	 * Each case advances its animation once per call, so animation speed depends on how often
	 * paint runs. At the bound, allTimeOperated false drops back to TYPE_NONE; true keeps drawing
	 * the last transform every call.
	 */
	public void paint(Graphics g) {
		dest.offsetTo(getX(), getY());
		if (isVisible()) {
			switch (typeOfOperation) {
			case TYPE_NONE:
				if(isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(sprite, src, dest,p);
					
				}
				else {
				 g.drawImage(sprite, src, dest);
				}
			break;
			case TYPE_ROTATE_CLOCKWISE:
				// The counter stops at the first value at or past the bound. A step of 90 from 0
				// lands exactly on 360.
				if (rotateCounter < rotateBound) {
					rotateCounter += fpsRotate;
				} else if (allTimeOperated == false) {
					typeOfOperation = TYPE_NONE;
				}
				
				if(isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(sprite, src, getRotatedMatrix(rotateCounter),p);
				}
				else {
					g.drawImage(sprite, getRotatedMatrix(rotateCounter));
				}	
				break;
			case TYPE_ROTATE_ANTICLOCKWISE:
				if (rotateCounter > rotateBound) {
					rotateCounter -= fpsRotate;
				} else if (allTimeOperated == false) {
					typeOfOperation = TYPE_NONE;
				}
				
				
				if(isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(sprite, src, getRotatedMatrix(rotateCounter),p);
				}
				else {
					g.drawImage(sprite, getRotatedMatrix(rotateCounter));		
				}	
				break;
			
			case TYPE_ZOOMIN:
				// Both axes must still be below their end bounds; once either axis reaches its
				// bound, neither grows.
				if (startHZBound < endHZBound && startVRBound < endVRBound) {
					updateZooming(fpsHorizontal, fpsVertical);
				} else if (allTimeOperated == false) {
					typeOfOperation = TYPE_NONE;
				}
				
				if(isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					// The rect is centred in the frame box and clipped to it by getScaledRect.
					g.drawImage(sprite, src, getScaledRect(startHZBound/2, startVRBound /2),p);
				}
				else {
					g.drawImage(sprite, src, getScaledRect(startHZBound/2, startVRBound /2));
				}
				
				break;
				
			case TYPE_ZOOMOUT:
				if (startHZBound > endHZBound  && startVRBound > endVRBound) {
					updateZooming(-fpsHorizontal, -fpsVertical);
				} else if (allTimeOperated == false) {
					typeOfOperation = TYPE_NONE;
				}
				
				
				if(isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(sprite, src, getScaledRect(startHZBound/2, startVRBound /2),p);
				}
				else {
					g.drawImage(sprite, src, getScaledRect(startHZBound/2, startVRBound /2));
				}	
				
				break;
				
			case TYPE_ROTATEANDSCALE:
				// The Hot copies turn a downward run into an upward one with negated steps. That
				// lets one less-than test cover both growing and shrinking, while the stored
				// bounds stay unswapped.
				int startHZBoundHot = startHZBound;
				int startVRBoundHot = startVRBound;
				int endHZBoundHot = endHZBound;
				int endVRBoundHot = endVRBound;
				
				int fpsHorizontalHot = fpsHorizontal;
				int fpsVerticalHot = fpsVertical;
				
				//for animating on both holding direction
				float rotateCounterHot = rotateCounter;
				float rotateBoundHot = rotateBound;
				float fpsRotateHot = fpsRotate;
				
				if (startHZBound > endHZBound  && startVRBound > endVRBound) {
					startHZBoundHot = endHZBound;
					startVRBoundHot = endVRBound;
					endHZBoundHot = startHZBound;
					endVRBoundHot = startVRBound;
					
					fpsHorizontalHot = -fpsHorizontal ;
					fpsVerticalHot = -fpsVertical;
				}
				
				if (rotateCounter > rotateBound) {
					rotateCounterHot = rotateBound;
					rotateBoundHot = rotateCounter;
					
					fpsRotateHot = -fpsRotate;
				}
				
				
				
				// Rotation and zoom advance together, and only while both are still short of their
				// bounds.
				if (rotateCounterHot < rotateBoundHot && (startHZBoundHot <  endHZBoundHot &&	startVRBoundHot <  endVRBoundHot)) {
					rotateCounter += fpsRotateHot;
					updateZooming(fpsHorizontalHot, fpsVerticalHot);
				} else if (allTimeOperated == false) {
					typeOfOperation = TYPE_NONE;
				}
				Matrix matrix = getScaledRotatedMatrix(rotateCounterHot,
						startHZBound / 2, startVRBound / 2);
				
				if(isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(sprite, src, matrix,p);
				}
				else {
					g.drawImage(sprite, src, matrix, null);
				}	
				
				break;

			default:

			}

		}

	}

	public static final int TYPE_NONE = 0;
	public static final int TYPE_ROTATE_CLOCKWISE = 3;
	public static final int TYPE_ROTATE_ANTICLOCKWISE = 4;
	public static final int TYPE_ZOOMIN = 6;
	public static final int TYPE_ZOOMOUT = 7;
	public static final int TYPE_ROTATEANDSCALE= 8;

	public int getMaxFrame() {
		return maxFrame;
	}

	public int getFrameSequenceLength() {
		return sequence.length;
	}

	public void setFrameSequence(int seq[]) {
		sequence = seq;
	}

	/**
	 * setFramePerSecond(10) sets default steps, but each set*Bound call below recomputes them from
	 * the percent fields; only TYPE_NONE keeps the defaults. Anticlockwise runs from 360 down to
	 * 0, and clockwise runs from 0 up to 360.
	 */
	public void start(int type, boolean allTimeOperated) {
		setFramePerSecond(10);
		this.allTimeOperated = allTimeOperated;
		
		typeOfPreviousOperation = type;
		
		switch (type) {
		case TYPE_NONE:
			typeOfOperation = TYPE_NONE;
			break;
		case TYPE_ROTATE_ANTICLOCKWISE:
			setRotateBound(0.0f, 360.0f);
			typeOfOperation = TYPE_ROTATE_ANTICLOCKWISE;
			break;
		case TYPE_ROTATE_CLOCKWISE:
			setRotateBound(360.0f, 0.0f);
			typeOfOperation = TYPE_ROTATE_CLOCKWISE;
			rotateCounter = 0.0f;
			break;
		case TYPE_ROTATEANDSCALE:
			setRotateScaleBound(0,0,getWidth(),getHeight(),0,360);
			typeOfOperation = TYPE_ROTATEANDSCALE;
			break;
		case TYPE_ZOOMOUT:
			setZoomBound(getWidth(), getHeight(), 0,0);
			typeOfOperation = TYPE_ZOOMOUT;
			break;	
		case TYPE_ZOOMIN:
			setZoomBound(0, 0, getWidth(),getHeight());
			typeOfOperation = TYPE_ZOOMIN;
		}
		
	}

	/**
	 * The four rotate and zoom types map to their opposite and go through start, which resets the
	 * full range; after ZOOMIN, ZOOMOUT runs from full size to 0. ROTATEANDSCALE sets reversed
	 * bounds directly and keeps allTimeOperated. Clearing typeOfPreviousOperation makes a second
	 * end do nothing.
	 */
	public void end() {
		boolean isAnyOperation = false;
		switch (typeOfPreviousOperation) {
		case TYPE_NONE:
			break;
		case TYPE_ROTATE_ANTICLOCKWISE:
			isAnyOperation = true;
			typeOfOperation = TYPE_ROTATE_CLOCKWISE;		
			break;
		case TYPE_ROTATE_CLOCKWISE:
			isAnyOperation = true;
			typeOfOperation = TYPE_ROTATE_ANTICLOCKWISE;			
			break;
		case TYPE_ROTATEANDSCALE:
			typeOfOperation = TYPE_ROTATEANDSCALE;
			setRotateScaleBound(getWidth(),getHeight(),0,0,360,0);
			break;	
		case TYPE_ZOOMOUT:
			typeOfOperation = TYPE_ZOOMIN;
			isAnyOperation = true;
			
			break;	
		case TYPE_ZOOMIN:			
			typeOfOperation = TYPE_ZOOMOUT;
			isAnyOperation = true;
			
			
			break;
		}
		
		if(isAnyOperation) start(typeOfOperation,allTimeOperated);
		
		typeOfPreviousOperation = TYPE_NONE;
		
	}

	public void updateScaling(int sw, int sh) {

		scaleWidth += sw;
		scaleHeight += sh;

	}

	public void updateZooming(int zw, int zh) {

		startHZBound += zw;
		startVRBound += zh;
	}

	/**
	 * Steps cover half the frame in fps paints. A 64-wide frame at fps 10 gives (64 - 32) / 10 =
	 * 3. The angle uses integer division, so fps 7 gives 51, not 51.43. A zero or negative fps
	 * keeps steps of 1.
	 */
	public void setFramePerSecond(int fps) {
		
		//for zoom in
		fpsHorizontal = 1;
		fpsVertical = 1;
		
		//for rotate
		fpsRotate = 1.0f;
		
		if (fps > 0) {
			// get image frame width and height
			fpsHorizontal = ((getWidth()) - (getWidth()/2))/ fps;
			fpsVertical = ((getHeight()) - (getHeight()/2))/ fps;
			
			fpsRotate = 360 / fps;
		}
	}

	/**
	 * hz and vr are half-extents around the frame centre, clamped to the frame box. For a 64x64
	 * sprite at (100, 50), hz = vr = 8 gives left 124, top 74, right 140, bottom 90. The size is
	 * kept for getRectWidth and getRectHeight.
	 */
	public RectF getScaledRect(int hz, int vr) {

		RectF rectF = new RectF();
		int offx = getWidth() / 2;
		int offy = getHeight() / 2;
		
		int top = (getY() + offy) - vr;
		int left =  (getX() + offx) - hz;
		int bottom = (getY() + offy) + vr;
		int right = (getX() + offx) + hz;
		
		if(top < getY()) top = getY();
		if(left < getX()) left = getX();
		if(bottom > getY()+getHeight()) bottom = getY()+getHeight();
		if(right > getX()+getWidth()) right = getX()+getWidth();
		
		
		
		rectF.set(left, top, right, bottom);
		rectWidth = (int) Math.abs(rectF.right - rectF.left);
		rectHeight = (int) Math.abs(rectF.bottom - rectF.top);

		return rectF;
	}

	/**
	 * The first translate centres the frame on (x, y), postRotate turns it about that centre, and
	 * the last translate shifts it back. The net effect is a rotation about the frame centre with
	 * the unrotated top-left at (x, y). The centre uses the frame size, not the whole sheet.
	 */
	public Matrix getRotatedMatrix(float angle) {
		Matrix matrix = new Matrix();
		matrix.reset();
        
        int px = getWidth()/2;
        int py = getHeight()/2;
        
        matrix.setTranslate(getX()-px,getY()-py);
        matrix.postRotate(angle, getX(), getY());
        matrix.postTranslate(px,py);
        
        

        return matrix;
	}

	public Matrix getScaledRotatedMatrix(float angle, int hz, int vr) {
		Matrix matrix = new Matrix();
		
		
		matrix.reset();
        
        
        int px = getWidth()/2;
        int py = getHeight()/2;
        
        matrix.setTranslate(getX()-px,getY()-py);
        matrix.postRotate(angle, getX(), getY());
        matrix.postTranslate(px,py);
 
        
        RectF dst = new RectF();
        // hz and vr are half-extents, so the target rect is twice their size, centred in the frame.
        dst.set(px-hz, py-vr, px+hz, py+vr);
        RectF viewRect = new RectF(src.left,src.top,src.right,src.bottom);
        
        // fits the frame into the scaled rect first, then rotates and places it as set above
        Matrix fit = new Matrix();
        // CENTER keeps the cell's aspect ratio inside the smaller rect instead of stretching it.
        fit.setRectToRect(viewRect, dst, Matrix.ScaleToFit.CENTER);
        matrix.preConcat(fit);

        return matrix;
	}

	/**
	 * Shares frameCount with nextFrame, which leaves it one past the entry just shown, so a call
	 * right after nextFrame shows that same entry. With no sequence, frameCount is shown first and
	 * then decremented, wrapping to maxFrame - 1.
	 */
	public void previousFrame() {

		if (sequence.length > 1) {
			if (frameCount > 0) {

				frameCount--;
				setFrame((sequence[frameCount]));

			} else {
				frameCount = sequence.length - 1;

				setFrame((sequence[frameCount]));
			}
		} else {
			setFrame(frameCount);
			if (frameCount > 0)
				frameCount--;
			else
				frameCount = maxFrame - 1;

		}

	}

	public void setPixel(int x, int y) {
		spInitX = x;
		spInitY = y;

	}

	/**
	 * With a sequence, frameCount wraps to 0 once it reaches the sequence length. Without one, it
	 * walks the cells in order, and setFrame ignores any index at or above maxFrame.
	 */
	public void nextFrame() {
		if (sequence.length > 1) {
			if (frameCount < sequence.length) {
				setFrame((sequence[frameCount]));
				frameCount++;

			} else {
				frameCount = 0;
				setFrame((sequence[frameCount]));
				frameCount++;
			}
		} else {
			setFrame(frameCount);
			if (frameCount < maxFrame)
				frameCount++;
			else
				frameCount = 0;

		}

	}

	public int getFrame() {
		return currentFrame;
	}

	public int getFrameIndex() {
		return currentFrame;
	}

	/**
	 * Integer division drops partial cells at the sheet's right and bottom edges. Frame sizes must
	 * be above zero, or this throws ArithmeticException.
	 */
	private void setFrameCount() {
		verticalFrame = sprite.getHeight() / frameHeight;

		horizontalFrame = sprite.getWidth() / frameWidth;

		src = new Rect(0, 0, frameWidth, frameHeight);
		dest = new Rect(0, 0, frameWidth, frameHeight);

		maxFrame = verticalFrame * horizontalFrame;

	}

	/**
	 * Cells are numbered row by row. With 4 columns and 64x64 frames, frame 6 gives column 2, row
	 * 1, and src (128, 64) to (192, 128). An index at or above maxFrame keeps the current frame
	 * but still rebuilds src.
	 */
	public void setFrame(int frame) {

		int hf = 0;
		int vf = 0;

		if (frame < maxFrame) {

			currentFrame = frame;
		}

		hf = (currentFrame % horizontalFrame);
		vf = (currentFrame / horizontalFrame);

		src.left = (frameWidth * hf);
		src.right = (src.left + frameWidth);
		src.top = (frameHeight * vf);
		src.bottom = (src.top + frameHeight);

	}

	/**
	 * The boxes overlap when the centre distance on each axis is below half the summed sizes, so
	 * boxes that only touch don't count. Two 32-wide sprites at x 0 and 32 have centres 16 and 48,
	 * and the gap of 32 is not below 32.
	 */
	public boolean collidesWith(Sprite sp, boolean cl) {

		boolean overlap = false;
			
		int maxHGap = (getWidth() + sp.getWidth())/2;
		int maxVGap = (getHeight() + sp.getHeight())/2;
		
		float x = getX() + getWidth()/2;
		float y = getY() + getHeight()/2;
		
		float x1 = sp.getX() + (sp.getWidth())/2;
		float y1 = sp.getY() + (sp.getHeight())/2;
		
		if((Math.abs(x-x1) < maxHGap) && (Math.abs(y-y1) < maxVGap)) {
			overlap = true;
		}
		
		return overlap;
	}

	// get/set function
	public void setVisible(boolean v) {
		visibility = v;
	}

	public final boolean isVisible() {
		return visibility;
	}

	public final int getX() {
		return x;
	}

	public final int getY() {
		return y;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void move(int moveX, int moveY) {
		x += moveX;
		 y += moveY;
	}

	public final int getWidth() {
		return frameWidth;
	}

	public final int getHeight() {
		return frameHeight;
	}
	/**
	 * Size of the last rect built by getScaledRect, or 0 before the first one.
	 */
	public int getRectWidth() {
		return rectWidth;
	}
	
	public int getRectHeight() {
		return rectHeight;
	}


}
