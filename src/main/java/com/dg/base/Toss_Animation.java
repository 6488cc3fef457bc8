/*
 * Plays the coin-toss scene one step per render call. The umpire switches to the throwing frame,
 * and the coin spins upward 10 px per frame until it reaches HeightOfCoin, then falls 10 px per
 * frame until it rests just above the umpire image. It then shows head or tail according to
 * match.getCoinPos(), and after two seconds at rest it asks the canvas to show its dialog. The
 * progress carried between calls lives in umpireRenders, up, coinTime, fistTime and infoD.
 */
package com.dg.base;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.model.Match;

public class Toss_Animation extends View  {
	
	Match match;

	private int ypos = 0;
	private int xpos =0;
	
	private CrickCanvas canvas;
	public static boolean visible = true;
	private boolean infoD = true;
	private boolean fistTime;
	
	private String resourcePath = "/";
	
	boolean ChangeTileBoolean;
	private int animetedtile;

	private Sprite coinSprite;
	private Sprite coinHead;
	private Sprite coinTail;
	private Sprite umpire;
	private long coinTime;

	public CricketMusic.MusicListener musicListener;
	

	public Toss_Animation(Game game, int id, Resources r , int w, int h, Match m, 
			MyFontClass f,CrickCanvas c, CricketMusic.MusicListener l) {
		super(game, id, w, h, f,r);
		
		
		res = r;
		canvas = c;
		
		match = m;

		musicListener = l;
		
		// The coin sheet is split into 14 equal frames and the umpire sheet into 2. The coin
		// starts on frame 3, and the head and tail images stay hidden until landing.
		coinSprite = new Sprite(res.coinImage, res.coinImage.getWidth()/14, res.coinImage.getHeight());
		coinHead = new Sprite(res.head, res.head.getWidth(), res.head.getHeight());
		coinTail = new Sprite(res.tail, res.tail.getWidth(), res.tail.getHeight());
		umpire = new Sprite(res.umpire, res.umpire.getWidth()/2, res.umpire.getHeight());
		
		umpire.setPosition(width/2 - umpire.getWidth()/2 - 10, h - res.umpire.getHeight());
		// The coin's peak is 200 px above the umpire's top; with h 480 and an umpire 150 tall,
		// that is y = 130.
		HeightOfCoin = h - umpire.getHeight() - 200;
		coinSprite.setPosition(width/2 - coinSprite.getWidth()/2, h - res.umpire.getHeight() - 10);
		coinSprite.setFrame(3);
		coinHead.setPosition(width/2 - coinHead.getWidth()/2, h - res.umpire.getHeight() - 10);
		coinHead.setVisible(false);
		coinTail.setPosition(width/2 - coinTail.getWidth()/2, h - res.umpire.getHeight() - 10);
		coinTail.setVisible(false);
		coinTime = 0;
		
	}

	
	/**
	 * Updates only width and height through size; the sprite positions set in the constructor are
	 * not recomputed.
	 */
	@Override
	public void setSize(int w, int h) {
		super.size(w, h);
	}



	
	int counter = 10;
	@Override
	public void render(Graphics g) {
		
		g.setColor(0xcdf2f8);
		g.fillRect(0, 0, width, height);
		g.drawImage(res.ground, width/2 - res.ground.getWidth()/2, 0);
		g.drawImage(res.Dialogue, width/2 - res.Dialogue.getWidth()/2, height/2 - res.Dialogue.getHeight()/2);
		umpire.paint(g);
		counter++;
		
		int y = coinSprite.getY();
		
		if(infoD){
			
		
			// Frame 0 is held for the first nine renders (counts 0 to 8); the coin only animates
			// once frame 1 is showing.
			if(umpireRenders <= 8)
				umpire.setFrame(0);
			else
				umpire.setFrame(1);
			umpireRenders++;
			
			if(umpire.getFrame() == 1){
				coinSprite.paint(g);
				coinSprite.nextFrame();
				coinHead.paint(g);
				coinTail.paint(g);
				// fistTime makes the coin sound play only on the first throwing frame.
				if(!fistTime){
					musicListener.coinSound();
					fistTime = true;
				}
				
				
				if(up){
					y -= 10;
					if(umpire.getY() < height + umpire.getY())
						umpire.setPosition(umpire.getX(), umpire.getY() + 8);
				}
				else{
		
					// coinTime is refreshed on every falling step, so the 2000 ms wait counts from
					// the moment the coin lands.
					if(y < height - res.umpire.getHeight() - coinSprite.getHeight()){
						y += 10;
						coinTime = System.currentTimeMillis();
					
					}else{
						
						// Coin position 0 reveals the head image and any other value reveals the
						// tail; the spinning sprite is hidden in both cases.
						if(match.getCoinPos() == 0){
							coinSprite.setFrame(0);
							coinSprite.setVisible(false);
							coinHead.setVisible(true);
						}else{
							coinSprite.setFrame(6);
							coinSprite.setVisible(false);
							coinTail.setVisible(true);
						}
						
						// Clearing infoD stops this whole branch, so later renders draw only the
						// background, the umpire, the coin at rest and the dialog.
						if(System.currentTimeMillis() - coinTime >= 2000){
							canvas.showDialog();
							infoD = false;
						}
					
					}
				
				}
			
			}
			
		}
		
		coinSprite.setPosition(coinSprite.getX(), y);	
		// Once the rising coin reaches the peak, up turns false, and nothing in this class sets it
		// back to true.
		if(y <= HeightOfCoin){
			up = false;
		}
		
		// dialog is the inherited View field and is painted last, on top of the scene.
		if(dialog != null)
			dialog.paint(g);
	}

	void changeTile(){
		
		ChangeTileBoolean = !ChangeTileBoolean;
	}


	int umpireRenders = 0;
	private int HeightOfCoin;
	boolean up = true;
}
