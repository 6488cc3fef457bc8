/*
 * Draws a modal dialog of one of several kinds and turns taps or key choices into listener
 * callbacks. setDialogueMsg or changesize wraps the message into lines with TextWrapping. paint
 * draws the frame sprite, text and buttons; for OK and YES_NO it also records the button boxes
 * that pointerEvent hit-tests, so taps match only after such a paint. INFO dialogs expire two
 * seconds after construction by setting type to -1.
 */
package com.dg.base;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.Sprite;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.model.Match;

import java.util.Vector;

public class DialogView
{
	/**
	 * Listener for usability events that corresponds with action performed on
	 * the buttons in dialog.
	 */
	public static interface Listener
	{
		/**
		 * An item was clicked on the dialog.
		 * 
		 * @param id
		 *            id that was clicked
		 */
		public abstract void itemClicked(int id);

	}

	private String Title = "SELECTION";
	private String message = "";
	/**
	 * Dialog kind, one of the constants below; -1 matches no branch, so paint draws nothing and
	 * taps are ignored.
	 */
	public int type = -1;
	private Sprite dialogSprite = null;
	public static final int INFO = 0;
	public static final int OK = 1;
	public static final int YES_NO = 2;
	public static final int JAB_TAK_HE_STATE = 3;
	public static final int OK_GAME = 4;

	/**
	 * Key selection between the two buttons: false reports id 0, true reports id 1.
	 */
	public boolean SELECTED;
	/**
	 * True while the dialog is shown: taps go to it instead of the view, and GamePlay draws it.
	 */
	public boolean visible;
	Listener listener;
	Resources res;
	public CricketMusic.MusicListener musicListener;

	/**
	 * Wrapped message lines; null until textWrap first runs, and paint skips the text while it is
	 * null.
	 */
	Vector msgVector;
	TextWrapping textWrap;
	Image teamImage;

	private int width, height;
	long infoTime;
	MyFontClass myFont;
	Game game;
	Match match;

	/**
	 * Button hit boxes in screen coordinates, inclusive on all sides and written by paint; before
	 * the first such paint they are all 0.
	 */
	int okX, okY, okDx, okDy;
	int noX, noY, noDx, noDy;

	/**
	 * paint draws the dialog contents only once this sprite reports no operation or reports that
	 * its operation is complete.
	 */
	public void createDialogSprite()
	{
		dialogSprite = new Sprite(res.Dialogue);
		dialogSprite.start(6, false);
		dialogSprite.setZoomPercentArea(5);
	}

	/**
	 * Rebuilds the line list from scratch: the continue banner wraps to the contd image width
	 * minus 55, and every other kind wraps to the Dialogue image width.
	 */
	void textWrap()
	{
		msgVector = null;
		msgVector = new Vector();
		if (type == JAB_TAK_HE_STATE)
			textWrap = new TextWrapping(game, res, message, res.contd.getWidth() - 55);
		else
			textWrap = new TextWrapping(game, res, message, res.Dialogue.getWidth());
		while (textWrap.hasMoreElements())
			msgVector.addElement(textWrap.nextElement());
	}

	/**
	 * m must be non-null, since the toss winner's team image is looked up here; an INFO dialog's
	 * two-second window starts now.
	 */
	public DialogView(Game game, int dialogType, Resources r, int w, int h, Listener l,
			MyFontClass f, Match m, CricketMusic.MusicListener musicListener)
	{
		this.game = game;
		myFont = f;
		type = dialogType;
		width = w;
		height = h;
		listener = l;
		res = r;
		this.musicListener = musicListener;
		
		if (type == INFO)
			infoTime = System.currentTimeMillis();
		match = m;
		int index = Match.getTeamIndex(match.getTossWinningTeam());
		teamImage = res.getImage(index);

		msgVector = null;
		createDialogSprite();
	}

	public void changesize(int w, int h)
	{
		width = w;
		height = h;

		textWrap();
	}

	/**
	 * With only two choices, both directions toggle the selection.
	 */
	public void selectRight()
	{
		SELECTED = !SELECTED;
	}

	public void selectLeft()
	{
		SELECTED = !SELECTED;
	}

	/**
	 * listener may be null, but musicListener is called on every hit, so it must be set. In
	 * YES_NO, a tap whose x falls in the yes column is never tested against the no box.
	 */
	public void pointerEvent(int x, int y)
	{
		if (type == OK)
		{
			if (x >= okX && x <= okDx)
			{
				if (y >= okY && y <= okDy)
				{
					if (listener != null)
						listener.itemClicked(0);
					musicListener.gameMusic();

				}

			}
		}

		else if (type == YES_NO)
		{
			if (x >= okX && x <= okDx)
			{
				if (y >= okY && y <= okDy)
				{
					if (listener != null)
						listener.itemClicked(0);
					musicListener.gameMusic();
				}
			}

			else if (x >= noX && x <= noDx)
			{
				if (y >= noY && y <= noDy)
				{
					if (listener != null)
						listener.itemClicked(1);
					musicListener.gameMusic();
				}
			}
		}
	}

	public int getOkX()
	{
		return okX;
	}

	public int getOkY()
	{
		return okY;
	}

	/**
	 * Key path for confirming: reports the current selection and plays the menu click sound rather
	 * than the game music.
	 */
	public void clickSelected()
	{
		if (!SELECTED)
		{
			if (listener != null)
				listener.itemClicked(0);
			musicListener.menuItemClicked();
		}
		else if (SELECTED)
		{
			if (listener != null)
				listener.itemClicked(1);
			musicListener.menuItemClicked();
		}
	}

	public int getSelected()
	{
		return !SELECTED ? 0 : 1;
	}

	public void setDialogueMsg(String msg)
	{
		message = msg;
		textWrap();
	}

	public void paintPaused(Graphics g)
	{
		;
	}

	public void paint(Graphics g)
	{
		// Centres the Dialogue image; these four values frame every kind except the continue
		// banner.
		int dX = width / 2 - res.Dialogue.getWidth() / 2;
		int dWidth = res.Dialogue.getWidth();
		int dY = height / 2 - res.Dialogue.getHeight() / 2;
		int dHeight = res.Dialogue.getHeight();

		g.setColor(0xffffffff);

		if (type == JAB_TAK_HE_STATE)
		{
			// The continue banner sits just above the score strip. For height 480 and a 40-pixel
			// strip, a single line is drawn at y 425, and two lines at 420 and 432.
			g.drawImage(res.contd, width / 2 - res.contd.getWidth() / 2, height - res.contd.getHeight() - res.scoreMiniBack.getHeight());
			if (msgVector != null)
			{
				for (int i = 0; i < msgVector.size(); i++)
				{
					g.setFontSize(20);
					if (msgVector.size() == 1)
						myFont.drawString(msgVector.elementAt(i).toString(), 0,
							height - res.scoreMiniBack.getHeight() - 15 + i * 14, g, 0, width, height);

					else
						myFont.drawString(msgVector.elementAt(i).toString(), 0,
							height - res.scoreMiniBack.getHeight() - 20 + i * (12), g, 0, width, height);

				}
			}
		}
		else if (type == INFO)
		{
			// Info dialogs are shown for two seconds, then hidden
			if ((System.currentTimeMillis()) - infoTime <= 2000)
			{
				g.drawImage(res.Dialogue, dX, dY);
				g.drawImage(res.cricLogo, width / 2 + (res.Dialogue.getWidth() / 4), dY);
				if (msgVector != null)
				{
					for (int i = 0; i < msgVector.size(); i++)
					{
						g.setFontSize(18);
						myFont.drawString(msgVector.elementAt(i).toString(), width / 2, height / 2
								+ myFont.getHeight() * i, g, 20, width, height);
					}
				}
			}
			else
			{
				// Ends the INFO dialog; from now on paint draws nothing for it.
				type = -1;
			}

		}
		else if (type == OK)
		{
			dialogSprite.setPosition(dX, dY);

			dialogSprite.paint(g);
			if (dialogSprite.getTypeOfOperation() == 0
					|| (dialogSprite.getTypeOfOperation() != 0 && dialogSprite
							.isAllTimeOperated()))
			{
				g.drawImage(res.tossResult, width / 2 - res.tossResult.getWidth() / 2, dY
						- res.tossResult.getHeight());
				g.drawImage(teamImage, dX + 5, dY + 5);
				g.setFontSize(24);
				if (msgVector != null)
				{
					for (int i = 0; i < msgVector.size(); i++)
					{
						// Lines start 100 pixels plus the team image height below dY and are
						// spaced by twice the height of "8".
						g.drawString((String) msgVector.elementAt(i), dX + 20,
								dY + 25 + 75 + teamImage.getHeight() + g.getStringHeight("8") * 2 * i);

					}
				}

				// The OK button is centred on the dialog and flush with its bottom; for dX 100,
				// dWidth 400 and an 80-pixel button, okX is 260 and okDx is 340.
				okX = dWidth / 2 + dX - res.ok.getWidth() / 2;
				okDx = okX + res.ok.getWidth();
				okY = dY + dHeight - res.ok.getHeight();
				okDy = okY + res.ok.getHeight();
				g.drawImage(res.ok, okX, dY + dHeight - res.ok.getHeight());
				g.setColor(0xffffff);
				g.drawRoundRect(okX, okY - 1, okDx - okX + 1, okDy - okY + 1, 20, 20);
			}

		}
		else if (type == YES_NO)
		{
			dialogSprite.setPosition(width / 2 - dialogSprite.getWidth() / 2, height / 2
					- dialogSprite.getHeight() / 2);
			dialogSprite.paint(g);
			if (dialogSprite.getTypeOfOperation() == 0
					|| (dialogSprite.getTypeOfOperation() != 0 && dialogSprite
							.isAllTimeOperated()))
			{
				g.drawImage(res.tossResult, width / 2 - res.tossResult.getWidth() / 2, height / 2
						- res.Dialogue.getHeight() / 2 - res.tossResult.getHeight());
				g.drawImage(teamImage, dX + 5, height / 2 - res.Dialogue.getHeight() / 2 + 5);
				g.setFontSize(24);
				if (msgVector != null)
				{
					for (int i = 0; i < msgVector.size(); i++)
					{
						g.drawString((String) msgVector.elementAt(i), dX + 20,
								dY + 25 + 75 + teamImage.getHeight() + g.getStringHeight("8") * 2 * i);

					}
				}
				// The bat button ends half a width left of centre, and the ball button starts half
				// a width right of it; for width 800 and 100-pixel buttons, the boxes span 250 to
				// 350 and 450 to 550.
				okX = width / 2 - res.batButton.getWidth() - res.batButton.getWidth() / 2;
				okDx = okX + res.batButton.getWidth();
				okY = dY + dHeight - res.batButton.getHeight();
				okDy = okY + res.batButton.getHeight();

				noX = width / 2 + res.ballButton.getWidth() / 2;
				noDx = noX + res.ballButton.getWidth();
				noY = dY + dHeight - res.ballButton.getHeight();
				noDy = noY + res.ballButton.getHeight();

				g.drawImage(res.batButton, okX, dY + dHeight - res.batButton.getHeight());
				g.drawImage(res.ballButton, noX, dY + dHeight - res.ballButton.getHeight());
				g.setColor(0xffffff);
			}
		}

	}

}
