/*
 * Picks, speaks and shows one line of cricket commentary for each ball event code passed to
 * setCommnentry. There is one list per code. Each list is filled with ten entries indexed 0 to 9,
 * then shuffled. Each call rewrites the head entry's text from the current player and team names,
 * then removes it, so a list serves ten lines before it is refilled. The chosen text is spoken
 * through the shared MainGame text-to-speech engine when the sound flag allows. It is also stored
 * in GamePlay.comMessage, and then game.textWrap() is called.
 */
package com.dg.base;

import android.speech.tts.TextToSpeech;

import com.dg.crick2.MainGame;
import com.dg.crick2.game.GamePlay;
import com.dg.crick2.menu.CommonMenu;
import com.dg.crick2.model.Match;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Keeps the current batsman, bowler and team names, one queue of entries per event code, and the
 * last chosen line in commnentry.
 */
public class Commentry {

	/**
	 * These codes are the values setCommnentry and refreshCommentryList switch on; each one
	 * selects exactly one of the lists below.
	 */
	public static final int DOT = 0;
	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final int THREE = 3;
	public static final int FOUR = 4;
	public static final int SIX = 6;
	/**
	 * BOWLED is 5 and SIX is 6, so the codes do not follow run order.
	 */
	public static final int BOWLED = 5;
	public static final int RUNOUT = 7;
	public static final int SELECTSHOT = 8;
	public static final int CATCHOUT = 9;

      /**
       * Holds the line chosen by the last setCommnentry call; a code that matches no case leaves
       * it unchanged, so the previous line is used again.
       */
      String commnentry;
      int number;
      int commentResult;
      
      /**
       * The four name fields are read twice: once when the add methods build entries, and again
       * when setCommentryString rewrites the entry being picked. A name changed through a setter
       * after the lists are filled therefore still shows up in the next line picked.
       */
      private String Batsman;
      private String Bowler;
      private String BowlingTeam;
      private String BattingTeam;
      



	/**
	 * @param Batsman the Batsman to set
	 */
	public void setBatsman(String Batsman) {
		this.Batsman = Batsman;
	}


	/**
	 * @return the batsman
	 */
	public String getBatsman() {
		return Batsman;
	}


	/**
	 * @param Bowler the Bowler to set
	 */
	public void setBowler(String Bowler) {
		this.Bowler = Bowler;
	}


	/**
	 * @return the bowler
	 */
	public String getBowler() {
		return Bowler;
	}


	/**
	 * @param BowlingTeam the BowlingTeam to set
	 */
	public void setBowlingTeam(String BowlingTeam) {
		this.BowlingTeam = BowlingTeam;
	}


	/**
	 * @return the bowlingTeam
	 */
	public String getBowlingTeam() {
		return BowlingTeam;
	}


	/**
	 * @param BattingTeam the BattingTeam to set
	 */
	public void setBattingTeam(String BattingTeam) {
		this.BattingTeam = BattingTeam;
	}


	/**
	 * @return the battingTeam
	 */
	public String getBattingTeam() {
		return BattingTeam;
	}
      
      
      /**
       * One queue per event code. setCommnentry always takes and removes index 0 of the matching
       * list, so order after the shuffle decides which lines appear and none repeats until the
       * list is refilled.
       */
      public ArrayList<CommentryString> commentryListDot=new ArrayList<CommentryString>();
      public ArrayList<CommentryString> commentryListOne=new ArrayList<CommentryString>();
      public ArrayList<CommentryString> commentryListTwo=new ArrayList<CommentryString>();
      public ArrayList<CommentryString> commentryListThree=new ArrayList<CommentryString>();
      public ArrayList<CommentryString> commentryListFour=new ArrayList<CommentryString>();
      public ArrayList<CommentryString> commentryListSix=new ArrayList<CommentryString>();
      public ArrayList<CommentryString> commentryListBowledOut=new ArrayList<CommentryString>();
      public ArrayList<CommentryString> commentryListRunOut=new ArrayList<CommentryString>();
      public ArrayList<CommentryString> commentryListCatchOut=new ArrayList<CommentryString>();
      /**
       * Queue for the SELECTSHOT code; it is filled, rewritten and consumed the same way as the
       * run and wicket lists.
       */
      public ArrayList<CommentryString> selectshot=new ArrayList<CommentryString>();
	/**
	 * Receives the textWrap() call after every chosen line.
	 */
	private GamePlay game;
	/**
	 * True until the first setCommnentry call fills every list. Setting it true again appends ten
	 * more entries to each list without clearing it, so a list with 4 left would then hold 14.
	 */
	public boolean AllCommentry;
	Random random = new Random();
	/**
	 * Only the GamePlay reference is kept. The lists stay empty until the first setCommnentry
	 * call, and text is rebuilt from the names at pick time, so the name setters may be called
	 * before or after that first call.
	 */
	public Commentry(Match match,GamePlay g) {

		game=g;
		AllCommentry=true;
	}
	

	/**
	 * @return the commnentry
	 */
	public String getCommnentry() {
		return commnentry;
	}
	
	public void playCommnentry1(String comment){
	
	}
	
	/**
	 * Speaks one line through the static MainGame.tts engine.
	 */
	public void playCommnentry(String comment) {

		// stop() runs before the check, so whatever is being spoken is cut off even when the new
		// line is then skipped because sound is off or the text is null.
		MainGame.tts.stop();
		if (comment != null && CommonMenu.sounFlag) {
			// QUEUE_FLUSH drops any queued utterances, so only the newest line is heard; the null
			// third argument passes no extra speech parameters.
			MainGame.tts.speak(comment,TextToSpeech.QUEUE_FLUSH, null);
	}
		
	}
	
	/**
	 * Turns an event code into a line. It fills the lists if needed, takes the head of the
	 * matching list, rewrites its text, removes it, then speaks, stores and wraps the result. For
	 * example, the first call with FOUR fills all ten lists with ten entries each, picks the FOUR
	 * head, and leaves that list with 9.
	 */
	public void setCommnentry(int com) {
		// Lazy first-time fill of every list, so the first call works whatever code it gets.
		if (AllCommentry) {
			addcommentryDot();
			addcommentryOne();
			addcommentryTwo();
			addcommentryThree();
			addcommentryfour();
			addcommentrySix();
			addcommentryRunOut();
			addCommentryBowledOut();			
			addCommentryCatchOut();
			addSelectshot();
			// Cleared so later calls refill only the single list that has run empty.
			AllCommentry=false;
		}

		// each case takes only the first entry of its list
		switch (com) {
		// DOT pick. The size check keeps refreshCommentryList from calling get(0) on an empty
		// list, which would throw IndexOutOfBoundsException.
		case DOT:
			// A list is empty only after ten picks since its last fill, or if other code has
			// emptied it.
			if (commentryListDot.size() == 0) {
				addcommentryDot();
			}
			// The body ends in break, so it runs at most once with i equal to 0. get(i) therefore
			// returns the same head entry that refreshCommentryList has just rewritten.
			for (int i = 0; i < commentryListDot.size(); i++) {
				// Must come before getString so the text reflects the current names and the
				// rewritten wording, not the text built at fill time.
				refreshCommentryList(DOT);
				CommentryString iteratorValueDot = commentryListDot
						.get(i);
				commnentry = iteratorValueDot.getString();
				// Removing the object takes it out of rotation; after ten DOT calls the list is
				// empty and the eleventh call refills and reshuffles it.
				commentryListDot.remove(iteratorValueDot);
				break;
			}
			break;

		// ONE follows the same steps as DOT: refill if empty, rewrite the head, read it, remove
		// it.
		case ONE:
			if (commentryListOne.size() == 0) {
				addcommentryOne();
			}
			for (int i = 0; i < commentryListOne.size(); i++) {
				refreshCommentryList(ONE);
				CommentryString iteratorValueOne = commentryListOne
						.get(i);
				commnentry = iteratorValueOne.getString();
				commentryListOne.remove(iteratorValueOne);
				break;
			}
			break;
		// TWO pick; same refill, rewrite, read and remove steps.
		case TWO:
			if (commentryListTwo.size() == 0) {
				addcommentryTwo();
			}
			for (int i = 0; i < commentryListTwo.size(); i++) {
				refreshCommentryList(TWO);
				CommentryString iteratorValueTwo = commentryListTwo
						.get(i);
				commnentry = iteratorValueTwo.getString();
				commentryListTwo.remove(iteratorValueTwo);
				break;
			}
			break;
		// THREE pick; same steps on commentryListThree.
		case THREE:
			if (commentryListThree.size() == 0) {
				addcommentryThree();
			}
			for (int i = 0; i < commentryListThree.size(); i++) {
				refreshCommentryList(THREE);
				CommentryString iteratorValueThree = commentryListThree
						.get(i);
				commnentry = iteratorValueThree.getString();
				commentryListThree.remove(iteratorValueThree);
				break;
			}
			break;
		// FOUR pick; the refill calls addcommentryfour, whose name is lower case.
		case FOUR:
			if (commentryListFour.size() == 0) {
				addcommentryfour();
			}
			for (int i = 0; i < commentryListFour.size(); i++) {
				refreshCommentryList(FOUR);
				CommentryString iteratorValueFour = commentryListFour
						.get(i);
				commnentry = iteratorValueFour.getString();
				commentryListFour.remove(iteratorValueFour);
				break;
			}
			break;
		// BOWLED (code 5) pick; the order of cases in the switch does not affect which list a code
		// selects.
		case BOWLED:
			if (commentryListBowledOut.size() == 0) {
				addCommentryBowledOut();
			}
			for (int i = 0; i < commentryListBowledOut.size(); i++) {
				refreshCommentryList(BOWLED);
				CommentryString iteratorValueBowlout = commentryListBowledOut
						.get(i);
				commnentry = iteratorValueBowlout.getString();
				commentryListBowledOut.remove(iteratorValueBowlout);
				break;
			}
			break;
		// SIX (code 6) pick from commentryListSix.
		case SIX:
			if (commentryListSix.size() == 0) {
				addcommentrySix();
			}
			for (int i = 0; i < commentryListSix.size(); i++) {
				refreshCommentryList(SIX);
				CommentryString iteratorValueSix = commentryListSix
						.get(i);
				commnentry = iteratorValueSix.getString();
				commentryListSix.remove(iteratorValueSix);
				break;
			}
			break;
		// RUNOUT pick from commentryListRunOut.
		case RUNOUT:
			if (commentryListRunOut.size() == 0) {
				addcommentryRunOut();
			}
			for (int i = 0; i < commentryListRunOut.size(); i++) {
				refreshCommentryList(RUNOUT);
				CommentryString iteratorValueRunout = commentryListRunOut
						.get(i);
				commnentry = iteratorValueRunout.getString();
				commentryListRunOut.remove(iteratorValueRunout);
				break;
			}
			break;
			
		// SELECTSHOT pick; its list is named selectshot rather than following the commentryList
		// pattern.
		case SELECTSHOT:
			if (selectshot.size() == 0) {
				addSelectshot();
			}
			for (int i = 0; i < selectshot.size(); i++) {
				refreshCommentryList(SELECTSHOT);
				CommentryString iteratorValueselectshot = selectshot
						.get(i);
				commnentry = iteratorValueselectshot.getString();
				selectshot.remove(iteratorValueselectshot);
				break;
			}
			break;			
			
			
		// CATCHOUT (code 9) pick from commentryListCatchOut.
		case CATCHOUT:
			if (commentryListCatchOut.size() == 0) {
				addCommentryCatchOut();
			}
			for (int i = 0; i < commentryListCatchOut.size(); i++) {
				refreshCommentryList(CATCHOUT);
				CommentryString iteratorValueCatchout = commentryListCatchOut
						.get(i);
				commnentry = iteratorValueCatchout.getString();
				commentryListCatchOut.remove(iteratorValueCatchout);
				break;
			}
			break;
			

		}
		// Runs for every code, matched or not. On a first call with an unknown code, commnentry is
		// still null, so nothing is spoken and comMessage becomes null.
		playCommnentry(commnentry);
		// comMessage is static on GamePlay, so every GamePlay sees the latest line, not only the
		// one held in game.
		GamePlay.comMessage = commnentry;
		// Called only after comMessage has been assigned the new line.
		game.textWrap();
		
	}

	/**
	 * Appends ten entries indexed 0 to 9 and shuffles; it does not clear the list first. The texts
	 * built here differ from the rewrite for some indexes: index 4 becomes "Shot ready by" the
	 * bowler when picked.
	 */
	public void addSelectshot() {

		selectshot.add(new CommentryString("Select shot for " + Batsman, 0));
		selectshot.add(new CommentryString("select shot by " + Bowler, 1));
		selectshot.add(new CommentryString("Select shot", 2));
		selectshot.add(new CommentryString(Batsman+" Ready to play", 3));
		selectshot.add(new CommentryString(Bowler+" to "+Batsman, 4));		
		selectshot.add(new CommentryString(Bowler+" ready for shot delivery", 5));
		selectshot.add(new CommentryString(Bowler+" ready to offer shot", 6));
		selectshot.add(new CommentryString("shot by " + BowlingTeam, 7));
		selectshot.add(new CommentryString("shot for " + BattingTeam, 8));
		selectshot.add(new CommentryString("shot ready ", 9));
		// Shuffling moves entries but each keeps its index, and the index alone decides the text
		// setCommentryString writes.
		Collections.shuffle(selectshot);
	}

	/**
	 * Appends ten DOT entries. Every index 0 to 9 has a case in setCommentryString, so the text
	 * built here is replaced before it is shown; it matters only if an entry is read without
	 * refreshCommentryList.
	 */
	public void addcommentryDot() {

		commentryListDot.add(new CommentryString(
				"no run confident push off by " + Batsman, 0));
		commentryListDot.add(new CommentryString("no run " + Bowler
				+ " does not offer a shot", 1));
		commentryListDot.add(new CommentryString(
				"no run gets on the front foot " + Batsman + " pushes it softly", 2));
		commentryListDot.add(new CommentryString("no run nearly sneaked through "
				+ Batsman, 3));
		commentryListDot.add(new CommentryString("no run" + Bowler
				+ " fishes at one outside the off stump", 4));
		commentryListDot.add(new CommentryString("no run Direct hit needed by "
				+ Batsman, 5));
		commentryListDot.add(new CommentryString(
				"no run tries to clear the offside and " + Batsman
						+ " misses it", 6));
		commentryListDot.add(new CommentryString(
				"no run tries to work it away by " + BattingTeam, 7));
		commentryListDot.add(new CommentryString("no run " + Batsman
				+ " keeps it nice and straight", 8));
		commentryListDot.add(new CommentryString(
				" no run this was the slower and shorter by " + Bowler, 9));
		// Randomises which of the ten DOT lines comes first; there is no seed, so the order
		// differs from run to run.
		Collections.shuffle(commentryListDot);
	}

	/**
	 * Appends ten single-run entries indexed 0 to 9 and shuffles them; their text is rebuilt when
	 * picked.
	 */
	public void addcommentryOne() {

		commentryListOne.add(new CommentryString(
				"1 run quick single to get off the mark by " + Batsman, 0));
		commentryListOne.add(new CommentryString("1 run " + Batsman
				+ " stays back clips to the on side", 1));
		commentryListOne.add(new CommentryString("1 run " + Bowler
				+ " hits on the pads", 2));
		commentryListOne.add(new CommentryString("1 run,slower ball by"
				+ Bowler + "," + Batsman + "squeezes it off", 3));
		commentryListOne.add(new CommentryString("1 run " + Batsman
				+ " stays beside the line ", 4));
		commentryListOne.add(new CommentryString(
				"1 run excellent fielding by " + BowlingTeam, 5));
		commentryListOne.add(new CommentryString("1 run on the off stump by "
				+ Bowler, 6));
		commentryListOne.add(new CommentryString(
				"1 run steers a slower ball sets off by " + Bowler, 7));
		commentryListOne.add(new CommentryString(
				"1 run chopped just wide of point by " + Batsman, 8));
		commentryListOne.add(new CommentryString("1 run " + BowlingTeam
				+ " goes back at the crease", 9));
		Collections.shuffle(commentryListOne);
	}

	/**
	 * Appends ten two-run entries. The rewrite adds the spaces that some strings here lack, such
	 * as around the batsman name at index 6.
	 */
	public void addcommentryTwo() {

		commentryListTwo.add(new CommentryString(
				"2 runs good length on the body by " + Batsman, 0));
		commentryListTwo.add(new CommentryString(
				"2 runs comes round the wicket by " + Bowler, 1));
		commentryListTwo.add(new CommentryString(
				"2 runs the slower short ball by " + Bowler, 2));
		commentryListTwo.add(new CommentryString(
				"2 runs this was a touch short by " + Batsman, 3));
		commentryListTwo.add(new CommentryString("2 runs slower ball by "
				+ Bowler, 4));
		commentryListTwo.add(new CommentryString(
				"2 runs at least two fielders of " + BowlingTeam
						+ "run after it", 5));
		commentryListTwo.add(new CommentryString(
				"2 runs chance for" + Batsman + "just cleared the fielder ", 6));
		commentryListTwo.add(new CommentryString("2 runs close call by "
				+ BowlingTeam, 7));
		commentryListTwo.add(new CommentryString(
				"2 runs this was short and " + Batsman + " made room", 8));
		commentryListTwo.add(new CommentryString(
				"2 runs for the first time a top edge lands safe for"
						+ BattingTeam, 9));
		Collections.shuffle(commentryListTwo);
	}

	/**
	 * Appends ten three-run entries indexed 0 to 9, then shuffles.
	 */
	public void addcommentryThree() {

		commentryListThree.add(new CommentryString(
				"3 runs drifts towards the pads of " + Batsman, 0));
		commentryListThree.add(new CommentryString(
				"3 runs touch wide by " + Batsman + " outside off", 1));
		commentryListThree.add(new CommentryString(
				"3 runs good length on the off stump by " + Bowler, 2));
		commentryListThree.add(new CommentryString("3 runs good running by "
				+ Batsman, 3));
		commentryListThree.add(new CommentryString("3 runs on the pads and "
				+ Batsman + " whips it away", 4));
		commentryListThree.add(new CommentryString("3 runs length ball by "
				+ Bowler + " and " + Batsman + " swings ", 5));
		commentryListThree.add(new CommentryString(
				"3 runs Dropped may have lost by " + BattingTeam
						+ " in the lights ", 6));
		commentryListThree.add(new CommentryString(
				"3 runs banged in short by " + Batsman + " and on the body", 7));
		commentryListThree.add(new CommentryString(" 3 runs dropped at slip by "
				+ BowlingTeam, 8));
		commentryListThree.add(new CommentryString(
				"3 runs full and targetting the stumps by " + BowlingTeam, 9));
		Collections.shuffle(commentryListThree);
	}

	/**
	 * Appends ten four-run entries indexed 0 to 9, then shuffles; the FOUR case in setCommnentry
	 * refills through this method.
	 */
	public void addcommentryfour() {

		commentryListFour.add(new CommentryString("4 runs good shot by "
				+ Batsman, 0));
		commentryListFour.add(new CommentryString("4 runs clean strike by "
				+ Batsman, 1));
		commentryListFour.add(new CommentryString("4 runs bit streaky for "
				+ BowlingTeam, 2));
		commentryListFour
				.add(new CommentryString("4 runs good shot More conventional for "
						+ BattingTeam, 3));
		commentryListFour
				.add(new CommentryString(
						"4 runs to call that a 'clean' hit wouldn't do justice for "
								+ BattingTeam, 4));
		commentryListFour.add(new CommentryString(
				"4 runs puts away a poor delivery by " + Bowler, 5));
		commentryListFour.add(new CommentryString("4 runs good improvisation by "
				+ Batsman, 6));
		commentryListFour
				.add(new CommentryString(
						"4 runs almost went all the way crossing " + BowlingTeam,
						7));
		commentryListFour.add(new CommentryString(
				"4 runs fetch that It was a half volley outside off for "
						+ Batsman, 8));
		commentryListFour.add(new CommentryString("4 runs smacked by " + Batsman,
				9));
		Collections.shuffle(commentryListFour);
	}

	/**
	 * Appends ten six-run entries indexed 0 to 9, then shuffles.
	 */
	public void addcommentrySix() {

		commentryListSix.add(new CommentryString(
				"6 runs take that Pitched up outside off by " + Batsman, 0));
		commentryListSix.add(new CommentryString("6 runs terrific by " + Batsman,
				1));
		commentryListSix.add(new CommentryString(
				"6 runs It was short and looking to pull to " + BowlingTeam, 2));
		commentryListSix
				.add(new CommentryString(
						"6 runs second tier Biggest hit so far by " + BattingTeam,
						3));
		commentryListSix.add(new CommentryString("6 runs " + Batsman
				+ " is biffing em", 4));
		commentryListSix.add(new CommentryString(
				"6 runs that was pretty well placed by " + Batsman, 5));
		commentryListSix.add(new CommentryString(
				"6 runs nearly carried all the way for " + BowlingTeam, 6));
		commentryListSix.add(new CommentryString("6 runs goes for a wild slog by "
				+ Batsman, 7));
		commentryListSix.add(new CommentryString(
				"6 runs good placement for " + BattingTeam, 8));
		commentryListSix.add(new CommentryString("6 runs " + Batsman
				+ " is here to stay ", 9));

		Collections.shuffle(commentryListSix);
	}

	/**
	 * Appends ten bowled entries. At index 1 the rewrite changes the wording to "It was a very
	 * fast ball by" the bowler.
	 */
	public void addCommentryBowledOut() {

		commentryListBowledOut.add(new CommentryString("out not much room for "
				+ Batsman, 0));
		commentryListBowledOut.add(new CommentryString(
				"out It was a high full toss by " + Bowler, 1));
		commentryListBowledOut.add(new CommentryString(
				"out the ball clipped the leg stump besides " + Batsman, 2));
		commentryListBowledOut.add(new CommentryString("thats out bowled good one by "
				+ Bowler, 3));
		commentryListBowledOut.add(new CommentryString("out another wicket comes to "
				+ BowlingTeam, 4));
		commentryListBowledOut.add(new CommentryString("out " + Batsman
				+ " did not look in full control miscued", 5));
		commentryListBowledOut.add(new CommentryString("out " + Batsman
				+ " has no chance to touch the ball and out", 6));
		commentryListBowledOut.add(new CommentryString("out " + Batsman
				+ " is edged it", 7));
		commentryListBowledOut.add(new CommentryString("out " + Batsman
				+ " backs away to the leg side", 8));
		commentryListBowledOut.add(new CommentryString("out super stroke unbelievable by "
				+ Bowler, 9));
		Collections.shuffle(commentryListBowledOut);
	}
	
	
	/**
	 * Appends ten catch entries. For indexes 0 to 2 the rewrite in setCommentryString gives
	 * entirely different wording from the text built here.
	 */
	public void addCommentryCatchOut() {

		commentryListCatchOut.add(new CommentryString("catch out not much room for "
				+ Batsman, 0));
		commentryListCatchOut.add(new CommentryString(
				"catch out It was a high full toss by " + Bowler, 1));
		commentryListCatchOut.add(new CommentryString(
				"catch out the ball clipped the leg stump besides " + Batsman, 2));
		commentryListCatchOut.add(new CommentryString("thats catch out bowled good one by "
				+ Bowler, 3));
		commentryListCatchOut.add(new CommentryString("catchout another wicket comes to "
				+ BowlingTeam, 4));
		commentryListCatchOut.add(new CommentryString("catch out " + Batsman
				+ " did not look in full control miscued", 5));
		commentryListCatchOut.add(new CommentryString("catch out " + Batsman
				+ " has no chance to touch the ball and out", 6));
		commentryListCatchOut.add(new CommentryString("catch out " + Batsman
				+ " is edged it", 7));
		commentryListCatchOut.add(new CommentryString("catch out " + Batsman
				+ " backs away to the leg side", 8));
		commentryListCatchOut.add(new CommentryString("catch out super stroke unbelievable by "
				+ Bowler, 9));
		Collections.shuffle(commentryListCatchOut);
	}

	/**
	 * Appends ten run-out entries. When picked, the rewrite prefixes most of them with "run out;"
	 * instead of "out".
	 */
	public void addcommentryRunOut() {

		commentryListRunOut.add(new CommentryString(
				"out terrible mixup with " + BattingTeam + " at the same end ", 0));
		commentryListRunOut.add(new CommentryString("out " + BattingTeam
				+ " cameo comes to an end", 1));
		commentryListRunOut
				.add(new CommentryString(
						"out The wicket might have come a bit late for "
								+ BowlingTeam, 2));
		commentryListRunOut.add(new CommentryString("thats out run Out by "
				+ Bowler, 3));
		commentryListRunOut.add(new CommentryString("out two for the over Bad for "
				+ BattingTeam, 4));
		commentryListRunOut.add(new CommentryString("out " + Batsman
				+ " ended up hitting it flat", 5));
		commentryListRunOut.add(new CommentryString(
				"out oh no It was a length ball outside off by " + Bowler, 6));
		commentryListRunOut.add(new CommentryString("out oh how well is that done by "
				+ BowlingTeam, 7));
		commentryListRunOut.add(new CommentryString("out today Bad luck for "
				+ BattingTeam, 8));
		commentryListRunOut.add(new CommentryString(
				"out another well timed leap at the boundary by " + BowlingTeam, 9));
		Collections.shuffle(commentryListRunOut);
	}

	/**
	 * Rewrites the text of index 0 of the list for the given code. It throws if that list is
	 * empty, which is why setCommnentry refills before calling it. A code with no case does
	 * nothing.
	 */
	public void refreshCommentryList(int condition) {

		switch (condition) {
		case DOT:
			setCommentryString(DOT, commentryListDot.get(0));
			break;
		case ONE:
			setCommentryString(ONE, commentryListOne.get(0));
			break;
		case TWO:
			setCommentryString(TWO, commentryListTwo.get(0));
			break;
		case THREE:
			setCommentryString(THREE, commentryListThree.get(0));
			break;
		case FOUR:
			setCommentryString(FOUR, commentryListFour.get(0));
			break;
		case BOWLED:
			setCommentryString(BOWLED, commentryListBowledOut.get(0));
			break;
		case SIX:
			setCommentryString(SIX, commentryListSix.get(0));
			break;
		case RUNOUT:
			setCommentryString(RUNOUT, commentryListRunOut.get(0));
			break;
		case SELECTSHOT:
			setCommentryString(SELECTSHOT, selectshot.get(0));
			break;
		case CATCHOUT:
			setCommentryString(CATCHOUT, commentryListCatchOut.get(0));
			break;
			
		}

	}

	/**
	 * Sets an entry's text from the event code and the entry's own index, using the name fields as
	 * they are now. An index outside 0 to 9, or an unknown code, leaves the text untouched. For
	 * example, BOWLED with index 1 yields "out; It was a very fast ball by " followed by the
	 * bowler name.
	 */
	public void setCommentryString(int condition, CommentryString cs) {

		switch (condition) {
		case DOT:
			// Ten DOT wordings, one per index, each starting "No run;".
			switch (cs.getIndex()) {
			case 0:
				cs.setString("No run; confident push off by " + Batsman);
				break;
			case 1:
				cs.setString("No run; " + Bowler + " does not offer a shot");
				break;
			case 2:
				cs.setString("No run; gets on the front foot " + Batsman
						+ " pushes it softly");
				break;
			case 3:
				cs.setString("No run; nearly sneaked through " + Batsman);
				break;
			case 4:
				cs.setString("No run; " + Bowler
						+ " fishes at one outside the off stump");
				break;
			case 5:
				cs.setString("No run; Direct hit needed by " + Batsman);
				break;
			case 6:
				cs.setString("No run; tries to clear the offside and " + Batsman
						+ " misses it");
				break;
			case 7:
				cs.setString("No run; tries to work it away by " + BattingTeam);
				break;
			case 8:
				cs.setString("No run; " + Batsman + " keeps it nice and straight");
				break;
			case 9:
				cs.setString("No run; this was the slower and shorter by " + Bowler);
				break;
			}
			break;
		case ONE:
			// Ten single-run wordings keyed by index; index 3 uses both the bowler and batsman
			// names.
			switch (cs.getIndex()) {
			case 0:
				cs.setString("1 run; quick single to get off the mark by " + Batsman);
				break;
			case 1:
				cs.setString("1 run; " + Batsman + " stays back clips to the on side");
				break;
			case 2:
				cs.setString("1 run; " + Bowler + " hits on the pads");
				break;
			case 3:
				cs.setString("1 run; slower ball by " + Bowler + "," + Batsman
						+ " squeezes it off");
				break;
			case 4:
				cs.setString("1 run; " + Batsman + " stays beside the line ");
				break;
			case 5:
				cs.setString("1 run; excellent fielding by " + BowlingTeam);
				break;
			case 6:
				cs.setString("1 run; on the off stump by " + Bowler);
				break;
			case 7:
				cs.setString("1 run; steers a slower ball sets off by " + Bowler);
				break;
			case 8:
				cs.setString("1 run; chopped just wide of point by " + Batsman);
				break;
			case 9:
				cs.setString("1 run; " + BowlingTeam + " goes back at the crease");
				break;
			}
			break;
		case TWO:
			// Two-run wordings; indexes 5 and 7 use the bowling team name, and index 9 uses the
			// batting team name.
			switch (cs.getIndex()) {
			case 0:
				cs.setString("2 runs; good length on the body by " + Batsman);
				break;
			case 1:
				cs.setString("2 runs; comes round the wicket by " + Bowler);
				break;
			case 2:
				cs.setString("2 runs; the slower short ball by " + Bowler);
				break;
			case 3:
				cs.setString("2 runs; this was a touch short by " + Batsman);
				break;
			case 4:
				cs.setString("2 runs; slower ball by " + Bowler);
				break;
			case 5:
				cs.setString("2 runs; at least two fielders of " + BowlingTeam
						+ " run after it");
				break;
			case 6:
				cs.setString("2 runs; chance for " + Batsman + " just cleared the fielder ");
				break;
			case 7:
				cs.setString("2 runs; close call by " + BowlingTeam);
				break;
			case 8:
				cs.setString("2 runs; this was short and " + Batsman + " made room");
				break;
			case 9:
				cs.setString("2 runs; for the first time a top edge lands safe for "
						+ BattingTeam);
				break;
			}
			break;
		case THREE:
			// Three-run wordings; the text at index 8 begins with a space, as at fill time.
			switch (cs.getIndex()) {
			case 0:
				cs.setString("3 runs; drifts towards the pads of " + Batsman);
				break;
			case 1:
				cs.setString("3 runs; touch wide by " + Batsman + " outside off");
				break;
			case 2:
				cs.setString("3 runs; good length on the off stump by " + Bowler);
				break;
			case 3:
				cs.setString("3 runs; good running by " + Batsman);
				break;
			case 4:
				cs.setString("3 runs; on the pads and " + Batsman + " whips it away");
				break;
			case 5:
				cs.setString("3 runs; length ball by " + Bowler + " and " + Batsman
						+ " swings ");
				break;
			case 6:
				cs.setString("3 runs; Dropped may have lost by " + BattingTeam
						+ " in the lights ");
				break;
			case 7:
				cs.setString("3 runs; banged in short by " + Batsman
						+ " and on the body");
				break;
			case 8:
				cs.setString(" 3 runs; dropped at slip by " + BowlingTeam);
				break;
			case 9:
				cs.setString("3 runs; full and targetting the stumps by "
						+ BowlingTeam);
				break;

			}
			break;
		case FOUR:
			// Four-run wordings keyed by index; indexes 2 and 7 name the bowling team.
			switch (cs.getIndex()) {
			case 0:
				cs.setString("4 runs; good shot by " + Batsman);
				break;
			case 1:
				cs.setString("4 runs; clean strike by " + Batsman);
				break;
			case 2:
				cs.setString("4 runs; bit streaky for " + BowlingTeam);
				break;
			case 3:
				cs.setString("4 runs; good shot More conventional for " + BattingTeam);
				break;
			case 4:
				cs.setString("4 runs; to call that a 'clean' hit wouldn't do justice for "
						+ BattingTeam);
				break;
			case 5:
				cs.setString("4 runs; puts away a poor delivery by " + Bowler);
				break;
			case 6:
				cs.setString("4 runs; good improvisation by " + Batsman);
				break;
			case 7:
				cs.setString("4 runs; almost went all the way crossing "
						+ BowlingTeam);
				break;
			case 8:
				cs.setString("4 runs; fetch that It was a half volley outside off for "
						+ Batsman);
				break;
			case 9:
				cs.setString("4 runs; smacked by " + Batsman);
				break;

			}
			break;
		case BOWLED:
			// Bowled wordings. Indexes 1 and 9 differ from the text built in
			// addCommentryBowledOut.
			switch (cs.getIndex()) {
			case 0:
				cs.setString("out; not much room for " + Batsman);
				break;
			case 1:
				cs.setString("out; It was a very fast ball by " + Bowler);
				break;
			case 2:
				cs.setString("out; the ball clipped the leg stump besides " + Batsman);
				break;
			case 3:
				cs.setString("thats out; bowled good one by " + Bowler);
				break;
			case 4:
				cs.setString("out; another wicket comes to " + BowlingTeam);
				break;
			case 5:
				cs.setString("out; " + Batsman + " did not look in full control miscued");
				break;
			case 6:
				cs.setString("out; " + Batsman
						+ " has no chance to touch the ball and out");
				break;
			case 7:
				cs.setString("out; " + Batsman + " is edged it");
				break;
			case 8:
				cs.setString("out; " + Batsman + " backs away to the leg side");
				break;
			case 9:
				cs.setString("out; unbelievable delivery by " + Bowler);
				break;

			}
			break;
		case SIX:
			// Six-run wordings; indexes 1 and 3 have no semicolon after "6 runs".
			switch (cs.getIndex()) {
			case 0:
				cs.setString("6 runs; take that Pitched up outside off by " + Batsman);
				break;
			case 1:
				cs.setString("6 runs terrific by " + Batsman);
				break;
			case 2:
				cs.setString("6 runs; It was short and looking to pull to "
						+ BowlingTeam);
				break;
			case 3:
				cs.setString("6 runs second tier Biggest hit so far by "
						+ BattingTeam);
				break;
			case 4:
				cs.setString("6 runs; " + Batsman + " is biffing em");
				break;
			case 5:
				cs.setString("6 runs; that was pretty well placed by " + Batsman);
				break;
			case 6:
				cs.setString("6 runs; nearly carried all the way for "
						+ BowlingTeam);
				break;
			case 7:
				cs.setString("6 runs; goes for a wild slog by " + Batsman);
				break;
			case 8:
				cs.setString("6 runs; good placement for " + BattingTeam);
				break;
			case 9:
				cs.setString("6 runs; " + Batsman + " is here to stay ");
				break;
			}

			break;
		case RUNOUT:
			// Run-out wordings; index 3 starts "thats out;", unlike the others.
			switch (cs.getIndex()) {
			case 0:
				cs.setString("run out; terrible mixup with " + BattingTeam
						+ " at the same end ");
				break;
			case 1:
				cs.setString("run out; " + BattingTeam + " cameo comes to an end");
				break;
			case 2:
				cs.setString("run out; The wicket might have come a bit late for "
						+ BowlingTeam);
				break;
			case 3:
				cs.setString("thats out; run Out by " + Bowler);
				break;
			case 4:
				cs.setString("run out; two for the over Bad for " + BattingTeam);
				break;
			case 5:
				cs.setString("run out; " + Batsman + " ended up hitting it flat");
				break;
			case 6:
				cs.setString("run out; oh no It was a length ball outside off by "
						+ Bowler);
				break;
			case 7:
				cs.setString("run out; oh how well is that done by " + BowlingTeam);
				break;
			case 8:
				cs.setString("run out; today Bad luck for " + BattingTeam);
				break;
			case 9:
				cs.setString("run out; another well timed leap at the boundary by "
						+ BowlingTeam);
				break;

			}
			break;
			
		case SELECTSHOT:
			// Shot-prompt wordings. Index 6 now gives the bowler-to-batsman line that index 4 had
			// at fill time, and index 9 uses no names at all.
			switch (cs.getIndex()) {
			case 0:
				cs.setString("Select shot for " + Batsman);
				break;
			case 1:
				cs.setString("select shot by " + Bowler);
				break;
			case 2:
				cs.setString("Select shot");
				break;
			case 3:
				cs.setString(Batsman+" Ready to play");
				break;
			case 4:
				cs.setString("Shot ready by " + Bowler);
				break;		
			case 5:
				cs.setString(Bowler+" ready to  deliver the ball");
				break;
			case 6:
				cs.setString(Bowler+" to "+Batsman);
				break;
			case 7:
				cs.setString("shot by " + BowlingTeam);
				break;
			case 8:
				cs.setString("shot for " + BattingTeam);
				break;
			case 9:
				cs.setString("next ball of the over");
				break;
			}
			break;
			
		case CATCHOUT:
			// Catch wordings. Index 2 uses no name, and every other index names the batsman, the
			// bowler or the bowling team.
			switch (cs.getIndex()) {
			case 0:
				cs.setString("very huge by " + Batsman+" but catch out");
				break;
			case 1:
				cs.setString("wrong shot by " + Batsman+"and out");
				break;
			case 2:
				cs.setString("there were no need to this shot; badluck!  out");
				break;
			case 3:
				cs.setString("Catch out;good one by " + Bowler);
				break;
			case 4:
				cs.setString("Catch out; another wicket comes to " + BowlingTeam);
				break;
			case 5:
				cs.setString("Catch out; "+Batsman+" did not look in full control miscued");
				break;
			case 6:
				cs.setString("Catch out; "+Batsman+" touched the ball and out");
				break;
			case 7:
				cs.setString("Catch out; "+Batsman+" is edged it");
				break;
			case 8:
				cs.setString("Catch out; "+Batsman+" backs away to the leg side");
				break;
			case 9:
				cs.setString("Catch out; "+"unbelievable ball by "+Bowler);
				break;

			}
			break;
		}
	}
	
}
