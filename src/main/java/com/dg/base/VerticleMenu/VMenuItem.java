/*
 * Holds one vertical-menu entry, either a sprite or a text name, together with its selection state
 * and position. Selecting sets the sprite to frame 1 and deselecting sets frame 0, which is how
 * the selection shows when VMenu paints. For sprite items the position is stored in the sprite as
 * its top-left corner; for text items it is kept in the item's own x and y. The hits methods turn
 * that position into a rectangle for pointer tests, and paint draws only sprite items.
 */
package com.dg.base.VerticleMenu;

import com.dg.androidgame.framework.Graphics;
import com.dg.crick2.game.Sprite;

import java.util.Vector;

public class VMenuItem {

    public static final int LEFT_MARGIN = 40;
    public static final int LEFT_RIGHT_MARGIN = 40;
    public static final int TOP_BOTTOM = 100;
    private static final int X_OFFSET = 5;
    public Sprite sprite = null;
    /**
     * Written on selection changes and read by VMenu's scans; volatile makes each write visible to
     * other threads.
     */
    private volatile boolean selected = false;
    protected String itemName = null;
    protected String itemid = null;
    protected Vector itemWrapped = null;
    protected final int unselColor = 0xffffff;
    protected final int selCol = 0xffff00;
    private int x = 0;
    private int y = 0;
    /**
     * Height of a text item; starts at 0 and is reset to 0 whenever the text or the wrap setting
     * changes.
     */
    private int itemHeight = 0;
    private boolean textWrap = false;
    private boolean textBigger = false;
    private int align = 160;
    protected boolean menu;

    public VMenuItem(Sprite sprite) {
        this.sprite = sprite;

    }

    public VMenuItem(Sprite sprite, boolean isMenu) {
        this.sprite = sprite;
        this.menu = isMenu;
    }

    public VMenuItem(String name) {
        this.itemName = new String(name);
    }

    public VMenuItem(String name, String id) {
        this.itemHeight = 0;
        itemName = name;
        this.itemid = id;
   }

    public boolean isSprite() {
        return (sprite != null);
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public void setTextWrap(boolean textWrap) {
        this.itemHeight = 0;
        this.textWrap = textWrap;
    }

    public void updateMenuItem(String name) {
        this.itemName = null;
        this.itemName = new String(name);
        this.itemHeight = 0;
    }

    public void setVisible(boolean v) {
        sprite.setVisible(v);
    }

    public boolean isVisible() {
        return sprite.isVisible();
    }

    /**
     * Text items keep only the flag, since they have no frame to change.
     */
    public void setSelected(boolean s) {
        selected = s;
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

    public int getHeight() {
        // A text item is its text height plus 2.
        return sprite != null ? (sprite.isVisible() ? sprite.getHeight() : 0) : this.itemHeight + 2;
    }

    public int getWidth() {
        return sprite != null ? (sprite.isVisible() ? sprite.getWidth() : 0) : sprite.getWidth() + 2;
    }

    public int getHeightEx(int width) {
        // Like getHeight but without the extra 2; the width argument is not used.
        return sprite != null ? (sprite.isVisible() ? sprite.getHeight() : 0) : this.itemHeight;
    }

    public void setCenter(int x, int y) {
        if (this.sprite != null) {
            // Despite the name, this places the sprite's top-left corner at x, y, which getX and
            // getY then read back; setCenter1 centres the sprite instead.
            this.sprite.setPosition(x, y);
        } else {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Centres the sprite on x, y, so the item must have a sprite.
     */
    public void setCenter1(int x, int y) {
        this.sprite.setPosition(x - this.sprite.getWidth() / 2, y - this.sprite.getHeight() / 2);
    }

    public int getX() {
        return sprite != null ? sprite.getX() : x;
    }

    public int getY() {
        return sprite != null ? sprite.getY() : y;
    }

    public boolean hits(int x, int y) {
        boolean hits = false;
        // A hidden sprite never hits, and the edges are excluded, so a point on the sprite's
        // border misses.
        if (sprite.isVisible()) {
            int left = sprite.getX();
            int right = left + sprite.getWidth();
            int top = sprite.getY();
            int bottom = top + sprite.getHeight();
            if ((x > left && x < right) && (y > top && y < bottom)) {
                hits = true;
            }
        }
        return hits;
    }

    public boolean hits(int x, int y, int width) {
        boolean hits = false;
        // A text item spans X_OFFSET to the given width and y to y + itemHeight; while itemHeight
        // is 0 the strict comparisons mean it can never be hit.
        if ((sprite == null) || (sprite.isVisible())) {
            int left, right, top, bottom;
            if (sprite != null) {
                left = sprite.getX();
                right = left + sprite.getWidth();
                top = sprite.getY();
                bottom = top + sprite.getHeight();
            } else {
                left = X_OFFSET;
                right = width;
                top = this.y;
                bottom = top + itemHeight;
            }
            if ((x > left && x < right) && (y > top && y < bottom)) {
                hits = true;
            }
        }
        return hits;
    }
    public void paint(Graphics g, int width, int height, boolean next) {

        // Text items draw nothing here; with next set, the sprite advances a frame after each
        // paint.
        if (sprite != null) {
            sprite.paint(g);
            if (next) {
                sprite.nextFrame();
            }

        }
    }
}
