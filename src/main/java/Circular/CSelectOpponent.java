/*
 * Builds the opponent carousel from the fixed team list minus the match model's first team. Each
 * remaining name is paired with the team image of that same team, so items after the excluded team
 * take their images from one slot further on. Items start shrunk, scroll circularly, and start
 * with index 1 selected and zoomed. paint adds a title image at the top.
 */
package Circular;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.MyFontClass;
import com.dg.base.View;
import com.dg.crick2.game.Resources;
import com.dg.crick2.model.Match;

public class CSelectOpponent extends CMenu {

	public static final String teams[] = new String[] { "Australia",
			"England", "India", "NewZealand", "Pakistan", "SouthAfrica",
			"SriLanka", "Bangladesh" };

	public CSelectOpponent(Game game, int id, Resources r, int menuItems,
			int screenWidth, int screenHeight, View.Listener listener, Match model,
			MyFontClass font) {

		super(game, id, teams.length - 1, screenWidth, screenHeight, listener,
				font, r);

		this.home = true;
		this.res = r;


		String teamsNew[] = new String[menuItems];
		int j = 0;
		int exclude = 0;
		// j advances only for kept names, so teamsNew stays packed with no gap, and exclude
		// records the skipped position in the full list.
		for (int i = 0; i < teams.length; i++) {
			if (model.getTeam1Name() != CSelectOpponent.teams[i]) {
				teamsNew[j] = CSelectOpponent.teams[i];
			} else {
				exclude = i;
				j = j - 1;
			}
			j = j + 1;

		}
		

		// images past the player's own team are shifted by one
		for (int i = 0; i < teamsNew.length; i++) {
			// For example, with India (index 2) excluded, item 2 holds NewZealand and takes
			// teamsImg[3], which is NewZealand's image.
			if (i < exclude)
				setItem(i, new CMenuItem(game, loadSprite(r.teamsImg[i], 1, 1),
						loadSprite(r.teamsImgBG[i], 1, 1), teamsNew[i], res, id));
			else
				setItem(i, new CMenuItem(game, loadSprite(r.teamsImg[i+1], 1, 1),
						loadSprite(r.teamsImgBG[i+1], 1, 1), teamsNew[i], res, id));
		}

		for (int i = 0; i < teamsNew.length; i++) {
			 CMenuItem item = getItem(i);
			// The minimum and maximum zoom bounds are equal, so every item settles 30 pixels
			// smaller until selectItem zooms one back up.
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
		getSelected();


		setSize(screenWidth, screenHeight);

		isCircularScroll = true;

		selectItem(1);
	}

	public void setSize(int width, int height) {
		super.setSize(width, height);

		this.width = width;
		this.height = height;

		// Centres sit 50 pixels right of the screen middle and 10 pixels above it; paint
		// repositions drawn sprites each frame.
		int x = width / 2 + 50;
		int y = height / 2 - 10;

		for (int i = 0; i < getSize(); i++) {
			CMenuItem item = getItem(i);
			item.setCenter(x, y);
		}

	}

	public void paint(Graphics g) {
		super.paint(g);
		g.drawImage(res.selectopp, width/2 - res.selectopp.getWidth()/2, 50f);
	}

	protected Image loadImage(int id) {
		return graphics.newImage(id, Graphics.ImageFormat.ARGB8888);
	}

}
