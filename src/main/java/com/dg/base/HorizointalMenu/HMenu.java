/*
 * Shows a horizontal pick-one menu that paints only the currently selected item, with left and
 * right arrow sprites on either side, and reports taps to a Listener by item index. Input arrives
 * through pointerEvent. A press records the start point and shows the pressed arrow frame. A
 * release restores the arrow frames and drops releases in the two bottom soft-key corners;
 * otherwise it steps the selection with an arrow or, if the pointer barely moved, clicks the
 * selected item. Selection is stored only in the items, so getSelected scans for the first
 * selected one. setSize(w, h) must run before touch input: while the soft-key fields are still 0,
 * any release with x > 0 and y > 0 counts as a soft key and is dropped.
 */
package com.dg.base.HorizointalMenu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.MyFontClass;
import com.dg.base.View;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;

public class HMenu extends View {
    public static final int POINTER_PRESSED = 0;
    public static final int POINTER_DRAGGED = 1;
    public static final int POINTER_RELEASED = 2;

    private static final int MOVE_THRESHOLD = 10;
    private final HMenuItem[] items;
    private String resourcePath;
    private final Listener listener;

    /** the minimum movement required to be considered a dragged operation */
    private final int moveThreshold;
    /**
     * Press point stored by pointerPressed, so that handleMovement can measure how far the pointer
     * travelled before release.
     */
    private int x0 = 0;
    private int y0 = 0;
    public static final int LEFT_MARGIN = 40;
    public static final int RIGHT_MARGIN = 40;
    Image LeftArrow = null;
    Image RightArrow = null;
    Sprite left;
    Sprite right;
    int menuItemBGHeight = 0;
    /**
     * When true, stepping past either end wraps round; when false, selectLeft and selectRight stop
     * at the first and last item.
     */
    protected boolean isCircularScroll = false;
    private int softKeyTop;
    private int leftSoftKeyRight;
    private int rightSoftKeyLeft;
    public Game game;

    /**
     * Creates a horizontal menu with room for the given number of items and places the left/right arrows.
     */
    protected HMenu(Game game, int id, int capacity, int w, int h, Listener listener, MyFontClass f, Resources r) {
        super(game, id, w, h, f, r);
        // Slots start null, and each must be filled through setItem before painting or selecting,
        // since those loops dereference every element.
        items = new HMenuItem[capacity];
        this.width = w;
        this.height = h;
        // Ten percent of the shorter side, e.g. 480 x 320 gives 320 * 10 / 100 = 32 pixels.
        moveThreshold = Math.min(w, h) * MOVE_THRESHOLD / 100;
        this.resourcePath = "/";
        this.listener = listener;
        this.LeftArrow = r.leftKey;
        this.RightArrow = r.rightKey;
        // Each arrow is sized at half its image's width and full height, in line with the two
        // frames, 0 and 1, that the press and release code switches between.
        left = new Sprite(LeftArrow, LeftArrow.getWidth() / 2, LeftArrow.getHeight());
        right = new Sprite(RightArrow, RightArrow.getWidth() / 2, RightArrow.getHeight());

        // Arrows sit 20 pixels in from each side and are centred vertically, e.g. h = 320 with a
        // 40-pixel-high arrow gives y = 140; the right arrow also takes its y from the left
        // arrow's height.
        left.setPosition(20, (h / 2) - (left.getHeight() / 2));
        right.setPosition(w - right.getWidth() - 20, (h / 2) - (left.getHeight() / 2));
        hMenu = true;
    }

    protected void setSize(int x, int y, int w, int h, int menuItemGape) {

        this.width = w;
        this.height = h;

        // Items are stacked top to bottom, each centred on x at the running y, which then advances
        // by the item's height plus the gap; e.g. y = 100, a 50-pixel item and a gap of 10 put the
        // next centre at 160.
        for (int i = 0; i < getSize(); i++) {
            HMenuItem item = getItem(i);
            item.tempX = 0;
            item.tempY = 0;
            item.setCenter(x, y);
            y += item.getHeightEx(w) + menuItemGape;
        }
        left.setPosition(20, (h / 2) - (left.getHeight() / 2));
        right.setPosition(w - right.getWidth() - 20, (h / 2) - (left.getHeight() / 2));
    }

    @Override
    public void setSize(int w, int h) {
        super.size(w, h);
        this.width = w;
        this.height = h;
        // Soft-key zones are the bottom-left and bottom-right 50-pixel corners, e.g. w = 480, h =
        // 320 gives x < 50 or x > 430 together with y > 270.
        softKeyTop = h - 50;
        leftSoftKeyRight = 50;
        rightSoftKeyLeft = w - 50;

        left.setPosition(20, (h / 2) - (left.getHeight() / 2));
        right.setPosition(w - right.getWidth() - 20, (h / 2) - (left.getHeight() / 2));
    }

    protected final int getSize() {
        return this.items.length;
    }

    protected final void setItem(int i, HMenuItem item) {
        this.items[i] = item;
        // The first item starts selected, so the menu has something to paint and getSelected
        // returns 0 until the user moves.
        if (i == 0) {
            this.items[i].setSelected(true);
        }
    }

    @Override
    public void pointerEvent(int what, int x1, int y1) {
        // Drag events are ignored; only the press and release positions matter.
        if (what == POINTER_PRESSED) {
            pointerPressed(x1, y1);
        } else if (what == POINTER_RELEASED) {
            pointerReleased(x1, y1);
        }
    }

    public void pointerPressed(int x, int y) {
        x0 = x;
        y0 = y;

        // The left arrow's x span is checked first, so the right arrow is tested only when x lies
        // outside it. A press shows frame 0 on the left arrow and frame 1 on the right;
        // pointerReleased restores left to 1 and right to 0.
        if (x >= left.getX() && x <= left.getX() + left.getWidth()) {
            if (y >= left.getY() && y <= left.getY() + left.getHeight()) {
                left.setFrame(0);
            }
        } else if (x >= right.getX() && x <= right.getX() + right.getWidth()) {
            if (y >= right.getY() && y <= right.getY() + right.getHeight()) {
                right.setFrame(1);
            }
        }
    }

    public void pointerReleased(int x, int y) {
        // Frames are reset on every release, including one in a soft-key corner, so an arrow never
        // keeps its pressed look.
        left.setFrame(1);
        right.setFrame(0);
        if (!handleSoftKeys(x, y)) {
            handleMovement(x, y);
        }
    }

    public boolean handleSoftKeys(int x, int y) {
        // Both corners only swallow the release; nothing else happens for them here.
        if (x < leftSoftKeyRight && y > softKeyTop) {
            return true;
        }
        if (x > rightSoftKeyLeft && y > softKeyTop) {
            return true;
        }
        return false;
    }

    private boolean handleMovement(int x1, int y1) {
        // If x falls in an arrow's column but y misses the arrow, nothing happens, not even a tap.
        // Outside both columns, a release within 10 pixels of the press on each axis clicks the
        // selected item; anything farther does nothing.
        if (x1 >= left.getX() && x1 <= left.getX() + left.getWidth()) {
            if (y1 >= left.getY() && y1 <= left.getY() + left.getHeight()) {
                selectLeft();
            }
        } else if (x1 >= right.getX() && x1 <= right.getX() + right.getWidth()) {
            if (y1 >= right.getY() && y1 <= right.getY() + right.getHeight()) {
                selectRight();
            }
        } else {
            int deltaX = x1 - x0;
            int absDeltaX = Math.abs(deltaX);
            int deltaY = y1 - y0;
            int absDeltaY = Math.abs(deltaY);

            // a release close to the press point counts as a tap on the selected item
            if ((absDeltaX) <= MOVE_THRESHOLD && (absDeltaY) <= MOVE_THRESHOLD) {
                clickSelected();

            }
        }
        return true;
    }

    public final HMenuItem getItem(int i) {
        return items[i];
    }

    @Override
    public final void render(Graphics g) {
        paint(g);
    }

    /**
     * Paints the menu.
     *
     * @param g the graphics context used for painting
     */
    @Override
    public void paint(Graphics g) {
        super.paint(g);

        g.setColor(0xffffffff);

        // Only selected items are drawn, and the arrows are drawn with each one, so with a single
        // selection they appear once; with no selection only the base view is painted.
        for (int a = 0; a < items.length; a++) {
            if (items[a].isSelected()) {
                items[a].paint(g, width, height);
                left.paint(g);
                right.paint(g);
            }
        }
    }

    /**
     * Selects an item in the menu.
     *
     * @param selected the index of the item to select.
     */
    public void selectItem(int selected) {
        // Exactly the matching index ends up selected and all others are cleared; an index outside
        // 0..length-1, such as -1, clears every item.
        for (int a = 0; a < items.length; a++) {
            items[a].setSelected(a == selected);
        }
    }

    /**
     * Gets the index of the selected item. If no item is selected, -1 is returned.
     *
     * @return the index of the selected item or -1 if no item is selected.
     */
    public int getSelected() {
        for (int a = 0; a < items.length; a++) {
            if (items[a].isSelected()) {
                return a;
            }
        }
        return -1;
    }

    @Override
    public void selectRight() {
        if (isCircularScroll) {
            // With wrapping, the last index goes to 0, e.g. 7 of 8 gives 8 % 8 = 0, and no
            // selection (-1) also gives 0.
            selectItem((getSelected() + 1) % items.length);
        } else {
            if (getSelected() + 1 < items.length) {
                selectItem(getSelected() + 1);
            }
        }
    }

    @Override
    public void selectLeft() {
        if (isCircularScroll) {
            // No selection is treated as index 0, so both 0 and -1 wrap to the last item, e.g. (0
            // - 1 + 8) % 8 = 7.
            selectItem((Math.max(getSelected(), 0) - 1 + items.length) % items.length);
        } else {
            if (getSelected() > 0) {
                selectItem(getSelected() - 1);
            }

        }
    }

    @Override
    public void clickSelected() {
        clickItem(getSelected());
    }

    /**
     * Fires the given item as clicked.
     *
     * @param index the index of the item to click.
     */
    private void clickItem(int index) {
        // Rejects the -1 that getSelected returns when nothing is selected, so the listener only
        // sees valid indexes.
        if (index > -1 && index < items.length) {
            listener.itemClicked(index);
        }
    }

    protected Sprite loadSprite(Image i, int lines) {
        // Passes width divided by lines and half the height as the Sprite's sizes, e.g. a 300 x
        // 100 image with 3 gives 100 x 50.
        return new Sprite(i, i.getWidth() / lines, i.getHeight() / 2);
    }

}
