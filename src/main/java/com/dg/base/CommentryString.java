/*
 * Mutable pair of a commentary text and an integer index, set through the constructor or setters
 * and read back through getters.
 */
package com.dg.base;

public class CommentryString
{
	private String currentString;
	private int index;

	public CommentryString(String str, int i)
	{
		currentString = str;
		index = i;
	}

	public void setString(String str)
	{
		currentString = str;
	}

	public void setIndex(int i)
	{
		index = i;
	}

	public String getString()
	{
		return currentString;
	}

	public int getIndex()
	{
		return index;
	}

}
