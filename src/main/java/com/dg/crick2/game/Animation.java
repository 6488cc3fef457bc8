package com.dg.crick2.game;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;

class Animation 
{  
	/*
	 *****************************************************************
	 **	MEMBER VARIABLES  	************************************
	 ***************************************************************** 
	 */
    private String imgId=null;    
// CAnimation type    
    private int animType=0;				//Animation Type
 
// CAnimation Image    
    private int imageXPos=0;			//X Position of Image
    private int imageYPos=0;			//Y Position of Image

    private int noFrameCnt=0;
    private int frameWidth=0;   		//sub image's width
    private int frameHeight=0;   		//sub image's height    
    private int curFrameIndex=0;  		//sub image's image index

// While drawing the animation this var decides whether to draw animation or not    
    public boolean animDrawingOn=false;  
// This var keeps the information about current animation drawing layer    
    private int layerNo=0;	
// Extra offset position for the animation
    private int m_iExtraOffset=0;			 
// Duration for which the current animation will be repainted    
    private int animRepaintDuration=0;	
// Animation properties
    private int m_iProps=0;	
// This var indicates wheather animation loop is over or not    
    private boolean animOver=false;	
    private boolean revers;
    private int[] frameSeq;
    private Sprite animSprite=null;
    private Sprite animSubSprite=null;
	
    public Animation(Game m_game, String pImgId, Image pimgImg, Image pimgSubImg, int iType, 
    		int iX, int iY, int iFrameCnt, int iWidth, int iHeight, boolean bDrawingOn)
	{
		imgId = pImgId;
		animType = iType;
		frameWidth = iWidth;
		frameHeight = iHeight;
		imageXPos = iX;
		imageYPos = iY;
		noFrameCnt = iFrameCnt;
		animDrawingOn = bDrawingOn;		
      // Init variables to default values
		animOver = false;
	      curFrameIndex = 0;
		m_iExtraOffset = 0;
		layerNo = 0;
		
			animSprite=new Sprite(pimgImg, iWidth, iHeight);
			if (pimgSubImg!=null)
				animSubSprite=new Sprite(pimgSubImg, iWidth, iHeight);
			setPosition(iX, iY);
	}
    public void setAnimSprite(Sprite pSprite)
    {
    	animSprite=pSprite;
    }
	
    
    public void setFrameSequence(int[] pFrameSeq)
	{
		frameSeq= pFrameSeq;
		animSprite.setFrameSequence(pFrameSeq);
		if (animSubSprite!=null)
			animSubSprite.setFrameSequence(pFrameSeq);
		// With a sequence set, the frame count becomes the sequence length, so curFrameIndex then
		// indexes frameSeq rather than the sprite sheet.
		if(frameSeq!=null){noFrameCnt=frameSeq.length;}
	}
    
	public void setScale(boolean flag)
	{
	}
	
	public boolean getScale()
	{
		return false;
	}
	
// Function returns the width of the animation frame
	public int getFrameWidth( )
	{
		return frameWidth;
	}

// Function returns the height of the animation frame
	public int getFrameHeight( )
	{
		return frameHeight;
	}
	
// Function returns the name specified for the image    
    public String getImgId()
    {
    	return imgId;
    }

// Function returns the current image index	
	public int getCurrIndex()
	{
		return animSprite.getFrame();
		
	}
// Function returns boolean value indicating whether the animation is over or not	
	public boolean getAnimOver()
	{
		// Only types 1 and 4 can report completion; any other type clears the flag and returns
		// false, so looping types never end.
		switch(animType)
		{
		case 1:
			// Type 1 counts as over once the index reaches the last frame, so after
			// setCurrentIndex(noFrameCnt-1) this returns true before nextIndex runs.
			if(curFrameIndex == (noFrameCnt -1))
				animOver = true;
			break;
		case 4:
			if(curFrameIndex == 0)
				animOver = true;
			break;
		default:
			animOver = false;
			break;
		}
	
		return animOver;
	}
	
// Function sets the duration for the repainting the current animation	
	public void setRepaintDuration(int iDuration)
	{
		animRepaintDuration = iDuration;
	}
	
// Function returns the duration for which current animation will be repainted
	public int getRepaintDuration()
	{
		return animRepaintDuration;
	}
		
// Function returns the X Position of the Image	
	public int getX()
	{
		return animSprite.getX();
	}	
			
// Function returns the Y Position of the Image	
	public int getY()
	{
		return animSprite.getY();

	}
	
// Function sets the X & Y Position of the Image
	public void setPosition(int iX,int iY)
	{
		animSprite.setPosition(iX, iY);
		if (animSubSprite!=null)
			animSubSprite.setPosition(iX, iY);
	}
	
// Function sets the animation layer no.
	public void setLayerNo(int iLayerNo)
	{
		layerNo = iLayerNo;
	}
	
// Function sets the animation properties
	public void setAnimProps(int iProps)
	{
		m_iProps = iProps;
	}

// Function is used to set the on/off flag
	public	void	setDrawingOnOff(boolean bIsDrawingOn)
	{
		animDrawingOn = bIsDrawingOn;
	}
	
// Function returns On/Off flag
	public boolean	getDrawingOnOff()
	{
		return animDrawingOn;
	}
	
// Function sets current animation frame index
	public void setCurrentIndex(int iCurrentIndex)
	{
		// Out-of-range indices are ignored silently. Setting the last index leaves animOver as it
		// was, and any earlier index clears it.
		if(iCurrentIndex >= 0 && iCurrentIndex < noFrameCnt)
		{
			curFrameIndex = iCurrentIndex;
			animSprite.setFrame(curFrameIndex);  
			if (animSubSprite!=null)
				animSubSprite.setFrame(curFrameIndex);  
			// With 5 frames, index 4 keeps the old animOver value and indices 0 to 3 reset it to
			// false.
			if(iCurrentIndex < (noFrameCnt - 1))
				animOver = false;
		}
	}

// Function returns total ( i.e. max frames stored for thos animation ) 
// number for frames for this animation (sub image) 	
	public int getTotalFrames()
	{
		return noFrameCnt;
	}
	
// Function sets next index after considering animation properties.
// These properties tell whether the animation should loop for ever
// or loop for some number of time
	public void nextIndex()
	{
		switch(animType)
		{
		// Plays once and stops on the last frame
		case 1:
			// Type 1 advances until the last frame and then only sets animOver; the index stays
			// put, so later calls repeat the last frame.
			if((curFrameIndex+1) < noFrameCnt)
			{
				curFrameIndex++;
				if(frameSeq!=null){
					// With a sequence, the sprite shows the sequence entry, not the raw index,
					// e.g. sequence {0,0,1} at index 2 shows frame 1.
					animSprite.setFrame(frameSeq[curFrameIndex]);
					if (animSubSprite!=null)
						animSubSprite.setFrame(frameSeq[curFrameIndex]);}
			else {animSprite.setFrame(curFrameIndex);
				  if (animSubSprite!=null)
					  animSubSprite.setFrame(curFrameIndex);}
			}
			else {
				if(curFrameIndex == (noFrameCnt - 1))
				animOver = true;
			}
			break;
		// Loops for ever, restarting from the first frame
		case 2:
			if((curFrameIndex+1) < noFrameCnt)
			{
				curFrameIndex++;
				if(frameSeq!=null){
					animSprite.setFrame(frameSeq[curFrameIndex]);
					if (animSubSprite!=null)
						animSubSprite.setFrame(frameSeq[curFrameIndex]);}
				else {
					animSprite.setFrame(curFrameIndex);  
					if (animSubSprite!=null)
						animSubSprite.setFrame(curFrameIndex);}
			}
			else
			{
				// On wrap the index goes back to position 0, and the sprites show the sequence's
				// first entry.
				curFrameIndex=0;
				animSprite.setFrame(frameSeq!=null ? frameSeq[0] : curFrameIndex);
				if (animSubSprite!=null)
					animSubSprite.setFrame(frameSeq!=null ? frameSeq[0] : curFrameIndex);
			}
			break;
		// Runs forward, then backward, and repeats
		case 3:
			// Type 3 ignores frameSeq and drives sprite frames directly. The revers flag holds the
			// direction, so for 4 frames the order is 0,1,2,3,2,1,0,1.
			if(curFrameIndex+1 < noFrameCnt && !revers)
			{
				curFrameIndex++;
				animSprite.setFrame(curFrameIndex);  
				if (animSubSprite!=null)
					animSubSprite.setFrame(curFrameIndex);
			}
			else if(curFrameIndex>0){
				revers=true;
				curFrameIndex--;
				animSprite.setFrame(curFrameIndex);
				if (animSubSprite!=null)
					animSubSprite.setFrame(curFrameIndex);
			}else{
				// The first frame is reached while going backward; clearing revers here makes the
				// next call step forward again.
				revers = false;
				curFrameIndex=0;
				animSprite.setFrame(curFrameIndex);
				if (animSubSprite!=null)
					animSubSprite.setFrame(curFrameIndex);
			}
			
			break;
		// Plays backward once and stops on the first frame
		case 4:
			// Type 4 walks the index down to 0, then marks the animation over and keeps showing
			// frame 0.
			if(curFrameIndex-1 >= 0 )
			{
				curFrameIndex--;
				if(frameSeq!=null){
					animSprite.setFrame(frameSeq[curFrameIndex]);
					if (animSubSprite!=null)
						animSubSprite.setFrame(frameSeq[curFrameIndex]);}
				else {
					animSprite.setFrame(curFrameIndex);
					if (animSubSprite!=null)
						animSubSprite.setFrame(curFrameIndex);}
				
			}else
			{
				animOver = true;
				if(frameSeq!=null){
					animSprite.setFrame(frameSeq[curFrameIndex]);
					if (animSubSprite!=null)
						animSubSprite.setFrame(frameSeq[curFrameIndex]);}
				else  
				{curFrameIndex=0;
				animSprite.setFrame(curFrameIndex);
				if (animSubSprite!=null)
					animSubSprite.setFrame(curFrameIndex);}
			}
			break;
		default:
			break;
		}
	}

/* Paints the animation sprites when drawing is switched on.
 */
	 public boolean paint(Graphics gGraphics)
	 {
		 if (animDrawingOn)
		 {
			 // A failing sprite paint is logged and swallowed, so one bad frame does not stop the
			 // caller's draw loop.
			 try
			 {
				 animSprite.paint(gGraphics);
				 if (animSubSprite!=null)
					 animSubSprite.paint(gGraphics);
			 }catch (Exception e) 
			{	
				System.out.println("Exception in Redraw() of CAnimation class "+
						e.toString());
			}
		 }
		 // Always returns true, whether drawing is on or not.
		 return true;
	 }
}
