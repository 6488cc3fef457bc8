/*
 * Builds a three-item carousel of over-count choices that reuses the first three team backgrounds,
 * plus three challenge badges placed under the left, centre and right slots. All items start
 * shrunk, and index 1 is selected at the end. Scrolling stays non-circular because the flag is
 * never set here. paint draws the carousel, a title image and the three badges.
 */
package Circular;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.MyFontClass;
import com.dg.base.View;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;
import com.dg.crick2.gamemusic.CricketMusic;

public class CSelectOver extends CMenu {

	public static final int NEWGAME = 0;
	public static final int RESUME = 1;
	public static final int HELP = 2;
	public static final int CREDITS = 3;
	public static final int ABOUT = 4;
	public static final int EXIT = 5;

	private final Image splash;

	private final Sprite challenge5;
	private final Sprite challenge10;
	private final Sprite challenge20;

	public CSelectOver(Game game, int id, Resources r, int screenWidth,
			int screenHeight, View.Listener listener, MyFontClass font,
			CricketMusic.MusicListener music) {

		super(game, id, 3, screenWidth, screenHeight, listener, font, r);
		this.home = true;
		res = r;

		splash = res.splash;

		setItem(0, new CMenuItem(game, loadSprite(r.over3, 1, 1), loadSprite(
				r.teamsImgBG[0], 1, 1), CSelectOpponent.teams[0], res, id));

		setItem(1, new CMenuItem(game, loadSprite(r.over5, 1, 1), loadSprite(
				r.teamsImgBG[1], 1, 1), CSelectOpponent.teams[1], res, id));

		setItem(2, new CMenuItem(game, loadSprite(r.over10, 1, 1), loadSprite(
				r.teamsImgBG[2], 1, 1), CSelectOpponent.teams[2], res, id));

		// All three items are shrunk to 30 pixels under their size, with equal bounds, until
		// selectItem(1) zooms the middle one.
		for (int i = 0; i < 3; i++) {

			CMenuItem item = getItem(i);
			item.sprite.start(6, true);
			item.sprite.setZoomBound(item.sprite.getWidth() - 30,
					item.sprite.getHeight() - 30, item.sprite.getWidth() - 30,
					item.sprite.getHeight() - 30);

			item.spriteBG.start(6, true);
			item.spriteBG.setZoomBound(item.spriteBG.getWidth() - 30,
					item.spriteBG.getHeight() - 30,
					item.spriteBG.getWidth() - 30,
					item.spriteBG.getHeight() - 30);
		}
		challenge5 = loadSprite(r.challenge, 1, 1);
		challenge10 = loadSprite(r.challenge, 1, 1);
		challenge20 = loadSprite(r.challenge, 1, 1);

		CMenuItem item = getItem(0);

		// x matches paintNext's slot, left edge at screenWidth / 2 + bgWidth / 2 + 20, then moved
		// to centre the badge on it. y puts the badge bottom 10 pixels above the background's
		// bottom. All three badges come from the same image.
		challenge5.setPosition(((screenWidth / 2)
				+ (item.spriteBG.getWidth() / 2) + 20)
				+ item.spriteBG.getWidth() / 2 - challenge5.getWidth() / 2,
				screenHeight / 2 + r.teamsImgBG[1].getHeight() / 2
						- challenge10.getHeight()-10);

		// The centre badge uses the same y, and unlike the side badges it zooms back to full size,
		// like the selected item.
		challenge10.setPosition(screenWidth / 2 - challenge10.getWidth() / 2,
				challenge5.getY());
		challenge10.start(6, true);
		challenge10.setZoomBound(challenge10.getWidth() - 30,
				challenge10.getHeight() - 30,
				challenge10.getWidth(), challenge10.getHeight());

		// x matches paintPre's slot, left edge at screenWidth / 2 - 1.5 * bgWidth - 20, then moved
		// to centre the badge.
		challenge20.setPosition((screenWidth / 2 - item.spriteBG.getWidth()
				- item.spriteBG.getWidth() / 2 - 20)
				+ item.spriteBG.getWidth() / 2 - challenge20.getWidth() / 2,
				challenge5.getY());
		challenge5.start(6, true);
		challenge5.setZoomBound(challenge5.getWidth() - 30,
				challenge5.getHeight() - 30,
				challenge5.getWidth() - 30, challenge5.getHeight() - 30);
		challenge20.start(6, true);
		challenge20.setZoomBound(challenge20.getWidth() - 30,
				challenge20.getHeight() - 30,
				challenge20.getWidth() - 30, challenge20.getHeight() - 30);

		setSize(screenWidth, screenHeight);

		selectItem(1);
	}

	/**
	 * Only the first item's sprite is actually moved, to 200, 200; paint repositions every drawn
	 * sprite on each frame.
	 */
	public final void setSize(int width, int height) {
		super.size(width, height);
		this.width = width;
		this.height = height;

		final int w = splash.getWidth();
		final int h = height;

		final int dw = (width - w) / 2;

		int dh = (height - h) / 2;
		if (dh <= 0) {
			dh = 0;
		}
		final int mw = Math.min(width, w);
		final int mh = Math.min(height, h);

		final int mx = dw + (mw / 4);
		final int my = dh + (mh / 5);

		CMenuItem item = getItem(0);
		item.sprite.setPosition(200, 200);
	}

	public void paint(Graphics g) {
		super.paint(g);
		g.setColor(0xffffffff);
		g.drawImage(res.selectover, width / 2 - res.selectover.getWidth() / 2,
				50f);

		challenge5.paint(g);
		challenge10.paint(g);
		challenge20.paint(g);

	}

}
