package com.dg.crick2.scoreboard;

/**
 * One row of the high score list: a player's name and points as the score server sent them.
 */
public class PointsSetter {

	public String player_name;
	public String player_points;

	/**
	 * Points stay the text the server sent; nothing here parses them.
	 */
	public PointsSetter(String name, String points) {
		player_name = name;
		player_points = points;
	}

	public String getPlayer_name() {
		return player_name;
	}
}
