/*
 * Draws one team page of the horizontal menu: a dialog image centred on the screen, the team
 * sprite near its top, the team name, and three labelled strength bars whose filled length comes
 * from the meter table. The table row is chosen by Match.getTeamIndex on the team name, and each
 * column lines up with the BATTING, BOWLING and FIELDING labels. The font is held in a static
 * field, so every item shares the one most recently passed to a constructor. Selection only flips
 * the sprite between frames 0 and 1, while paint advances the frame each time it runs.
 */
package com.dg.base.HorizointalMenu;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.MyFontClass;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;
import com.dg.crick2.model.Match;

import java.util.Vector;

public class HMenuItem {

    public static final int LEFT_MARGIN = 40;
    public static final int LEFT_RIGHT_MARGIN = 40;
    public static final int TOP_BOTTOM = 100;
    private static final int X_OFFSET = 5;
    public static MyFontClass myFont;
    protected Sprite sprite = null;
    protected Image image = null;
    private String[] StrenghtString = {"BATTING", "BOWLING", "FIELDING"};
    /**
     * Ratings out of 10, one row per team index (0 to 7) and one column per label; getTeamIndex
     * must return a value in that range.
     */
    private int[][] meter = {{9, 8, 8},
        {7, 7, 8},
        {9, 6, 8},
        {7, 6, 6},
        {6, 8, 7},
        {7, 8, 9},
        {6, 6, 7},
        {6, 7, 4}
    };
    private volatile boolean selected = false;
    protected int count1;
    protected int imagexpos;
    protected int tempX;
    protected int tempY;
    protected String itemName = null;
    protected String itemid = null;
    protected Vector itemWrapped = null;
    protected final int unselColor = 0xffffff;
    protected final int selCol = 0xffff00;
    private int x = 0;
    private int y = 0;
    private int itemHeight = 0;
    private boolean textWrap = false;
    private boolean textBigger = false;
    private int align = 160;
    int min = 0;
    private Game game;
    String TeanName;
    private String Caption;
    private Resources res;

    public HMenuItem(Game game, Sprite sprite, String Name, String caption, MyFontClass f, Resources r) {
        this.game = game;
        // Static, so each new item replaces the font used by all items.
        myFont = f;
        this.sprite = sprite;
        this.TeanName = Name;
        this.Caption = caption;
        this.myFont = myFont;
        res = r;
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

    /**
     * The id is ignored; the team name is always returned.
     */
    public String getItemName(int id) {
        return TeanName;
    }

    public int getHeight() {
        return sprite != null ? (sprite.isVisible() ? sprite.getHeight() : 0) : image.getWidth() + 2;
    }

    public int getHeightEx(int width) {
        return sprite != null ? (sprite.isVisible() ? sprite.getHeight() : 0) : this.itemHeight;
    }

    public void setCenter(int x, int y) {
        if (this.sprite != null) {
            // Centres the sprite on x, y; the point itself is stored in both branches, so getX and
            // getY report the centre.
            this.sprite.setPosition(x - this.sprite.getWidth() / 2, y - this.sprite.getHeight() / 2);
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

    int cX, cY, cWidth, cHeight;

    void drawAnchorWiseRect(Graphics g, int x, int y, int width, int height) {
        // Stores a rectangle centred on x, y without drawing anything; paint reads the stored
        // fields to place the rows.
        cX = x - (width / 2);
        cY = y - (height / 2);
        cWidth = width;
        cHeight = height;
    }

    public void paint(Graphics g, int width, int height) {
        if (width > height) {
            min = height;
        } else {
            min = width;
        }
        cX = LEFT_MARGIN;
        cY = y - min - 50;
        cWidth = min - 40;
        cHeight = min - 100;

        g.setColor(0xffffffff);
        // This call replaces the four rectangle fields set just above with a rectangle half the
        // dialog's size, centred on the screen, so cY + cHeight / 2 below is exactly height / 2.
        drawAnchorWiseRect(g, width / 2, height / 2, res.Dialogue.getWidth() / 2, res.Dialogue.getHeight() / 2);
        g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2, height / 2 - res.Dialogue.getHeight() / 2);

        if (sprite != null) {
            // The sprite is centred horizontally and placed the selecturteam image's height plus
            // 10 pixels below the dialog's top edge; it moves to its next frame after each paint,
            // so it animates.
            sprite.setPosition(width / 2 - this.sprite.getWidth() / 2, height / 2 - res.Dialogue.getHeight() / 2 + res.selecturteam.getHeight() + 10);
            sprite.paint(g);
            sprite.nextFrame();
        }

        g.setFontSize(24);
        myFont.drawString(TeanName, 0.0F, height / 2 + myFont.getHeight(), g, 0, width, height);
        g.setColor(0xffffffff);
        // one label and strength meter per row; the filler is clipped to the team's rating
        for (int i = 0; i < StrenghtString.length; i++) {
            int ix, iy;
            g.setFontSize(20);
            ix = width / 2 - 150;
            // Rows start two font heights below the screen centre and step one font height apart.
            // The label sits 18 pixels below that base and the bar 6 pixels below it, with the bar
            // starting 110 pixels right of the label at width / 2 - 150.
            iy = cY + cHeight / 2 + myFont.getHeight() * (i + 2) + 18;
            myFont.drawString(StrenghtString[i], ix, iy, g, 1, width, height);

            ix += 110;
            iy = cY + cHeight / 2 + myFont.getHeight() * (i + 2) + 6;
            g.setColor(0xffffffff);
            g.drawImage(res.base, ix, iy);
            // The clip keeps only the left part of the filler: base width times rating * 10 / 100,
            // e.g. a 200-pixel base and rating 7 give 200 * 70 / 100 = 140 pixels. Afterwards the
            // clip is reset to the whole screen so later drawing is not cut off.
            g.setClip(ix, 0, res.base.getWidth() * (meter[Match.getTeamIndex(TeanName)][i] * 10) / 100, height);
            g.drawImage(res.filler, ix, iy);
            g.setClip(0, 0, width, height);
        }
    }
}
