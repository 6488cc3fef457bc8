/*
 * Plays a short result banner: a centred dialog box, then a run of full-screen images, then an
 * animated text sprite with optional cheering girls. The caller resets state with initInfoVar,
 * picks the content with setInfoAnimation, then calls nextImage each tick and render each frame.
 * The two methods share curImage, counterDelay and textShow, which switch the display from the
 * image phase to the text phase.
 */
package com.dg.crick2.game;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;

import java.util.Vector;

public class InfoAnimation {
	private boolean animOnOff = false;
	private int counterDelay = 0;
	public int[] frameSeq = { 0, 1, 2, 3, 4, 5 };
	public int[] frameSeqCheer={0,0,0,1,1,1,2,2,2,3,3,3,3,3,3,4,4,4,5,5,5};
	private Vector<Image> imgArray;
	private int curImage;
	public boolean textShow;
	public Sprite girl_left;
	public Sprite girl_Right;
	int textFrame = 0;
	private AnimatedSprite spAnim;
	private AnimatedSprite spTextAnim;
	private Sprite spCircleAnim;
	public Resources res;
	public boolean animDuck;
	public boolean isChear;
	private int width;
	private int height;
	
	/**
	 * Places both animated sprites 50 pixels above the vertical centre. Each cheer girl uses a
	 * frame one sixth of the sheet's width and is aligned to the dialog box's left or right edge.
	 */
	public InfoAnimation(Game m_game, Resources res, int w, int h) {
		this.res = res;
		width = w;
		height = h;
		spAnim=new AnimatedSprite(m_game, res.imgAnim, res.imgAnim.getWidth(), res.imgAnim.getHeight(), 4, 4);
		spTextAnim=new AnimatedSprite(m_game, res.imgText, res.imgText.getWidth(), res.imgText.getHeight(), 9, 9);
		spAnim.setPosition(w/2-res.imgAnim.getWidth()/8, (h/2-res.imgAnim.getHeight()/2-50));
		spTextAnim.setPosition(w/2-res.imgAnim.getWidth()/8, (h/2-res.imgAnim.getHeight()/2-50));
		girl_left=new Sprite(res.cheerGirl, res.cheerGirl.getWidth()/6, res.cheerGirl.getHeight());
		girl_left.setFrameSequence(frameSeqCheer);
		girl_left.setPosition(width/2-res.dilogeBox.getWidth()/2, (spAnim.getY()+res.cheerGirl.getHeight()*3/4-20));
		girl_Right=new Sprite(res.cheerGirl, res.cheerGirl.getWidth()/6, res.cheerGirl.getHeight());
		girl_Right.setFrameSequence(frameSeqCheer);
		girl_Right.setPosition(width/2+res.dilogeBox.getWidth()/2-res.cheerGirl.getWidth()/6, (spAnim.getY()+res.cheerGirl.getHeight()*3/4-20));
	}

	/**
	 * Cases 0 to 3 and unlisted values leave imgArray as it was, so the image phase replays the
	 * last chosen list. Cases 3, 4 and 6 turn cheering on, so this must follow initInfoVar, which
	 * clears isChear.
	 */
	public void setInfoAnimation(int animPriority) {
		switch (animPriority) {
		case -1:
			imgArray = res.wickBowledAnimImages;
			spTextAnim.setCurrentFrame(3);
			break;
		
		case 0:
			spTextAnim.setCurrentFrame(0);
			break;
		case 1:
			spTextAnim.setFrame(4);
			break;
		case 2:
			spTextAnim.setFrame(5);
			break;
		case 3:
			spTextAnim.setFrame(6);
			isChear=true;
			break;

		case 4:
			imgArray = res.foursAnimImages;
			spTextAnim.setCurrentFrame(7);
			isChear=true;
			break;
		case 6:
			imgArray = res.sixesAnimImages;
			spTextAnim.setCurrentFrame(8);
			isChear=true;
			break;
		case 7:
			imgArray = res.runOutAnimImages;
			spTextAnim.setCurrentFrame(2);
			break;
		case 9:
			imgArray = res.catchOutAnimImages;
			spTextAnim.setCurrentFrame(1);
			break;
		default:
			break;

		}

	}

	/**
	 * curImage is not reset here; callers start the image run with setCurrentImage.
	 */
	public void initInfoVar() {
		textShow = false;
		animOnOff = false;
		counterDelay = 0;		
		textFrame = 0;
		animDuck=false;
		isChear=false;
	}

	public void nextImage() {
		
		// Text phase: the sprite advances every third call. Once textFrame passes frameSeq.length it
		// resets to 0 and the loop starts again.
		if(textShow&&(counterDelay%3==0)){
		if (textFrame < frameSeq.length) {
			spAnim.update(System.currentTimeMillis());	
			textFrame++;
			counterDelay = 0;
			
		} else
			textFrame = 0;
		}else if (!textShow) {
		// counterDelay is reset to 0 and then raised to 1 below, so an image advances when it is 0
		// and then once every six calls.
		if (curImage < imgArray.size() && (counterDelay % 6) == 0) {
			curImage++;
			counterDelay = 0;
		}
		// Switching to text as soon as curImage reaches the list size stops render from reading
		// past the last image.
		if (curImage == imgArray.size()) {
			textShow=true;
			counterDelay=0;
		}
		}
		counterDelay++;
	}

	public void setCurrentImage(int imgNo) {
		curImage = imgNo;
	}

	public void setAnimOnOff(boolean state) {
		animOnOff = state;
	}

	public boolean getAnimOnOff() {
		return animOnOff;
	}

	public void render(Graphics g) {

			g.drawImage(res.dilogeBox, (width / 2- res.dilogeBox.getWidth()/2),(height / 2- res.dilogeBox.getHeight()/2-50));
		// While the text phase is on, animDuck hides the whole banner content, leaving only the
		// dialog box.
		if(textShow){
			if(!animDuck){
				
			spAnim.update(System.currentTimeMillis());			
			spAnim.draw(g);
			spTextAnim.updateprite(g);
			if(isChear){
				girl_left.nextFrame();
				girl_left.paint(g);
				girl_Right.nextFrame();
				girl_Right.paint(g);
			}
			}
		}
		else
		if (animOnOff) {
			g.drawImage(imgArray.elementAt(curImage),
					(width / 2 - imgArray.elementAt(curImage).getWidth() / 2),
					(height / 2 - imgArray.elementAt(curImage).getHeight() / 2));
		}
	}
}
