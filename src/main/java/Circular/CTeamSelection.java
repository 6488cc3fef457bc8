package Circular;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.base.MyFontClass;
import com.dg.base.View;
import com.dg.crick2.game.Resources;

/**
 * Builds a circular carousel over all eight teams, pairing each name with the team image and
 * background at the same index. Every item starts shrunk, each centre is set at the middle of the
 * screen slightly above centre, and index 1 is then selected and zoomed. paint adds a title image
 * at the top.
 */
public class CTeamSelection extends CMenu {

	public static final String teams[] = new String[] { "Australia",
			"England", "India", "NewZealand", "Pakistan", "SouthAfrica",
			"SriLanka", "Bangladesh" };

	public CTeamSelection(Game game, int id, Resources r, int menuItems,
			int screenWidth, int screenHeight, View.Listener listener,
			MyFontClass font) {

		super(game, id, teams.length, screenWidth, screenHeight, listener,
				font, r);

		this.res = r;
		for (int i = 0; i < teams.length; i++) {
			setItem(i, new CMenuItem(game, loadSprite(r.teamsImg[i], 1, 1),
					loadSprite(r.teamsImgBG[i], 1, 1), teams[i], res, id));
		}

		// Equal zoom bounds keep each item 30 pixels smaller until it is selected.
		for (int i = 0; i < teams.length; i++) {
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
		getSelected();

		setSize(screenWidth, screenHeight);

		// Set after setSize and before selectItem, so swipes and neighbour taps wrap between the
		// first and last team.
		isCircularScroll = true;

		selectItem(1);
		
		
	}

	public void setSize(int width, int height) {
		super.setSize(width, height);

		this.width = width;
		this.height = height;

		// Centres sit 10 pixels above the middle, for example 240, 390 on a 480 x 800 screen.
		int x = width / 2;
		int y = height / 2 - 10;

		for (int i = 0; i < getSize(); i++) {
			CMenuItem item = getItem(i);
			item.setCenter(x, y);
		}

	}

	public void paint(Graphics g) {
		super.paint(g);
		g.drawImage(res.selecturteam, width / 2 - res.selecturteam.getWidth()
				/ 2, 50f);
	}

}
