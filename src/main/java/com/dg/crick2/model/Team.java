/*
 * Holds one side's innings scoreboard (balls, overs, wickets, extras, total runs and
 * fall-of-wicket text per wicket) together with lookup tables that the constructor builds. Those
 * tables hold eight countries' batting and bowling name lists, per-country key strings, over
 * choices and a batting or bowling choice. Counts change only through setters, so the caller keeps
 * balls, overs and wickets consistent with each other. Each per-country array follows the order of
 * m_pCountries and the *_INDX constants. Efficiency and team lookups return constants.
 */
package com.dg.crick2.model;

import java.util.Vector;

public class Team {
	
	/**
	 * Each counter starts at 0, and no method here checks that balls, overs and wickets agree.
	 */
	private int ballCount = 0;
	private int wicketCount = 0;
	private int overCount = 0;
	private int extraRunCount = 0;
	private int totalRunCount = 0;
	/**
	 * One entry per wicket, indexed by the wicket count; allocated by the constructor.
	 */
	private String fallOfWicket[];
	
	/**
	 * These position fields hold -1 until a caller sets them.
	 */
	public int playerDidBat = -1; // put current wicket number
	
	public int activePlayer1 = -1;
	public int activePlayer2 = -1;
	public int playerAtStrike = -1;
	
	public int bowlerDidBowl = -1; // put overnumber
	public int bowlerAtOver = -1;
	public int[] randomOver;
	
	/**
	 * Static and in the same order as Match.teams, so one country index picks the matching row in
	 * m_pPlayers and m_pBowlers.
	 */
	public static String[] m_pCountries = { "Australia" , "England" , "India" , "NewZealand","Pakistan" , "SouthAfrica" ,"SriLanka", "Bangladesh" };
	/**
	 * Indexed [country][player], with 8 rows of 11 names each, filled by the constructor.
	 */
	public String[][] m_pPlayers;
	/**
	 * Same shape as m_pPlayers; most names match, but a few entries differ.
	 */
	public String[][] m_pBowlers;
	public String m_pCheckselection;

	/**
	 * Zero-length after construction, and getEfficiency does not read these arrays.
	 */
	public int[] battingEff;
	public int[] bowlingEff;
	public int[] feildingEff;

	/**
	 * These are values for getEfficiency's second argument, which it ignores; they are static but
	 * not final.
	 */
	public static int EFFICIENCY_BOWLING = 0;
	public static int EFFICIENCY_BATTING = 1;
	public static int EFFICIENCY_FEILDING = 2;

	/*
	 *  country indexes
	 */
	public static final int AUS_INDX = 0;
	public static final int ENG_INDX = 1;
	public static final int IND_INDX = 2;
	public static final int NEW_INDX = 3;
	public static final int PAK_INDX = 4;
	public static final int SOUTH_INDX = 5;
	public static final int SRI_INDX = 6;
	/**
	 * Index 7 is Bangladesh in m_pCountries and Match.teams.
	 */
	public static final int BAN_INDX = 7;

	public String[] m_ptCountries;
	public String[] m_pselectionCountries;
	public String[] m_pCountriesSortName;
	public String[] m_pCountryForPlatersName;
	public String[] m_pOvers;
	public String m_Winner;
	public String[] m_pSelectBattintOrBowlling;		
	public String m_sLevel;              //Easy ,medium,hard
	private String[] m_sOurCntry;   //player will select out country
	public int m_iCurrBatTeam;    
	public int m_iMenuCounter;

	public int onlyforcheck;
	public int m_iBattingBowllingIndex;
	public Vector playerVector;


	/**
	 * Returns 5 for every country and efficiency index; neither argument is read.
	 */
	public int getEfficiency(int countryIndex, int effIndex) {
		return 5;
	}
	
	public int getTeam(){
		return 0;
	}
	
	/**
	 * Creates a new Players on each call without adding it to playerVector, so getPlayer sees it
	 * only if the caller adds it.
	 */
	public Players addPlayers(){
		return new Players();
	}
	
	/**
	 * Returns the field itself, so changes made through the returned Vector show in this Team.
	 */
	public Vector getPlayer(){
		return playerVector;
	}
	
	
	
	/**
	 * Builds every lookup table again for each Team, so each instance holds its own arrays.
	 */
	public Team(){

		// 21 entries, each between 0 and 4.
		randomOver  =new int[]{0,1,0,1,2,3,2,3,0,1,0,1,2,3,2,3,1,4,1,4,3};
		// Rows follow m_pCountries, from row 0 (Australia) to row 7 (Bangladesh).
		m_pPlayers = new String[][]
		                         
		                         {{" A Phinche","A Vogse","G Baile",
		                        	 "M Clarki", "P Huges", "S Marse",
		                        	 "M Vade", "J Polkner", "S Vatson", "G Maxvel", "C McKey"},

		                       	 {"E Morghun", "J Rute","J Totte",
		                        	 "K Peetersun", "M Karberry","J Batler",
		                        	 "L Right", "R Vopara","B Bankin","C Geordan", "S Phin" },

		                        	 {"A Sahane", "C Pugara","Rohit Varma",
		                        		 "S Bhawan", "Sukesh Raina","Wirat Kehli",
		                        		 "A Ravudu", "D Kartikey","P Rasal","R Jadega", "Shami Mohd" },

		                        		 {"D Phynn", "D Brown","Kame W",
		                        			 "M Juptill", "Ross Taylor","B MacMullum",
		                        			 "KV Veyk", "D Wetori","Chris Martin","N Vagmer", "T Methula" },

		                        			 {"Asad Rafiq", "Mazhar Ali","F Istaqbal",
		                        				 "K Manboor", "Nisbah-Al-Haq", "S Nasood",
		                        				 "Y Kahan", "A Aknal","M Hakeez","A Rehnam","K Badil" },

		                        				 {"A Phetersan", "D Alghari","G Snith",
		                        					 "H Amala","JP Puminy", "AB Killiers",
		                        					 "T Tolecile", "Faf du Plessis","J Kallish","V Filandra", "Pale Steny" },

		                        					 {"L Thiriman", "M Jawardena", "T Delshin", "D Chankimal", "K Cangakrara", 
		                        					 "K Pherera", "A Pherera", "J Nendhis", "T Pherera", "A Nathews", "L Nalinga" },
		                        					 
		                        					 {"Tomin Ikbal", "M Hussain", "Farad Rezza", "Nadir Husain", "Sobir Rahman", 
		                        					 "A Husain", "Mahdullah", "T Aahmad", "Abur Razzak", "S Ul Hasan","Rubed Husain"}

		  };
		  
		  m_pBowlers = new String[][]
		                         
		                          {{" A Phinche","A Vogse","G Baile",
		                        	  "M Clarki", "P Huges", "S Marse",
		                        	  "M Vade", "J Polkner", "S Vatson", "G Maxvel", "C McKey"},

		                        	  {"E Morghun", "J Rute","J Totte",
		                        		  "K Peetersun", "M Karberry","J Batler",
		                        		  "L Right", "R Vopara","B Bankin","C Geordan", "S Phin" },

		                        		  {"A Sahane", "C Pugara","Rohit Varma",
		                        			  "Shikhar Bhawan", "Sukesh Raina","Wirat Kehli",
		                        			  "A Ravudu", "D Kartikey","P Rasal","R Jadega", "Shami Mohd" },

		                        			  {"D Phynn", "D Brown","Kame W",
		                        				  "M Juptill", "Ross Taylor","B MacMullum",
		                        				  "KV Veyk", "D Wetori","Chris Martin","N Vagmer", "T Methula" },

		                        				  {"Asad Rafiq", "Mazhar Ali","F Istaqbal",
		                        					  "K Manboor", "Nisbah-Al-Haq", "S Nasood",
		                        					  "Y Kahan", "A Aknal","M Hakeez","A Rehnam","Kehsan Badil" },

		                        					  {"A Phetersan", "D Alghari","G Snith",
		                        						  "H Amala","JP Puminy", "AB Killiers",
		                        						  "T Tolecile", "Faf du Plessis","J Kallish","V Filandra", "Pale Steny" },

		                        						  {"L Thiriman", "M Jawardena", "T Delshin", "D Chankimal", "K Cangakrara", 
		                        						  "K Pherera", "A Pherera", "J Nendhis", "T Pherera", "A Nathews", "L Nalinga" },
		                        						  
		                        						  {"Tomin Ikwal", "M Hussain", "Farad Rezza", "Nadir Husain", "Sobir Rahman", 
		                        						  "A Husain", "Mahdullah", "T Aahmad", "Abur Razzak", "S Ul Hasan","Rubed Husain"}

		   };

			// Empty arrays rather than null, so reading their length gives 0 instead of throwing.
			this.battingEff = new int [0];
			this.bowlingEff = new int [0];
			this.feildingEff = new int [0];
			// Eleven players: a wicket count runs from 0 to 10.
			this.fallOfWicket = new String [11];
		   
		   

		  // Per-country key strings in m_pCountries order: a "t" prefix here, and a "selection"
		  // prefix in the next array.
		  m_ptCountries = new String [] { "tAustralia" , "tEngland" , "tIndia" , "tNewZealand","tPakistan" ,
		                                  "tSouthafrica" ,"tSriLanka", "tBangladesh"  };

		  m_pselectionCountries = new String [] {"selectionAustralia",  "selectionEngland" ,  "selectionIndia" , "selectionNewZealand",
		    												"selectionPakistan" , "selectionSouthafrica" , "selectionSriLanka" ,  "selectionBangladesh" };

		  // Some entries keep a leading space, seemingly for fixed-width display.
		  m_pCountriesSortName = new String []{ "Aus" , "Eng" , "Ind" , " NZ","Pak" , " SA" ," SL", "Ban" };

		  // Per-country field names held as plain strings, in m_pCountries order.
		  m_pCountryForPlatersName = new String []{"m_pAustraliaPlayers","m_pEnglandPlayers","m_pIndiaPlayers","m_pNewZealandPlayers","m_pPakistanPlayers",
		                                                       "m_pSouthAfricaPlayers","m_pSriLankaPlayers","m_pBangladeshPlayers"};

		// Over choices as text: 5, 7 and 10.
		m_pOvers = new String[] { "5" , "7" , "10" };

		m_Winner = null;

		m_pSelectBattintOrBowlling = new String[]{"Batting","Bowlling"};	

		m_sLevel = null;             //Easy ,medium,hard

		m_sOurCntry = null;   //player will select out country    

		m_iCurrBatTeam = 0;

		m_iMenuCounter = 0;

		onlyforcheck = 0;

		m_iBattingBowllingIndex = 0;

		// A raw Vector that starts empty; nothing in this class adds to it.
		playerVector = new Vector();
		
		
		
		
	
	}
	
	public void setBallCount(int ball) {
		this.ballCount = ball;
	}
	public int getBallCount() {
		return ballCount;
	}
	
	public void setWicketCount(int wt) {
		this.wicketCount = wt;
	}
	public int getWicketCount() {
		return wicketCount;
	}
	
	public void setOverCount(int ov) {
		this.overCount = ov;
	}
	public int getOverCount() {
		return overCount;
	}
	
	public void setExtraRun(int extra) {
		this.extraRunCount = extra;
	}
	public int getExtraRun() {
		return extraRunCount;
	}
	
	public void setTotalRun(int total) {
		this.totalRunCount = total;
	}
	public int getTotalRun() {
		return totalRunCount;
	}
	
	/**
	 * Stores at the current wicket count, so callers must update the count around this call in a
	 * consistent order.
	 */
	public void setFallOfWicket(String s)
	{
			// With 11 slots, a wicket count below 0 or above 10 throws
			// ArrayIndexOutOfBoundsException. Example: to record the third wicket in slot 3, the
			// count must already be 3 when this runs.
			this.fallOfWicket[getWicketCount()] = s;
	}
	
	/**
	 * Returns the internal array, whose 11 slots are null until recorded; writing into it changes
	 * this Team.
	 */
	public String[] getFallOfWicket()
	{
			return this.fallOfWicket;
	}
	
	
	
}
