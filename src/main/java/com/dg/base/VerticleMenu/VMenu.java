/*
 * Runs a vertical menu that paints every item each frame, over a centred dialog image unless it is
 * a main menu, and reports clicks to a Listener and, when one is set, a MusicListener. Pointer
 * input is hit-tested against each item's sprite: pressing or dragging onto an item selects it,
 * releasing on it clicks it, and any event that hits no item clears the selection. Key-style
 * navigation through selectNext/selectPrev and selectRight/selectLeft moves the selection,
 * wrapping by default. updatePos shifts all items so the selected one stays inside the window that
 * starts at yPos. Selection is stored only in the items, and every slot must be filled before
 * painting or input.
 */
package com.dg.base.VerticleMenu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.MyFontClass;
import com.dg.base.View;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;
import com.dg.crick2.gamemusic.CricketMusic;

public class VMenu extends View {

    public static final int POINTER_PRESSED = 0;
    public static final int POINTER_DRAGGED = 1;
    public static final int POINTER_RELEASED = 2;
    public static final int POINTER_IDLE = 3;
    public static final int LEFT_MARGIN = 40;
    public static final int LEFT_RIGHT_MARGIN = 40;
    public static final int TOP_BOTTOM = 100;
    /**
     * Passed to every item's paint; when true, sprites advance a frame after each draw.
     */
    public boolean next = false;
    /**
     * Wraps by default.
     */
    boolean isCircularScroll = true;
    /**
     * Top of the visible window used by updatePos; a selected item outside yPos..yPos + height is
     * scrolled back in.
     */
    protected int xPos = 0;
    protected int yPos = 0;
    int xPressed = 0;
    int yPressed = 0;
    int xDiff = 0;
    int yDiff = 0;
    int xPressedIni = 0;
    int yPressedIni = 0;
    /**
     * Rectangle stored by drawAnchorWiseRect; nothing is drawn from it here.
     */
    int cX, cY, cWidth, cHeight;
    protected int min = 0;
    private final VMenuItem[] items;
    private String resourcePath;
    private final Listener listener;
    private Game game;
    public CricketMusic.MusicListener musicListener;
    protected String Caption;
    /**
     * When false, the default, paint draws the dialog image behind the items.
     */
    protected boolean mainmenu;

    protected VMenu(Game game, int id, int capacity, int w, int h, Listener listener, MyFontClass f, Resources r, CricketMusic.MusicListener musicListener) {
        super(game, id, w, h, f, r);
        items = new VMenuItem[capacity];
        this.resourcePath = "/";

        this.listener = listener;
        this.musicListener = musicListener;
    }

    protected VMenu(Game game, int id, int capacity, int w, int h, Listener listener, MyFontClass f, Resources r, String Capt, CricketMusic.MusicListener musicListener) {
        super(game, id, w, h, f, r);
        items = new VMenuItem[capacity];
        this.resourcePath = "/";

        this.listener = listener;
        this.Caption = Capt;
        this.musicListener = musicListener;
    }

    @Override
    public void setSize(int w, int h) {
        this.width = w;
        this.height = h;
    }

    protected void setCircularScroll(boolean isCircularScroll) {
        this.isCircularScroll = isCircularScroll;
    }

    protected void setAlign(int align) {
        for (int a = 0; a < items.length; a++) {
            items[a].setAlign(align);
        }
    }

    protected void setTextWrap(boolean textWrap) {
        for (int a = 0; a < items.length; a++) {
            items[a].setTextWrap(textWrap);
        }
    }

    protected final int getSize() {
        return this.items.length;
    }

    protected final void setItem(int i, VMenuItem item) {
        this.items[i] = item;
    }

    protected final void updateItem(int i, String str) {
        this.items[i].updateMenuItem(str);
    }

    protected final VMenuItem getItem(int i) {
        return items[i];
    }

    @Override
    public final void render(Graphics g) {
        paint(g);
    }

    public void updateAnchorWiseRect(Graphics g) {
        if (width > height) {
            min = height;
        } else {
            min = width;
        }
        // The shorter side, capped at 250, sizes a rectangle centred on the screen, e.g. 480 x 320
        // gives min 250 and a 210 x 150 rectangle at (135, 85).
        if (min > 250) {
            min = 250;
        }
        drawAnchorWiseRect(g, width / 2, height / 2, min - 40, min - 100);
    }

    @Override
    protected void paint(Graphics g) {
        super.paint(g);
        g.setColor(0xffffffff);
        if (width > height) {
            min = height;
        } else {
            min = width;
        }
        if (min > 250) {
            min = 250;
        }
        if (!mainmenu) {
            drawAnchorWiseRect(g, width / 2, height / 2, min - 40, min - 100);
            g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2, height / 2 - res.Dialogue.getHeight() / 2);

        }
        // Every item is painted, selected or not; the selection shows only through the sprite
        // frame.
        for (int a = 0; a < items.length; a++) {
            items[a].paint(g, width, height, next);
        }
    }

    void drawAnchorWiseRect(Graphics g, int x, int y, int width, int height) {
        cX = x - (width / 2);
        cY = y - (height / 2);
        cWidth = width;
        cHeight = height;
    }

    public void selectItem(int selected) {
        // An index out of range, such as -1, clears every item.
        for (int a = 0; a < items.length; a++) {
            items[a].setSelected(a == selected);
        }
    }

    public int getSelected() {
        for (int a = 0; a < items.length; a++) {
            if (items[a].isSelected()) {
                return a;
            }
        }
        return -1;
    }

    public void updatePos() {
        // Only sprite menus scroll, and only while an item is selected.
        if (items[0].sprite != null && getSelected() != -1) {
            items[getSelected()].getX();
            int y = items[getSelected()].getY();
            int h = items[getSelected()].getHeightEx(width);
            int diff = 0;
            // scroll all items so the selected one lies inside the visible area
            if (((y) < (yPos)) || ((y + h) > (yPos + height))) {
                // If the item's bottom passes the window's bottom, everything moves up until the
                // bottom edges meet, e.g. yPos 0, height 320, y 300, h 50 gives diff 30 and the
                // item ends at 270..320. If the item sits above the top, everything moves down so
                // it lands 15 pixels below yPos, e.g. y = -20 gives diff 35 and y = 15.
                if ((y + h) > (yPos + height)) {
                    diff = (y - ((yPos + height) - h));
                    for (int a = 0; a < items.length; a++) {
                        // For sprite items, setCenter sets the top-left corner, the same point
                        // that getX and getY read, so x stays put and only y shifts.
                        items[a].setCenter(items[a].getX(), items[a].getY() - diff);
                    }
                } else {
                    diff = (yPos - y);
                    diff += 15;
                    for (int a = 0; a < items.length; a++) {
                        items[a].setCenter(items[a].getX(), items[a].getY() + diff);
                    }
                }
            }
        }
    }

    @Override
    public void selectNext() {
        // Wrapping goes from the last index to 0, and from no selection (-1) to 0.
        if (isCircularScroll) {
            selectItem((getSelected() + 1) % items.length);
        } else {
            if (getSelected() + 1 < items.length) {
                selectItem(getSelected() + 1);
            }
        }
    }

    @Override
    public void selectPrev() {
        if (isCircularScroll) {
            // No selection counts as 0, so both 0 and -1 wrap to the last item.
            selectItem((Math.max(getSelected(), 0) - 1 + items.length) % items.length);
        } else {
            if (getSelected() > 0) {
                selectItem(getSelected() - 1);
            }

        }
    }

    @Override
    public void selectRight() {
        // Same stepping as selectNext, so left and right input also moves through the vertical
        // list.
        if (isCircularScroll) {
            selectItem((getSelected() + 1) % items.length);
        } else {
            if (getSelected() + 1 < items.length) {
                selectItem(getSelected() + 1);
            }
        }
    }

    @Override
    public void selectLeft() {
        // Same stepping as selectPrev.
        if (isCircularScroll) {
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

    //Action when a menu item is selected
    private void clickItem(int index) {
        if (index > -1 && index < items.length) {
            listener.itemClicked(index);
            // The music listener is optional and is notified after the main listener.
            if (musicListener != null) musicListener.menuItemClicked();

        }
    }

    @Override
    public void pointerEvent(int what, int x1, int y1) {
        // The first item whose sprite contains the point wins. hits(x, y) reads the item's sprite
        // directly, so every item needs one for pointer input.
        for (int a = 0; a < items.length; a++) {
            if (items[a].hits(x1, y1)) {
                if (what == POINTER_RELEASED) {
                    clickItem(a);
                } else {
                    selectItem(a);
                }
                return;
            }
        }
        // Any event that misses every item, including a release, clears the selection.
        selectItem(-1);

    }

    protected Sprite loadSprite(Image i, int lines) {
        // Frame size is the full width by height / lines, e.g. 200 x 300 with 3 gives 200 x 100.
        return new Sprite(i, i.getWidth(), i.getHeight() / lines);
    }

    protected Sprite loadSprite1(Image i, int lines) {
        // Width / lines by half the height, e.g. 300 x 100 with 3 gives 100 x 50.
        return new Sprite(i, i.getWidth() / lines, i.getHeight() / 2);
    }

    protected Sprite loadSprite2(Image i, int lines) {
        return new Sprite(i, i.getWidth() / lines, i.getHeight());
    }

    protected Sprite loadSpriteNew(Image i, int imgw, int imgh) {
        return new Sprite(i, imgw, imgh);
    }

    @Override
    protected Image loadImage(int id) {
        // Loads images by id as ARGB8888, 32 bits per pixel with alpha.
        return graphics.newImage(id, Graphics.ImageFormat.ARGB8888);
    }
}
