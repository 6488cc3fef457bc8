/*
 * Holds one carousel entry: a foreground sprite drawn over a background sprite, a team-name label
 * and a selected flag. The owning menu sets the flag, which also switches the foreground sprite's
 * frame. It then calls paint, paintPre or paintNext, each of which repositions both sprites
 * relative to the screen centre before drawing and advances the foreground animation. Hit testing
 * reads the background sprite's current position, so it follows wherever the item was last drawn
 * or moved.
 */
package Circular;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.CONSTANTS;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;

import java.util.Vector;

public class CMenuItem {

	public static final int LEFT_MARGIN = 40;
	public static final int LEFT_RIGHT_MARGIN = 40;
	public static final int TOP_BOTTOM = 100;

	protected Sprite sprite = null;
	protected Sprite spriteBG = null;

	protected Image image = null;
	private String StrenghtString[] = { "BATTING", "BOWLING", "FIELDING" };
	private int[][] meter = { { 9, 8, 8 }, { 7, 7, 8 }, { 9, 6, 8 },
			{ 7, 6, 6 }, { 6, 8, 7 }, { 7, 8, 9 }, { 6, 6, 7 }, { 6, 7, 4 } };

	private volatile boolean selected = false;

	protected String itemName = null;
	protected String itemid = null;

	protected Vector itemWrapped = null;

	protected final int unselColor = 0xFFFFFF;
	protected final int selCol = 0xFFFF00;

	private int x = 0;
	private int y = 0;
	private int itemHeight = 0;
	private boolean textWrap = false;
	private boolean textBigger = false;
	private int align = 160;

	private Game game;
	private int id;
	String TeanName;
	private Resources res;
	protected int count1;
	protected int tempX;
	protected int tempY;
	private static final int X_OFFSET = 5;
	protected int imagexpos;

	public CMenuItem(Game game, Sprite spr, Sprite spriteB, String menuItem,
			Resources r, int id) {
		this.game = game;
		this.sprite = spr;
		this.spriteBG = spriteB;
		this.TeanName = menuItem;
		this.res = r;
		this.id = id;

	}

	public boolean isSprite() {
		return sprite != null;
	}

	public void setAlign(int a) {
		this.align = a;
	}

	public void setTextWrap(boolean b) {
		itemHeight = 0;
		textWrap = b;
	}

	public void updateMenuItem(String name) {
		itemName = null;
		itemName = new String(name);
		itemHeight = 0;
	}

	public void setVisible(boolean v) {
		sprite.setVisible(v);
	}

	public boolean isVisible() {
		return sprite.isVisible();
	}

	/**
	 * A selected item shows frame 1 and an unselected one shows frame 0; with no sprite, only the
	 * flag is stored.
	 */
	public void setSelected(boolean s) {
		this.selected = s;
		if (sprite != null) {
			sprite.setFrame(getFrame());
		}
	}

	protected int getFrame() {
		return selected ? 1 : 0;
	}

	public boolean isSelected() {
		return selected;
	}

	public String getItemName(int i) {
		return TeanName;
	}

	/**
	 * A hidden sprite gives 0; with no sprite, the height comes from the image plus 2 pixels.
	 */
	public int getHeight() {

		if (sprite != null) {

			return sprite.isVisible() ? sprite.getHeight() : 0;
		}

		return image.getHeight() + 2;
	}

	/**
	 * Returns 0 for a missing or hidden sprite, so the stacking in CMenu.setSize leaves no room
	 * for it.
	 */
	public int getHeightEx(int w) {
		if (sprite == null || !sprite.isVisible()) {
			return 0;
		}
		return sprite.getHeight();

	}

	/**
	 * Converts a centre to the sprite's top-left corner, for example a sprite 100 wide centred at
	 * x 240 starts at 190. The centre is stored even when there is no sprite.
	 */
	public void setCenter(int x, int y) {

		if (sprite != null) {
			sprite
					.setPosition(x - (sprite.getWidth() / 2), y
							- (sprite.getHeight() / 2));

			this.x = x;
			this.y = y;
		} else {
			this.x = x;
			this.y = y;
		}
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/**
	 * Strict bounds, so a touch exactly on the background's edge misses.
	 */
	public boolean hits(int mx, int my) {
		int left = spriteBG.getX();
		int right = left + spriteBG.getWidth();
		int top = spriteBG.getY();
		int bottom = top + spriteBG.getHeight();

		return (mx > left && mx < right && my > top && my < bottom);
	}

	/**
	 * Centres the background on screen, for example width 480 and background width 200 give x 140.
	 * On the over-selection view the foreground sits 50 pixels higher.
	 */
	public void paint(Graphics g, int width, int height, int selectedInd) {

		if (sprite != null) {

			spriteBG.setPosition((width / 2) - ((spriteBG.getWidth()) / 2),
					(height / 2) - ((spriteBG.getHeight()) / 2));

			if (id == CONSTANTS.VIEW_SELECT_OVER)
				sprite.setPosition((width / 2) - ((sprite.getWidth()) / 2),
						((height / 2) - ((sprite.getHeight()) / 2)) - 50);

			else
				sprite.setPosition((width / 2) - ((sprite.getWidth()) / 2),
						(height / 2) - ((sprite.getHeight()) / 2));

			spriteBG.paint(g);
			sprite.paint(g);

			sprite.nextFrame();
		}
	}

	/**
	 * Places the background to the right of the centred slot: with width 480 and background width
	 * 200 the left edge is 240 + 100 + 20 = 360, leaving a 20-pixel gap after the centre item's
	 * right edge at 340. The foreground is centred horizontally on its background.
	 */
	public void paintNext(Graphics g, int width, int height, int selectedInd) {

		if (sprite != null) {

			spriteBG.setPosition((width / 2) + (spriteBG.getWidth() / 2) + 20,
					(height / 2) - ((spriteBG.getHeight()) / 2));

			if (id == CONSTANTS.VIEW_SELECT_OVER)

				sprite.setPosition(spriteBG.getX()
						+ (spriteBG.getWidth() / 2) - ((sprite.getWidth()) / 2),
						((height / 2) - ((sprite.getHeight()) / 2)) - 50);
			else

				sprite.setPosition(spriteBG.getX()
						+ (spriteBG.getWidth() / 2) - ((sprite.getWidth()) / 2),
						(height / 2) - ((sprite.getHeight()) / 2));

			spriteBG.paint(g);
			sprite.paint(g);

			sprite.nextFrame();
		}
	}
	/**
	 * Mirrors paintNext on the left: with width 480 and background width 200 the left edge is 240
	 * - (200 + 100 + 20) = -80, so the right edge at 120 sits 20 pixels before the centre item's
	 * left edge at 140.
	 */
	public void paintPre(Graphics g, int width, int height, int selectedInd) {

		if (sprite != null) {


				spriteBG.setPosition((width / 2)
						- (spriteBG.getWidth() + spriteBG.getWidth() / 2 + 20),
						(height / 2) - ((spriteBG.getHeight()) / 2));

				if(id==CONSTANTS.VIEW_SELECT_OVER)
					sprite.setPosition(spriteBG.getX()
							+ (spriteBG.getWidth() / 2) - ((sprite.getWidth()) / 2),
							(height / 2) - ((sprite.getHeight()) / 2)-50);
				else
					sprite.setPosition(spriteBG.getX()
							+ (spriteBG.getWidth() / 2) - ((sprite.getWidth()) / 2),
							(height / 2) - ((sprite.getHeight()) / 2));

				spriteBG.paint(g);
				sprite.paint(g);
				

			sprite.nextFrame();
		}
	}
}
