/*
 * Runs a horizontal carousel menu over an array of CMenuItem entries, drawing the selected item in
 * the centre with its previous and next neighbours on either side. Touch input arrives through
 * pointerEvent: a press records the start point, and a release first checks the soft-key corners,
 * then treats a long enough horizontal drag as a swipe that moves the selection. Any other release
 * is hit-tested against the items, which either clicks an item or steps toward it. The selection
 * lives only in the items' selected flags, so getSelected, getNext and getPrevious rescan the
 * array on every call. Subclasses fill every slot with setItem before calling selectItem, paint or
 * the pointer handlers.
 */
package Circular;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.MyFontClass;
import com.dg.base.View;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;

public class CMenu extends View {

	public static final int POINTER_PRESSED = 0;
	public static final int POINTER_DRAGGED = 1;
	public static final int POINTER_RELEASED = 2;
	public static final int LEFT_MARGIN = 40;
	public static final int RIGHT_MARGIN = 40;
	private static final int MOVE_THRESHOLD = 10;

	private final CMenuItem[] items;
	private final Listener listener;
	private String resourcePath;

	private final int moveThreshold;
	private int x0 = 0, y0 = 0;

	private int leftSoftKeyRight;
	private int rightSoftKeyLeft;
	private int softKeyTop;

	int menuItemBGHeight = 0;

	protected boolean isCircularScroll = false;
	int next = -1 , previous = -1;

	public Game game;

	public CMenu(Game game,int id, int menuItems, int screenWidth,
			int screenHeight, Listener listener, MyFontClass font,Resources r) {
		super(game,id, screenWidth, screenHeight, font, r);
		items = new CMenuItem[menuItems];
		this.width = screenWidth;
		this.height = screenHeight;
		// A drag counts as a swipe once it covers 10 percent of the shorter screen side, for
		// example 480 x 800 gives 480 * 10 / 100 = 48 pixels; multiplying before dividing keeps
		// the integer result exact.
		moveThreshold = Math.min(screenWidth, screenHeight) * MOVE_THRESHOLD
				/ 100;
		resourcePath = "/";
		this.listener = listener;
		hMenu=true;

	}

	/**
	 * Stacks items downward from (x, y): each item's centre is set, then y moves down by the
	 * item's visible sprite height plus the gap. A null or hidden sprite adds only the gap.
	 */
	protected void setSize(int x, int y, int width, int height,
			int menuItemGape) {

		this.width = width;
		this.height = height;
		for (int i = 0; i < getSize(); i++) {
			CMenuItem item = getItem(i);
			item.tempX = 0;
			item.tempY = 0;

			item.setCenter(x, y);
			y += item.getHeightEx(width) + menuItemGape;

		}

	}

	public void setSize(int width, int height) {
		super.size(width, height);

		this.width = width;
		this.height = height;

		// Soft-key zones are the bottom 50 pixels at each side: the left zone ends at x = 50 and
		// the right zone starts 50 pixels in from the right edge, so a width of 480 gives 430.
		softKeyTop = height - (50);
		leftSoftKeyRight = RIGHT_MARGIN + 10;
		rightSoftKeyLeft = (width - LEFT_MARGIN) - 10;

	}

	protected final int getSize() {
		return items.length;
	}

	protected final void setItem(int index, CMenuItem item) {
		items[index] = item;

		// Setting index 1 (index 0 in a one-item menu) marks it selected at construction, so
		// getSelected() is not -1 before selectItem runs.
		if (index  == Math.min(1, items.length - 1) )
				items[index].setSelected(true);
	}

	/**
	 * Dragged events change nothing. A release returns early only when pointerReleased reports a
	 * swipe; soft-key hits and short moves fall through to the hit test below.
	 */
	public void pointerEvent(int type, int x, int y) {
		switch (type) {
		case POINTER_PRESSED:
			pointerPressed(x, y);
			break;
		case POINTER_RELEASED:
			if (pointerReleased(x, y))
				return;
			break;
		}
		if (type == POINTER_RELEASED) {
			// The first item whose background contains the point decides the outcome. The selected
			// item is clicked. A neighbour is clicked when its background is fully on screen,
			// otherwise the menu scrolls one step toward it. Any other hit item is ignored, but it
			// still ends the loop.
			for (int index = 0; index < items.length; index++) {
				if (items[index].hits(x, y)) {
				System.out.println( index +"hello       ----------------");
					if (items[index].isSelected()) {
						clickItem(index);
					} else {
						if (index == getPrevious()) {
							if(itemInsideScreen(index))
								clickItem(index);
							else
								selectLeft();
						} else if (index == getNext()) {
							if(itemInsideScreen(index))
								clickItem(index);
							else
								selectRight();
						} 

					}

					return;
				}
			}
		}
	}

	// checks whether the item's background lies fully inside the screen
	private boolean itemInsideScreen(int index){
		CMenuItem item = items[index];
		int l,t,r,b;
		Sprite sBG = item.spriteBG;
		l = sBG.getX();
		r = l + sBG.getWidth();
		t = sBG.getY();
		b = t + sBG.getHeight();
		
		// The comparisons are strict, so a background edge lying exactly on a screen border counts
		// as outside.
		return (l > 0 && t > 0 && r < width && b < height);
		
	}

	public void pointerPressed(int x, int y) {
		x0 = x;
		y0 = y;
	}

	public boolean pointerReleased(int x, int y) {
		// Because of short-circuiting, handleMovement runs only for releases outside the soft-key
		// corners, so a drag ending in a corner never scrolls.
		return !handleSoftKeys(x, y) && handleMovement(x, y);
	}

	public boolean handleSoftKeys(int x, int y) {

		return ((x < leftSoftKeyRight) && (y > softKeyTop))
				|| ((x > rightSoftKeyLeft) && (y > softKeyTop));
	}

	/**
	 * For example, a press at x 100 and a release at x 40 with a threshold of 48 give dx = -60 and
	 * adx = 60, so selectRight runs. A mostly vertical drag past the threshold scrolls nothing,
	 * but it still returns true so the release is not treated as a tap.
	 */
	private boolean handleMovement(int x, int y) {
		int dx = x - x0;
		int adx = Math.abs(dx);
		int dy = y - y0;
		int ady = Math.abs(dy);
		final boolean moved;
		if (Math.max(adx, ady) < moveThreshold) {
			moved = false;

		} else {
			if (adx > ady) {
				if (dx > 0) {
					selectLeft();
				} else {
					selectRight();
				}
			}

			moved = true;
		}
		return moved;
	}

	/**
	 * Restarts the zoom animation on both sprites so the item grows from 30 pixels under its size
	 * back to full size.
	 */
	private void scaleItem(int index) {
		CMenuItem item = items[index];
		item.sprite.start(6, true);
		item.sprite.setZoomBound(item.sprite.getWidth() - 30,
				item.sprite.getHeight() - 30, item.sprite.getWidth(),
				item.sprite.getHeight());

		item.spriteBG.start(6, true);
		item.spriteBG.setZoomBound(item.spriteBG.getWidth() - 30,
				item.spriteBG.getHeight() - 30, item.spriteBG.getWidth(),
				item.spriteBG.getHeight());
	}

	public final CMenuItem getItem(int index) {
		return items[index];
	}

	protected Sprite loadSprite(Image image, int x, int y) {
		return new Sprite(image, image.getWidth() / x, image.getHeight() / y);
	}

	public final void render(Graphics g) {
		paint(g);
	}

	/**
	 * The previous item is drawn first, then the selected item, then the next item. When no item
	 * is selected, only the base view is painted.
	 */
	public void paint(com.dg.androidgame.framework.Graphics g) {
		super.paint(g);
				g.setColor(0xffffffff);
		for (int index = 0; index < items.length; index++) {

					if (items[index].isSelected()) {
						items[getPrevious()].paintPre(g, width, height,
								getPrevious());
						items[index].paint(g, width, height, index);
			
						items[getNext()].paintNext(g, width, height,
								getNext());
					}

		}
	}

	/**
	 * Clears every other flag so only index stays selected, zooms it in, then moves the
	 * backgrounds off screen.
	 */
	public void selectItem(int index) {
		for (int i = 0; i < items.length; i++) {
			items[i].setSelected(i == index);
		}
		int displayedInd = getSelected();
		scaleItem(displayedInd);
		resetPostion();

	}

	public int getSelected() {
		for (int i = 0; i < items.length; i++) {
			if (items[i].isSelected()) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Wraps around: with 8 items a selection of 7 gives 0, and with no selection (-1) it also
	 * gives 0.
	 */
	public int getNext() {
		int currunt = getSelected();
		return currunt == items.length - 1 ? 0 : currunt + 1 ;
	}

	/**
	 * Wraps around the other way: a selection of 0 gives the last index.
	 */
	public int getPrevious(){
		int currunt = getSelected();
		return  currunt == 0 ? items.length -1 : currunt - 1 ;
	}

	/**
	 * Shrinks the current item first, with equal minimum and maximum zoom bounds so it settles 30
	 * pixels smaller, then moves the selection right. In circular mode a selection of 7 among 8
	 * items goes to (7 + 1) % 8 = 0.
	 */
	public void selectRight() {

		CMenuItem item = items[getSelected()];

		item.sprite.start(6, true);
		item.sprite.setZoomBound(item.sprite.getWidth() - 30,
				item.sprite.getHeight() - 30, item.sprite.getWidth() - 30,
				item.sprite.getHeight() - 30);

		item.spriteBG.start(6, true);
		item.spriteBG.setZoomBound(item.spriteBG.getWidth() - 30,
				item.spriteBG.getHeight() - 30, item.spriteBG.getWidth() - 30,
				item.spriteBG.getHeight() - 30);

		if (isCircularScroll ){
			selectItem((getSelected()+1) % items.length);
		}
		else{
			// Without circular scroll, stays on the last item, which then zooms back up below.
			if (getSelected() + 1  < items.length  )
				selectItem(getSelected() + 1);
		}
		// Where selectItem ran it already scaled and reset, so this repeats that work on the same
		// item.
		int displayedInd = getSelected();
		scaleItem(displayedInd);
		resetPostion();

	}
	
	/**
	 * Moves backgrounds to -500, -500, far off screen; paint puts back the three it draws each
	 * frame, and hits checks these positions.
	 */
	public void resetPostion() {
		for (int i = 0; i < items.length; i++) {
			if (i != getSelected() || i !=  getPrevious() ||  i != getNext()) {
				CMenuItem item = items[i];
				item.spriteBG.setPosition(-500, -500);
			}
		}
	}

	public void selectLeft() {

		CMenuItem item = items[getSelected()];

		item.sprite.start(6, true);
		item.sprite.setZoomBound(item.sprite.getWidth() - 30,
				item.sprite.getHeight() - 30, item.sprite.getWidth() - 30,
				item.sprite.getHeight() - 30);

		item.spriteBG.start(6, true);
		item.spriteBG.setZoomBound(item.spriteBG.getWidth() - 30,
				item.spriteBG.getHeight() - 30, item.spriteBG.getWidth() - 30,
				item.spriteBG.getHeight() - 30);

		// Math.max treats no selection as index 0, so the wrap goes to the last item; for example,
		// 0 among 8 items gives (0 - 1 + 8) % 8 = 7.
		if (isCircularScroll )
				selectItem((Math.max(getSelected(), 0) - 1 + items.length)
						% items.length);
		else if (getSelected() > 0)
			selectItem(getSelected() - 1);

		int displayedInd = getSelected();
		scaleItem(displayedInd);
		resetPostion();
	}

	public void clickSelected() {
		clickItem(getSelected());
	}

	/**
	 * Out-of-range indexes, including -1 from clickSelected with nothing selected, never reach the
	 * listener.
	 */
	private void clickItem(int index) {
		if (index > -1 && index < items.length) {
			listener.itemClicked(index);
		}
	}

}
