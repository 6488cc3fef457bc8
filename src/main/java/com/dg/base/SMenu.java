/*
 * Base menu view holding a fixed array of items, with selection, next and previous navigation,
 * pointer hit testing, and click dispatch to a listener plus a click-sound callback. For the
 * common menu, setDirection picks a slide direction and toggles item visibility, then each paint
 * call moves the back image and items by scrollSpeed until they reach their limit. The help menu
 * paints a dialogue and a help image beneath its visible items. Every slot must be filled through
 * setItem before the methods that walk all items run, since they read each one.
 */
package com.dg.base;

import android.graphics.Color;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.menu.CommonMenu;

public class SMenu extends View
{
	private Game game;
	/**
	 * Pointer event types read by pointerEvent; only POINTER_RELEASED triggers a click, and the
	 * others just select.
	 */
	public final static int POINTER_PRESSED=0;
	public final static int POINTER_DRAGGED=1;
	public final static int POINTER_RELEASED=2;
	public final static int UP_DIRECTION=0;
	public final static int DOWN_DIRECTION=1;
	int cWidth;
	int cHeight;
	int cX;	
	int cY;
	public final static int LEFT_MARGIN = 40; 
	public final static int LEFT_RIGHT_MARGIN = 40; 
	public final static int TOP_BOTTOM = 100; 
	
	
	protected String Caption; 
	// For Menu
	
	
	
	protected int direction=-1;
	boolean isCircularScroll = true;
	protected boolean mainmenu;
	
	

	
	
	
	protected int maxHeightMenu;
	
	protected int xPos=0;
	protected int yPos=0;
	
	int xPressed=0,yPressed=0,xDiff=0,yDiff=0,xPressedIni=0,yPressedIni=0;
	
	private int btnbackX=0;
	private int menuWidth=0;
	int min=0;
	
	private int scrollSpeed = 7;
	
	
	
	
	
	/** Creates a new instance of Menu */
	protected SMenu(Game game,int id, int capacity, int w, int h,View.Listener listener,MyFontClass f,Resources r,CricketMusic.MusicListener musicListener)
	{
		super(game,id,w,h,f,r);
		MENU_ID=id;
    	items = new SMenuItem[capacity];
        resourcePath = "/";
        this.listener = listener;
        this.musicListener=musicListener;
        
       
        // btnbackX is seeded from the width and later used as the x position of the sliding back
        // image.
        this.btnbackX = w;
        this.menuWidth =0;
		 
        this.helpImage = res.helpImage;
        
       
      
      
        
        
    	
	}
	public int MENU_ID;

	/**
	 * For the common menu, UP shows item 4, hides item 9 and makes every other item's sprite
	 * visible for the slide in. DOWN swaps 4 and 9, and paint hides the rest once the slide ends.
	 * Other menus only record the direction. Both branches need at least ten items.
	 */
	public void setDirection(int Direction)
	{
		direction=Direction;
		
		if(MENU_ID==CONSTANTS.COMMON_MENU)
		{
			if(direction==UP_DIRECTION)
			{
				
			
				
				getItem(9).setVisible(false);
				getItem(4).setVisible(true);
				
				for(int i=0; i<items.length; i++)
				{
					SMenuItem item=getItem(i);
					
					if(i!=9)
					item.sprite.setVisible(true);
				}
				
			}
			else if(direction==DOWN_DIRECTION)
			{
				getItem(9).setVisible(true);
				getItem(4).setVisible(false);
				this.direction=Direction;
				
				
			}
		}
	}
	@Override
	public void setSize(int w,int h)
	{
		super.setSize(w,h);
		width = w;
		height =h;
		
	}
	protected void setCircularScroll(boolean f){
    	isCircularScroll = f;
    }
    protected void setAlign(int a){
    	for(int i = 0;i<items.length;i++){
    		items[i].setAlign(a);
    	}
    }
    protected void setTextWrap(boolean f){
    	for(int i = 0;i<items.length;i++){
    		items[i].setTextWrap(f);
    	}
    }
    protected final int getSize()
    {
    	return items.length;
    }
    
    protected final void setItem(int i,SMenuItem item) {
       items[i]=item;
        
    }
    
    protected final void updateItem(int i,String str)
    {
    	items[i].updateMenuItem(str);
    	
    	
    }
    
   protected final SMenuItem getItem(int i) {
    			return items[i];
    			
    		}

 public final void render(Graphics g)
    {
		paint(g);
    }

    protected void paint(Graphics g)
    {
    	
    	super.paint(g);
    	
    	if(MENU_ID==CONSTANTS.COMMON_MENU)
    	{
    		 /*This is main menu*/
        
    		if(direction==UP_DIRECTION)
    		{
    			// While sliding in, the back image and every item but 0 move left by scrollSpeed
    			// pixels per frame until the image's left edge passes width minus its width.
    			// Example: with width 800 and an image 300 wide, starting at 800 takes 43 frames
    			// and stops at 499.
    			if(btnbackX>width-res.btnback.getWidth())
    			{
    				btnbackX-=scrollSpeed;
    				
    			
    				for(int i=0; i<items.length; i++)
    				{
    					SMenuItem item=getItem(i);
    					if(i!=0)
    						item.sprite.setPosition(item.sprite.getX()-scrollSpeed,item.sprite.getY() );
    				}
    			}
    		}
    		else 
    		if(direction==DOWN_DIRECTION)
    		{
    			if(btnbackX<width)
    			{
    				
    				
    				btnbackX+=scrollSpeed;
    				
    				for(int i=0; i<items.length; i++)
    				{
    					SMenuItem item=getItem(i);
    					if(i!=0)
    						item.sprite.setPosition(item.sprite.getX()+scrollSpeed,item.sprite.getY() );
    				}
    			}
    			else
    			{
    				// Once the panel is fully off screen, every item except 0 and 9 is hidden.
    				for(int i=0; i<items.length; i++)
    				{
    					SMenuItem item=getItem(i);
    					if(i!=0&&i!=9)
    					item.sprite.setVisible(false);
    				}
    				
    			}
    		}
    		
    		
    		
    		
    		
    		g.drawImage(res.ballSplsh,width/2+res.ballSplsh.getWidth()/8 , height/2-res.ballSplsh.getHeight()/2);
    		
    		
    			// Item 0 is pinned over the ball splash on every frame and advanced one animation
    			// frame, which is why the slide loops skip it.
    			SMenuItem item=getItem(0);
    			item.sprite.setPosition(width/2+res.ballSplsh.getWidth()/8+item.sprite.getWidth()/2,height/2-res.ballSplsh.getHeight()/2+item.sprite.getHeight()*2);
    			item.sprite.nextFrame();
    		
    		g.drawImage(res.btnback, btnbackX,55.0F);
    		
    		
    		
    		for(int i=0; i<items.length; i++)
    		{
    			if(items[i].isSprite()){
    				
    				items[i].paint(g,width,height);
    			}
    		}
		// Item 1's position is reused to draw the sound-on or sound-off image over it, chosen by
		// the common menu's shared sound flag.
		if(CommonMenu.sounFlag==true)
			g.drawImage(res.soundE, items[1].sprite.getX(), items[1].sprite.getY());
			else
				g.drawImage(res.soundD, items[1].sprite.getX(), items[1].sprite.getY());
    		
    	}
    	else
    	{
    		 if(MENU_ID==CONSTANTS.VIEW_HELP)
    		{
    			 super.paint(g);
    			 g.setColor(Color.WHITE);
    			 g.drawImage(res.Dialogue, width/2-res.Dialogue.getWidth()/2, height/2-res.Dialogue.getHeight()/2);
    		
    			 g.drawImage(helpImage, width/2-helpImage.getWidth()/2, height/2-helpImage.getHeight()/2);
    			
    			 for(int i=0; i<items.length; i++)
 	    		{
 	    			if(items[i].isVisible()){
 	    				
 	    				items[i].paint(g,width,height );
 	    			}
 	    			
 	    		}
    		}
    		
    		}
    		
        }
    
	 void drawAnchorWiseRect(Graphics g,int x,int y,int widthRect,int heightRect)
	 {
		 cX = x-widthRect/2;
		 cY = y-heightRect/2;
		 cWidth = widthRect;
		 cHeight= heightRect;
		 g.drawImage(res.Dialogue, cX, cY);
	
	 }
	
	/**
	 * Marks only the item at the given index as selected and clears the rest; an index outside the
	 * array, such as -1, deselects every item.
	 */
	public void selectItem(int selected)
    {
    	for(int i=0; i<items.length; i++) {
            items[i].setSelected(i==selected);
        }
    }
    
	public int getSelected()
    {     	
    	for(int i=0; i<items.length; i++) {
        	if(items[i].isSelected()) {
        		return i;
        	}
        }
    	return -1;
    }
    
	/**
	 * Scrolls all items so the selected one fits the window of the view's height starting at yPos.
	 * If it runs past the bottom, everything moves up by the overflow; if it sits above the top,
	 * everything moves down so it lands 15 pixels below yPos. Example: yPos 0, height 400, item y
	 * 380 and h 40 give diff 380 - 360 = 20, so the items move up 20.
	 */
	public void updatePos(){
    		if(items[0].sprite!=null && getSelected()!=-1){
    		items[getSelected()].getX();
    		int y = items[getSelected()].getY();
    		int h = items[getSelected()].getHeightEx(width);
    		if(y<yPos||(y+h>yPos+height)){
    			if(y+h>yPos+height){
    				int diff = y - (yPos+height-h);
    				for(int i = 0;i<items.length;i++){
    						items[i].setCenter(items[i].getX(),items[i].getY()-diff);
    					}
    			}else{
    				int diff = yPos - y + 15;
    				for(int i = 0;i<items.length;i++){
    					items[i].setCenter(items[i].getX(),items[i].getY() + diff);
    					
    				}
    			}
    		}
    	}
    }
    
    public void selectNext()
    {
    	// Circular mode wraps from the last item to 0, and with nothing selected -1 + 1 selects
    	// item 0; linear mode stops at the last item.
    	if(isCircularScroll)
    		selectItem((getSelected()+1)%items.length);
    	else{
    		if(getSelected()+1 < items.length)
    			selectItem(getSelected()+1);
    	}
    }
    
    public void selectPrev()
    {
    	// With nothing selected or item 0 selected, the index is treated as 0, so circular mode
    	// wraps to the last item. For example, 5 items give (0 + 4) % 5 = 4.
    	if(isCircularScroll)
    		selectItem((((getSelected()>0)?getSelected():0)+items.length-1)%items.length);
    	else{
    		if(getSelected() > 0)
    			selectItem(getSelected() - 1);
    	}
    }

    public void selectRight(){
    	if(isCircularScroll)
    		selectItem((getSelected()+1)%items.length);
    	else{
    		if(getSelected()+1 < items.length)
    			selectItem(getSelected()+1);
    	}
    }
    
    public void selectLeft(){
    	if(isCircularScroll)
    		selectItem((((getSelected()>0)?getSelected():0)+items.length-1)%items.length);
    	else{
    		if(getSelected() > 0)
    			selectItem(getSelected() - 1);
    	}
    }
    
    public void clickSelected()
    {
    	clickItem(getSelected());
	}
    
    /**
     * Ignores out-of-range indices such as -1, so clicking with nothing selected does nothing;
     * otherwise it notifies the listener first and then plays the menu click sound.
     */
    private void clickItem(int index)
    {
    	if(index > -1 && index < items.length)
    	{
    		listener.itemClicked(index);
    		musicListener.menuItemClicked();
    		
    	}
    	
    }
    
	/**
	 * Checks items in array order and acts on the first one hit: a release clicks it and any other
	 * type selects it. A point that hits no item clears the selection.
	 */
	public void pointerEvent(int type, int x, int y){    		
		for(int i=0; i<items.length; i++){
			if(items[i].hits(x,y)){
				
				if(type == POINTER_RELEASED){
					clickItem(i);
				}
				else selectItem(i);
				
				return;
				
			}
		}
		selectItem(-1);
			
		
	}
	
	
	 /**
	  * Splits the image into frames of equal height stacked vertically, and a null image yields
	  * null. Example: a 200-pixel-tall image with 2 lines gives 100-pixel frames.
	  */
	 protected Sprite loadSprite(Image image, int lines)
     {
    	 if(image!=null)
    	 {
         	return new Sprite(image, image.getWidth(), image.getHeight()/lines);
    	 }
    	 return  null;
     }
	 
	 protected Sprite loadSprite(Image image, int col,int row)
     {
  	 if(image!=null)
  	 {
       	return new Sprite(image, image.getWidth()/col, image.getHeight()/row);
  	 }
  	 return  null;
     }
    
    protected Sprite loadSprite1(Image image, int lines)
    {
    	return new Sprite(image, image.getWidth(), image.getHeight()/lines);
    }
    
    protected Image loadImage(int fileName)
    {
    	return graphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
    }
    
    private final SMenuItem[] items;
    private String resourcePath;
    private final View.Listener listener;
    public CricketMusic.MusicListener musicListener;
    public Image helpImage;
	
}
