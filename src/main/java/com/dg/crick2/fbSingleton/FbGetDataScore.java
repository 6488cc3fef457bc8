/*
 * Holds one score snapshot as public strings; setScoreData overwrites all seven fields at once.
 */
package com.dg.crick2.fbSingleton;

public class FbGetDataScore {
	
	public String userPlayState;
	public String userCountryName;
	public String userOppCountryName;
	public String currentOver;
	public String ScoredRun;
	public String currentWicket;
	public String taken_wicket;
	/**
	 * Argument order differs from field order: the current wicket comes fifth and the scored run
	 * sixth.
	 */
	public void setScoreData(String userPlayState, String userCountryName, String userOppCountryName,
							 String currentOver, String currentWicket, String scoredRun ,String taken_wicket) {
		this.userPlayState=userPlayState;
		this.userCountryName=userCountryName;
		this.userOppCountryName=userOppCountryName;
		this.currentOver=currentOver;
		this.ScoredRun=scoredRun;
		this.currentWicket=currentWicket;
		this.taken_wicket=taken_wicket;

	}

}
