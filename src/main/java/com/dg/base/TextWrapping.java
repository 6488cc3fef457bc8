package com.dg.base;

import com.dg.androidgame.framework.Game;
import com.dg.crick2.game.Resources;

import java.util.Enumeration;

/**
 * Hands out the lines of a text wrapped to a width, measured with the game's font at its current
 * size. Lines break at spaces; a word wider than the width is broken where it reaches the width.
 */
public class TextWrapping implements Enumeration<String>
{
	private MyFontClass font;
	private String text;
	private int width;
	// Start of the next line in text
	private int position;

	public TextWrapping(Game game, Resources res, String text, int width)
	{
		font = new MyFontClass(game, res);
		this.text = text;
		this.width = width;
		// Leading spaces never start a line, so a text of only spaces gives no lines at all.
		skipSpaces();
	}

	public boolean hasMoreElements()
	{
		return position < text.length();
	}

	/**
	 * Returns the next line: as many whole words as fit in the width, or, when the first word
	 * alone is wider, as much of it as fits (at least one character).
	 */
	public String nextElement()
	{
		int end = position;
		int wordEnd = position;
		while (wordEnd < text.length())
		{
			// The search starts one past wordEnd, so the space just found is not found again; the
			// first search can still find a space right at position.
			wordEnd = text.indexOf(' ', wordEnd + 1);
			if (wordEnd < 0)
				wordEnd = text.length();
			if (font.stringWidth(text.substring(position, wordEnd)) > width)
				break;
			end = wordEnd;
		}
		// The first word alone is too wide, so it is cut. At least one character is taken so
		// position always moves on; a width narrower than any letter gives one letter per line.
		if (end == position)
		{
			end++;
			while (end < text.length() && text.charAt(end) != ' '
					&& font.stringWidth(text.substring(position, end + 1)) <= width)
				end++;
		}
		String line = text.substring(position, end);
		position = end;
		skipSpaces();
		return line;
	}

	private void skipSpaces()
	{
		while (position < text.length() && text.charAt(position) == ' ')
			position++;
	}
}
