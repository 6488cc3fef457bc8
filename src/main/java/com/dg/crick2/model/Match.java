/*
 * Holds the state of one match between two named teams: overs, the coin toss and its outcome,
 * which side bats and bowls first and currently, innings, target, winner and the two Team score
 * objects. Callers set both team names and the selected coin side, then call drawToss. When the
 * coin goes against team1, the private decision step assigns batting and bowling roles; when team1
 * wins, callers set them through the setters. The coin and the selected side are static, so every
 * Match instance shares them.
 */
package com.dg.crick2.model;

import java.util.Random;

public class Match
{
	/**
	 * Returned by getTeam1Index and getTeam2Index. In teams, position 4 is Pakistan and position 2
	 * is India.
	 */
	private static int TEAM1 = 4;
	private static int TEAM2 = 2;
	
	/**
	 * These are positions of the over choices, not over counts: THREE is 0, FIVE is 1 and TEN is
	 * 2.
	 */
	public static final int THREE = 0;
	public static final int FIVE = 1;
	public static final int TEN = 2;	
	
	/**
	 * Same order as the teams array, so teams[INDIA] is "India".
	 */
	public static final int AUSTRALIA = 0;
	public static final int ENGLAND = 1;
	public static final int INDIA = 2;
	public static final int NEWZEALAND = 3;
	public static final int PAKISTAN = 4;
	public static final int SOUTHAFRICA = 5;
	public static final int SRILANKA = 6;
	public static final int BANGLADESH = 7;
	
	public static final int HEAD = 0;
	public static final int TAIL = 1;

	/**
	 * Match phases numbered 0 to 7 in playing order.
	 */
	static 		final int STATUS_INIT = 0;
	static 		final int STATUS_TOSS = 1;
	static 		final int STATUS_TOSS_DECISION = 2;
    static 		final int STATUS_INNING_1_GOINGON = 3;
    static 		final int STATUS_INNING_1_COMPLETED = 4;
    static 		final int STATUS_INNING_2_GOINON = 5;
    static 	    final int STATUS_INNING_2_COMPLETED = 6;
    static 		final int  STATUS_MATCH_OVER = 7;

	 public Team currentTeam;
	 public int target = 0;
	 public int maxOver = 10;
	 public String message;
	 public String inningMessage1;
	 public String inningMessage2;

	
	 private String currentBattingTeam;
	 private String currentBallingTeam;
	private int  over = 3; // 3 or 5 or 10
	private String team1 = null;
	private String team2 = null;
	private String toss_winning_team = null;
	private String toss_decision = null;
	private String bat_first_team;
	private String ball_first_team;
	/**
	 * Static, so a toss drawn for one Match overwrites the coin and selected side seen by every
	 * other Match.
	 */
	private static int coin;
	private static int toss_select;
	private int innings = 1;
	

	Team team1Object;
	Team team2Object;
	
	private String winningTeam;
	
	public static final String[] teams={"Australia","England","India","NewZealand","Pakistan",
										"SouthAfrica","SriLanka","Bangladesh"};
	
	public boolean ruBattingFirst;
	
	
	/**
	 * Resets per-match results: Team objects, innings back to 1, target, messages, winner and
	 * current sides. Team names, overs, toss winner and decision keep their values, and maxOver
	 * becomes 0 rather than its initial 10.
	 */
	public void initMatch()
	{
		team1Object = null;
		team2Object = null;
		currentTeam = null;
		innings = 1;
		target = 0;
		maxOver = 0;
		
		currentBattingTeam = null;
		currentBallingTeam = null;
		
		ruBattingFirst = false;
		message = null;
		inningMessage1 = null;
		inningMessage2 = null;

		winningTeam = null;
		
		
	}
	/**
	 * Returns the position 0–7 of team in teams, or -1 when none matches, including for null.
	 * Comparison uses ==, so only the same String instance counts; interned literals such as
	 * "India" do match and return 2.
	 */
	public static int getTeamIndex(String team)
	{
		return (team == teams[0] ? 0 :(team == teams[1] ? 1 :
					(team == teams[2] ? 2 :(team == teams[3] ? 3 :
							(team == teams[4] ? 4 :(team == teams[5] ? 5 :
								(team == teams[6] ? 6 : (team == teams[7] ? 7 : -1))))))));		
	}
	
	/**
	 * Draws 0 or 1 into coin. Example: with HEAD (0) selected and a coin of 0, team1 wins and no
	 * roles are assigned here. With a coin of 1, team2 wins and makeDicision picks roles. The
	 * drawn coin is returned.
	 */
	public int drawToss(){
		coin = new Random().nextInt(2);
		if(coin == getSelectedCoin()){
			toss_winning_team = team1;
		}else{
			toss_winning_team = team2;
			makeDicision();
		}
		System.out.println("toss winning team " + toss_winning_team);	
		return coin;	
	}
	
	// team2 won the toss and picks batting or bowling at random
	private void makeDicision(){
		
		// Sets both the first-innings roles and the current roles so that they agree from the
		// start.
		int i = new Random().nextInt(2);
		if(i == 0){
			toss_decision = "Batting";
			setBatFirstTeam(team2);
			setBallFirstTeam(team1);
			setCurrentBatTeam(team2);
			setCurrentBallTeam(team1);
					
		}else{
			toss_decision = "Bowling";
			setBatFirstTeam(team1);
			setBallFirstTeam(team2);
			setCurrentBatTeam(team1);
			setCurrentBallTeam(team2);
		}
		
	}

	public String getTeam1Name(){
		return team1;
	}
	
	/*
	 * call this setter before toss
	 */
	
	public void setTeam1Name(String team)
	{
		this.team1 = team;

	}
	
	/**
	 * Call this after the current batting team is set. The check uses ==, so it is true only when
	 * both hold the same String reference.
	 */
	public void setRUBattingFirst()
	{
		if(getTeam1Name() == getCurrentBatTeam())
		{
			this.ruBattingFirst = true;
		}else
		{
			this.ruBattingFirst = false;
		}
	}
	
	public boolean getRUBattingFirst()
	{
		return ruBattingFirst;
	}
	
	public void setTeam2Name(String team){
		this.team2 = team;
	}
	public String getTeam2Name(){
		return team2;
	}
	
	public String getTeamA(){
		return team1;
	}
	
	/**
	 * Team A and team 1 share one field, as do team B and team 2.
	 */
	public void setTeamA(String team)
	{
		team1 = team;
	}
	
	public void setTeamB(String team)
	{
		team2 = team;
	}
	
	
	public String getTeamB(){
		return team2;
	}
	
	public void setOvers(int over){
		this.over = over;
	}
	
	public int getOvers(){
		return over;
	}
	
	
	/*
	 * call this after toss is over
	 */
	public void setBatFirstTeam(String team)
	{
		this.bat_first_team = team;
	}
	
	public String getBattingFirstTeam()
	{
		return bat_first_team;
	}
	
	public void setBallFirstTeam(String team)
	{
		this.ball_first_team = team;
	}
	
	public String getBallFirstTeam()
	{
		return ball_first_team;
	}
	/*
	 * This can be used to display in the UI 
	 */
	public int getCoinPos(){
		return coin;
	}
	
	public void setCoinSelectedSide(int selected){
		toss_select = selected;
	}

	public int getSelectedCoin(){
		return toss_select;
	}
	
	public String getTossWinningTeam(){
		return toss_winning_team;
	}

	public  String getDeciesion(){
		return toss_decision;
	}
	
	public void setDeciesion(String desiesion)
	{
		this.toss_decision = desiesion;
	}
	
	public void setBattingFirstTeam(String team){
		bat_first_team = team;
	}
	public int getTeam1Index(){
		return TEAM1;
	}
	
	public int getTeam2Index(){
		return TEAM2;
	}
	
	/**
	 * Each call replaces any existing Team, which discards its scores and players.
	 */
	public void createTeam1()
	{
		 team1Object =  new Team();
	}
	
	public void createTeam2()
	{
		 team2Object =  new Team();
	}

	public Team getTeam1()
	{
		 return team1Object;
	}
	
	public Team getTeam2()
	{
		 return team2Object;
	}
	
	public int getInnings()
	{
		return this.innings;
	}
	
	public void setInnings(int inn)
	{
		this.innings = inn;
	}
	
	public void setWinningTeam(String wteam)
	{
		this.winningTeam = wteam;
	}
	public String getWinningTeam()
	{
		return winningTeam;
	}
	
	public void setCurrentBatTeam(String team){
		currentBattingTeam = team;
	}
	
	public String getCurrentBatTeam(){
		return currentBattingTeam;
	}
	
	
	public void setCurrentBallTeam(String team){
		currentBallingTeam = team;
	}
	
	public String getCurrentBallTeam(){
		return currentBallingTeam;
	}
	
	
}
