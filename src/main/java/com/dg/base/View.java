/*
 * Base class for screens. It holds the game, graphics, size, font, resources and optional dialog
 * that subclasses draw with. It also provides empty hooks for rendering, key navigation and
 * pointer events that subclasses override. paint draws the shared background and buttons, chosen
 * by the static CrickCanvas.currViewId. iniwidth and iniheight keep the size given at
 * construction, while size() changes width and height.
 */
package com.dg.base;

import android.util.Log;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.game.Resources;

public class View {
	
	protected int viewId;
	public Game game;
	public int width;
	public int height;
	public Graphics graphics;
	public int currWidth;
	protected MyFontClass myFont;
	public Resources res;
	public DialogView dialog;
	
	int cX;
	int cY;
	int cWidth;
	int cHeight;

	public boolean hMenu;
	
	protected boolean visible;
 
	public int iniwidth;
	public int iniheight;
	
	protected boolean home = false;

	
	/**
	 * Leaves game, graphics and res null, so a subclass using it must set whatever it draws with
	 * itself.
	 */
	public View(){}
	public View (Game game, int viewId, int width, int height, MyFontClass f, Resources r ) {
		this.game = game;
		// Graphics is fetched once here and is then used by loadImage.
		this.graphics = game.getGraphics();
		this.viewId = viewId;

		this.width = width;
		this.height = height;
		this.iniwidth = width;
		this.iniheight = height;
		myFont = f;
		res = r;
	
	}	
	
	public int getViewId () { 
	    return viewId; 
	}
	
	protected Image loadImage (int imageId){
		
		return graphics.newImage(imageId, Graphics.ImageFormat.ARGB8888);
	}
	
	/**
	 * Does nothing by default; size is the method that actually stores new dimensions.
	 */
	public void setSize(int w, int h){
		
	}
	
	public void size(int w, int h){
		
		width = w;
		height = h;
		
	}


	/**
	 * Draws the ground image on views other than gameplay and the common menu, and a centred
	 * splash on the common menu. The back button goes bottom-right everywhere except the common
	 * menu, and the home button goes bottom-left when home is set.
	 */
	protected void paint(Graphics g)
	{
		
		//Draw the game background which is common for all game views.
		if(CrickCanvas.currViewId != CONSTANTS.VIEW_GAME_PLAY && CrickCanvas.currViewId != CONSTANTS.COMMON_MENU)
			g.drawImage(res.ground,width/2 - res.ground.getWidth()/2 , 0);
		else if(CrickCanvas.currViewId == CONSTANTS.COMMON_MENU)
			g.drawImage(res.splash, width/2 - res.splash.getWidth()/2, height/2 - res.splash.getHeight()/2);
		if(CrickCanvas.currViewId != CONSTANTS.COMMON_MENU)
			g.drawImage(res.backButton, width - res.backButton.getWidth(), height - res.backButton.getHeight());
		
		if(home)
			g.drawImage(res.homeButton, 0, height - res.homeButton.getHeight());
			
	}
	public void clearScreen(Graphics g)
	{
			
	}
	
	public void render(Graphics g) {
	}
	
	public boolean isVisible() {
		return visible;
	}
	
	public static interface Listener {
		
	    public void itemClicked (int viewId);
	}
	
	public void selectNext(){}
	public void selectPrev(){}
	public void selectRight(){}
	public void selectLeft(){}
	/**
	 * The default only logs the click.
	 */
	public void clickSelected(){
		Log.e("View", "onClick");
	}
	public void pointerEvent(int type, int ex, int ey){}
	public void pointerIdle(){}
}
