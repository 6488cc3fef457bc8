/*
 * Draws one frame at a time from a strip image. sourceRect marks the frame's region in the bitmap,
 * and draw copies that region to a spriteWidth by spriteHeight rectangle at x, y while the sprite
 * is visible. The constructors derive the frame size, the frame count and the milliseconds between
 * frames from their arguments. The time-driven methods (update, updateSprite, updateChar, update1)
 * take a game time, advance currentFrame at most once per framePeriod, and move sourceRect across
 * the strip horizontally or vertically. Whichever of them runs before draw decides the frame that
 * draw shows.
 */
package com.dg.crick2.game;

import android.graphics.Rect;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;

/**
 * Class implementing animated sprite
 *          
 */
public class AnimatedSprite extends MySprite
{           
    	
	 private static final String TAG = AnimatedSprite.class.getSimpleName();
	                
        private Image bitmap;    // the animation sequence bitmap
        private Rect sourceRect; // the rectangle to be drawn from the animation bitmap
        /**
         * Frame count; update and update1 wrap currentFrame back to 0 when it reaches this value.
         */
        private int frameNr;             
        /**
         * Frame position in the strip; sourceRect follows it only when updateprite or an update
         * method recomputes the rectangle.
         */
        private int currentFrame;        
        /**
         * Game time of the last frame step, on the same clock as the gameTime passed to the update
         * methods; it starts at 0.
         */
        private long frameTicker;        
        /**
         * Minimum milliseconds between frame steps; 125 gives eight steps per second.
         */
        private int framePeriod;         
        private int spriteWidth;                                
        private int spriteHeight;                
        /**
         * Top-left corner of the destination rectangle on screen.
         */
        private int x;                
        private int y;
        public Game game;
        /**
         * Visibility flag; draw does nothing while it is false.
         */
        private boolean draw = false;
        
        /**
         * Another sprite kept by the constructor that takes one; this class only hands it back
         * through getSprite.
         */
        public AnimatedSprite sprite;
        
                
        /**
         * Takes the whole bitmap's width and height as the frame size and sets 8 frames at 125 ms
         * each, so one full cycle of update calls takes about a second.
         */
        public AnimatedSprite(Game game,Image bitmap)
        
        {
        		this.game = game;
                this.bitmap = bitmap;
                this.draw = true;
                this.currentFrame = 0;
                frameNr = 8;                
                this.spriteWidth = bitmap.getWidth();                
                this.spriteHeight = bitmap.getHeight();                     
                this.sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);                 
                this.framePeriod = 125;                
                this.frameTicker = 0l;
        }
        /**
         * Takes the frame size from the arguments and advances once per second through the frames
         * of that width in the bitmap. sourceRect is made before the size fields are set, so its
         * edges are assigned again below.
         */
        public AnimatedSprite(Game game,Image bitmap,int width, int height)
        {
        	this.game = game;
                this.sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);
                this.currentFrame = 0;
                // The frame count is how many frames of the given width fit in the bitmap: 600
                // wide with width 150 gives 4. A width of 0 throws ArithmeticException.
                this.frameNr = bitmap.getWidth() / width;
                this.bitmap = bitmap;
                this.spriteHeight = height;
                this.spriteWidth = width;
                this.sourceRect.top = 0;
                this.sourceRect.bottom = spriteHeight;
                this.sourceRect.left = 0;
                this.sourceRect.right = spriteWidth;
                this.framePeriod = 1000;
                this.frameTicker = 0l;
                this.draw = true;
        }
        /**
         * Splits the bitmap width evenly into frameNr frames and sets the period so that one pass
         * over all frames takes about a second: a bitmap 400 wide with 4 frames gives frames 100
         * wide shown 250 ms each. A frameNr of 0 throws ArithmeticException from the integer
         * division.
         */
        public AnimatedSprite(Game game,Image bitmap,int widthFactor, int heightFactor, int frameNr) {        	
        	this.game = game;        
                this.bitmap = bitmap;
                this.draw = true;
                this.currentFrame = 0;
                this.frameNr = frameNr;                
                this.spriteWidth = bitmap.getWidth()/frameNr;                
                this.spriteHeight = bitmap.getHeight();                
                this.sourceRect = new Rect(0, 0, spriteWidth, spriteHeight); 
                this.framePeriod = 1000 / frameNr;                
                this.frameTicker = 0l;
        }
        /**
         * Like the previous constructor, but the frame rate is set on its own: 4 frames at fps 10
         * step every 100 ms, so one cycle takes 400 ms.
         */
        public AnimatedSprite(Game game,Image bitmap,int widthFactor, int heightFactor, int fps, int frameCount) {
        	this.game = game;
                this.bitmap = bitmap;
                this.draw = true;
                this.currentFrame = 0;
                this.frameNr = frameCount;                
                this.spriteWidth = bitmap.getWidth()/frameCount;                
                this.spriteHeight = bitmap.getHeight();                
                this.sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);
                this.framePeriod = 1000 / fps;                
                this.frameTicker = 0l;
        }
         
        /**
         * The given width is that of the whole strip: width 400 with 4 frames gives frames 100
         * wide, and the first one is selected.
         */
        public AnimatedSprite(Game game,Image bitmap,int width, int height, int frameno, boolean vertical)
        {
      	  this.game = game;
                // height is the height of image and width is the total width.
                this.sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);
                this.currentFrame = 0;
                this.frameNr = frameno;
                this.bitmap = bitmap;
                // Frame height comes from the argument, not from the bitmap.
                this.spriteHeight = height;
                this.spriteWidth = width/frameno;
                this.sourceRect.top = 0;
                this.sourceRect.bottom = spriteHeight;
                this.sourceRect.left = 0;
                this.sourceRect.right = spriteWidth;
                this.framePeriod = 1000 / frameno;
                this.frameTicker = 0l;
                this.draw = true;
          

      }  
        
        /**
         * Takes the frame size directly as w by h instead of deriving it from the bitmap, with 8
         * frames at 125 ms.
         */
        public AnimatedSprite(Game game,Image bitmap,int w,int h,Image image) {        	
        	this.game = game;        
                this.bitmap = bitmap;
                this.draw = true;
                this.currentFrame = 0;
                frameNr = 8;                
                this.spriteWidth = w;                
                this.spriteHeight = h;                
                this.sourceRect = new Rect(0, 0, spriteWidth, spriteHeight); 
                this.framePeriod = 125;                
                this.frameTicker = 0l;
        }
        
        /**
         * Keeps s in the sprite field and sets no bitmap. The frame height is h split into 8, so h
         * 800 gives frames 100 tall.
         */
        public AnimatedSprite(Game game,AnimatedSprite s,int w,int h) {        	
        	this.game = game;        
                this.sprite = s;
                this.draw = true;
                this.currentFrame = 0;
                frameNr = 8;                
                this.spriteWidth = w;                
                this.spriteHeight = h/frameNr;                
                this.sourceRect = new Rect(0, 0, spriteWidth, spriteHeight); 
                this.framePeriod = 125;                
                this.frameTicker = 0l;
        }
        
        public void addSprite()
        {
        	
        }
                
        public Image getBitmap() {
                return bitmap;
        }
        
        
        public void setBitmap(Image bitmap) {
                this.bitmap = bitmap;
        }
        
        public Rect getSourceRect() {
                return sourceRect;
        }
        
        public void setSourceRect(Rect sourceRect) {
                this.sourceRect = sourceRect;
        }
        
        public int getFrameNr() {
                return frameNr;
        }
        
        public void setFrameNr(int frameNr) {
                this.frameNr = frameNr;
        }
        // the current frame
        public int getCurrentFrame() {
                return currentFrame;
        }
        

        public void setCurrentFrame(int currentFrame) {
                this.currentFrame = currentFrame;
        }
        // how long between each frame
        public int getFramePeriod() {
                return framePeriod;
        }

        public void setFramePeriod(int framePeriod) {
                this.framePeriod = framePeriod;
        }
        // the frame width of this sprite
        public int getSpriteWidth() {
                return spriteWidth;
        }
        
        public void setSpriteWidth(int spriteWidth) {
                this.spriteWidth = spriteWidth;
        }
        // the frame height of this sprite
        public int getSpriteHeight() {
                return spriteHeight;
        }
        

        public void setSpriteHeight(int spriteHeight) {
                this.spriteHeight = spriteHeight;
        }
        @Override
        public void setPosition(int iX, int iY) {
    		setX(iX);
    		setY(iY);
    	}
        @Override
    	public int getX() {
                return this.x;
        }
        public void setX(int x) {
                this.x = x;
        }
        // the Y coordinate
        @Override
        public int getY() {
                return this.y;
        }
        
        public void setY(int y) {
                this.y = y;
        }
        
        /**
         * Both size getters report the full bitmap, not one frame; getSpriteWidth and
         * getSpriteHeight give the frame size.
         */
        public int getHeight() {
                return bitmap.getHeight();                
        }
        
        @Override
        
        public int getWidth() {
                return bitmap.getWidth();                
        }
        
        
        /**
         * Advances only when more than framePeriod ms have passed since the last step, so at most
         * one frame per call. After the step, a frame of 4 or more goes back to 0.
         */
        public void updateSprite(long gameTime) {                
            // The test is strict: with a 125 ms period and the last step at 1000, a call at 1125
            // does not advance and a call at 1126 does. Because frameTicker starts at 0, the first
            // step happens once gameTime exceeds framePeriod.
            if (gameTime > frameTicker + framePeriod) {                        
                    frameTicker = gameTime;
                     // increment the frame
                   currentFrame ++;
                if(currentFrame >= 4)
                		currentFrame = 0;
            }
            // The rectangle is recomputed on every call, whether or not a step happened, so a
            // frame set through setCurrentFrame or setFrame shows from the next call. Frame 2 with
            // width 100 selects 200 to 300.
            this.sourceRect.left = currentFrame * spriteWidth;              
            this.sourceRect.right = this.sourceRect.left + spriteWidth;                     
    }
        /**
         * Vertical two-frame variant of updateSprite: frames are stacked as rows, and both the row
         * offset and the row height use spriteWidth, so frames are taken as square.
         */
        public void updateChar(long gameTime) {                
            if (gameTime > frameTicker + framePeriod) {                        
                    frameTicker = gameTime;
                     // increment the frame
                   currentFrame ++;
                if(currentFrame >= 2)
                		currentFrame = 0;
            }
            this.sourceRect.top = currentFrame * spriteWidth;              
            this.sourceRect.bottom = this.sourceRect.top + spriteWidth;                     
    }
       
        /**
         * Selects the current frame horizontally and draws it at once, with no time stepping and
         * no check of the visibility flag.
         */
        public void updateprite(Graphics g){
        	this.sourceRect.left = getCurrentFrame() * spriteWidth;              
            this.sourceRect.right = this.sourceRect.left + spriteWidth;
            
            
            Rect destRect = new Rect(this.getX(), this.getY(), this.getX() + spriteWidth, this.getY() + spriteHeight);
            g.drawImage(bitmap, sourceRect, destRect);
            
        	
        }
         
        /**
         * Selects the frame at currentIndex horizontally without changing currentFrame and without
         * drawing; currentIndex 3 with width 100 gives 300 to 400.
         */
        public void updateSprite(int currentIndex)
        {
        	 this.sourceRect.left = spriteWidth * currentIndex ;              
             this.sourceRect.right = this.sourceRect.left + spriteWidth;
             
             Rect destRect = new Rect(this.getX(), this.getY(), this.getX() + spriteWidth, this.getY() + spriteHeight);
        }
        /**
         * Same timing rule as updateSprite, but wraps at frameNr instead of a fixed count: with 6
         * frames, currentFrame runs 0 to 5 and then goes back to 0.
         */
        public void update(long gameTime) {                
                if (gameTime > frameTicker + framePeriod) {                        
                        frameTicker = gameTime;
                         // increment the frame
                       currentFrame ++;
                          if (currentFrame >= frameNr)  {
                        	  currentFrame = 0;
                        }
              }
                this.sourceRect.left = currentFrame * spriteWidth;              
                this.sourceRect.right = this.sourceRect.left + spriteWidth;                     
        }
        
        /**
         * Vertical version of update: the strip is read top to bottom, and, as in updateChar,
         * spriteWidth sets both the row offset and the row height.
         */
        public void update1(long gameTime) {                
            if (gameTime > frameTicker + framePeriod) {                        
                    frameTicker = gameTime;
                     // increment the frame
                   currentFrame ++;
                      if (currentFrame >= frameNr)  {
                    	  currentFrame = 0;
                    }
          }
            this.sourceRect.top = currentFrame * spriteWidth;              
            this.sourceRect.bottom = this.sourceRect.top + spriteWidth;                     
    }
        
       
        
        @Override
        public void draw(Graphics g) {
        	if(draw){
                // The destination size equals the frame size, so the frame is drawn at its source
                // size with no scaling.
                Rect destRect = new Rect(this.getX(), this.getY(), this.getX() + spriteWidth, this.getY() + spriteHeight);
        		g.drawImage(bitmap, sourceRect, destRect);
        	}
        }
        public void drawScaleImage(){
        	
        	 Graphics g = game.getGraphics();
        }
        /**
         * Visibility only affects draw; the update methods keep stepping frames while the sprite
         * is hidden.
         */
        public void setVisible(boolean b){
        this.draw=b;
        
        
        }

        public void setFrameSequence(int[] seq)
        {
        	// only every second entry of the sequence is applied
        	int i = 0;
        	// The loop leaves currentFrame at the entry in the last even position, so {3, 9, 5}
        	// ends on frame 5. The horizontal offset is multiplied by spriteHeight, so frames are
        	// taken as square.
        	while(i < seq.length)
        	{
        		currentFrame = seq[i++];
        		this.sourceRect.left = currentFrame * this.spriteHeight;              
        		this.sourceRect.right = this.sourceRect.left + this.spriteHeight;
        		i++;
        	}       
        		
        }

    public boolean isVisible() {
    	return draw;
    }

    /**
     * Changes only currentFrame; sourceRect moves at the next update call or updateprite.
     */
    public void setFrame(int frame) {
    	this.currentFrame=frame;
    }

    public void nextFrame() {
    	
    }
    
    public AnimatedSprite getSprite() {
    	return sprite;
    }
    
	public void refresh()
	{

	}
	
}
