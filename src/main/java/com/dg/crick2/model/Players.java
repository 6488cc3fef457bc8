/*
 * Data holder for one player's batting line (runs, fours, sixes, balls faced, dismissal status)
 * and bowling line (overs, runs conceded, wides, no-balls, wickets). Each int field starts at 0
 * and each String field at null until its setter runs; the two public index fields start at -1.
 */
package com.dg.crick2.model;

public class Players
{
	
	private String playerName;
	private int run;
	private int four;
	private int six;
	private int ball;
	private String status; //Not out,Caught,LBW,Bowled,Run out
	public int bowlerDidBowl = -1; // put overnumber
	/**
	 * Starts at -1, like bowlerDidBowl, until a caller assigns it.
	 */
	public int currentBowler = -1;
	
	// bowler stuff
	private String bowlerName;
	/**
	 * Kept as text rather than a count, so callers format and parse the overs themselves.
	 */
	private String bowlerOver;
	private int bowlerRun;
	private int bowlerWD;
	private int bowlerNB;
	private int bowlerWK;
	
	public int getBall() {
		return ball;
	}
	public void setBall(int ball) {
		this.ball = ball;
	}
	public int getFour() {
		return four;
	}
	public void setFour(int four) {
		this.four = four;
	}
	
	public String getPlayerName() {
		return playerName;
	}
	
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
	
	/**
	 * The bowler name is stored apart from playerName; setting one leaves the other unchanged.
	 */
	public void setBowlerName(String name)
	{
		this.bowlerName = name;
		
	}
	public int getRun() {
		return run;
	}
	public void setRun(int run) {
		this.run = run;
	}
	public int getSix() {
		return six;
	}
	public void setSix(int six) {
		this.six = six;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getBowlerName() {
		return bowlerName;
	}
	
	public void setBowlerOvers(String ov) {
		this.bowlerOver = ov;
	}
	public String getBowlerOvers() {
		return bowlerOver;
	}
	
	public void setBowlerRuns(int run) {
		this.bowlerRun = run;
	}
	public int getBowlerRuns() {
		return bowlerRun;
	}
	public void setBowlerWD(int wd) {
		this.bowlerWD = wd;
	}
	public int getBowlerWD() {
		return bowlerWD;
	}
	public void setBowlerNB(int nb) {
		this.bowlerNB = nb;
	}
	public int getBowlerNB() {
		return bowlerNB;
	}
	public void setBowlerWK(int wk) {
		this.bowlerWK = wk;
	}
	public int getBowlerWK() {
		return bowlerWK;
	}
	
	
}
