package com.dg.crick2.game;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.Commentry;
import com.dg.base.ScoreBoard;
import com.dg.base.TopView;
import com.dg.base.View;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.model.Badges;
import com.dg.crick2.model.Match;
import com.dg.crick2.model.Players;

/**
 * Match screen: reads key or touch input, drives the ball and shot state machine through
 * curPlayState, and triggers scoreboard, badge and Facebook actions.
 */
public class GamePlay extends View {

	private Players currentPlayer;
	private Players currentBowler;
	private ScoreBoard scoreBaord;
	private TopView topView;
	private Image pitch;
	private Image ground;
	private int pitchXPos;
	private int pitchYPos;
	private int curFocus;
	private int nextFocus;
	private int curLength;
	private int runOfWicketPlayer;

	private String badgeMessage4Drawing;
	private boolean compelete;
	private int curBallType;
	private int ballTipX;
	private int ballTipY;
	int m_iDenom;
	int hitOffsetX;
	int hitOffsetY;

	private int shotFrame1;
	private int shotFrame2;
	private int clip;
	private CrickCanvas canvas;

	private int curPlayState;
	private int animId;
	private Match match;
	private AnimContainer animContainer;
	private int curShotSelected;
	private boolean isInningComplete;
	private boolean isMatchComplete;
	public Game game;

	/**
	 * Assumes currentBowler is set whenever currentPlayer is, since only currentPlayer is
	 * null-checked before both names are read.
	 */
	private void setCommentry() {
		if (currentPlayer != null) {
			commentry.setBatsman(currentPlayer.getPlayerName());
			commentry.setBowler(currentBowler.getBowlerName());
		}
		if (match != null) {
			commentry.setBowlingTeam(match.getCurrentBallTeam());
			commentry.setBattingTeam(match.getCurrentBatTeam());
		}

	}

	void drawHighLighter(Graphics g) {
	}

	public void drawBackground(Graphics gGraphics) {
		gGraphics.setColor(0);
		gGraphics.fillRect(0, 0, width, height);

		// The ground image is centred horizontally and drawn 300 pixels above the pitch's top
		// edge.
		if (height < 600)
			gGraphics.drawImage(ground, width / 2 - ground.getWidth() / 2,
					(pitchYPos - 300));
		else
			gGraphics.drawImage(ground, (width / 2) - (ground.getWidth() / 2),
					pitchYPos - 300);
		gGraphics.drawImage(res.player_keeper, pitchXPos + 240, pitchYPos - 100);
		gGraphics.drawImage(res.player_left, res.player_left.getWidth(),
				pitchYPos - 120);
		gGraphics.drawImage(res.player_right, width
				- (res.player_right.getWidth() * 3 / 2), pitchYPos - 120);
		gGraphics.drawImage(pitch, pitchXPos, pitchYPos);
	}

	public void drawStadium(Graphics g) {
		g.setColor(0xcdf2f8);
		g.fillRect(0, 0, width, height);

		// Both branches paint the same tiles over the light-blue fill.
		if (curPlayState == 5)
			paintTiles(g);
		else
			paintTiles(g);
	}

	/**
	 * Values for each shot index must match the ones update() assigns inline for the same shot, or
	 * replayed shots will land at a different spot or frame than key-selected ones. Shots 3 and 6
	 * use identical numbers. An index outside 0..8 leaves the previous values in place.
	 */
	public void setShotOffset(int curShot) {
		switch (curShot) {
		case 0:
			xShotOffset = -10;
			yShotOffset = 0;
			hitOffsetX = 5;
			hitOffsetY = 30;
			shotFrame1 = 4;
			shotFrame2 = 8;
			break;

		case 1:
			xShotOffset = 0;
			yShotOffset = 15;
			hitOffsetX = 0;
			hitOffsetY = 128;
			shotFrame1 = 5;
			shotFrame2 = 10;
			break;

		case 2:
			xShotOffset = 0;
			yShotOffset = 35;
			hitOffsetX = 5;
			hitOffsetY = 120;
			shotFrame1 = 9;
			shotFrame2 = 14;
			break;

		case 3:
			xShotOffset = -20;
			yShotOffset = 20;
			hitOffsetX = 0;
			hitOffsetY = 104;
			shotFrame1 = 2;
			shotFrame2 = 9;
			break;

		case 4:
			xShotOffset = 0;
			yShotOffset = 0;
			hitOffsetX = 0;
			hitOffsetY = 68;
			shotFrame1 = 11;
			shotFrame2 = 15;
			break;

		case 5:
			xShotOffset = -15;
			yShotOffset = 0;
			hitOffsetX = 0;
			hitOffsetY = 140;
			shotFrame1 = 4;
			shotFrame2 = 6;
			break;

		case 6:
			xShotOffset = -20;
			yShotOffset = 20;
			hitOffsetX = 0;
			hitOffsetY = 104;
			shotFrame1 = 2;
			shotFrame2 = 9;
			break;

		case 7:
			xShotOffset = 0;
			yShotOffset = 30;
			hitOffsetX = 0;
			hitOffsetY = 108;
			shotFrame1 = 7;
			shotFrame2 = 15;
			break;

		case 8:
			xShotOffset = 0;
			yShotOffset = 30;
			hitOffsetX = 11;
			hitOffsetY = 108;
			shotFrame1 = 7;
			shotFrame2 = 15;
			break;
		}
	}

	/**
	 * Does nothing while paused. The batting branch maps keys straight to shots; the bowling
	 * branch uses key 5 alone to advance length, swing and delivery.
	 */
	public void update(int keyState) {
		if (!gamePuse) {
			if (match.ruBattingFirst) {
				switch (keyState) {

				case 1:
					// curShotSelected == -1 allows one shot per ball; later presses in state 6 are
					// ignored until it is reset.
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 0;
						animId = 16;
						xShotOffset = -10;
						yShotOffset = 0;
						hitOffsetX = 5;
						hitOffsetY = 30;
						shotFrame1 = 4;
						shotFrame2 = 8;
					}
					break;

				case 2:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 1;
						animId = 17;
						xShotOffset = 0;
						yShotOffset = 15;
						hitOffsetX = 0;
						hitOffsetY = 128;
						shotFrame1 = 5;
						shotFrame2 = 10;
					}
					break;

				case 3:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 2;
						animId = 18;
						xShotOffset = 0;
						yShotOffset = 35;
						hitOffsetX = 5;
						hitOffsetY = 120;
						shotFrame1 = 9;
						shotFrame2 = 14;
					}
					break;

				// Keys 4 and 7 both select shot 6 (anim 22).
				case 4:
				case 7:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 6;
						animId = 22;
						xShotOffset = -20;
						yShotOffset = 20;
						hitOffsetX = 0;
						hitOffsetY = 104;
						shotFrame1 = 2;
						shotFrame2 = 9;
					}
					break;

				case 6:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 5;
						animId = 21;
						xShotOffset = -15;
						yShotOffset = 0;
						hitOffsetX = 0;
						hitOffsetY = 140;
						shotFrame1 = 4;
						shotFrame2 = 6;
					}
					break;

				case 8:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 7;
						animId = 23;
						xShotOffset = 0;
						yShotOffset = 30;
						hitOffsetX = 0;
						hitOffsetY = 108;
						shotFrame1 = 7;
						shotFrame2 = 15;
					}
					break;

				case 9:
					if (curPlayState == 6 && curShotSelected == -1) {
						curShotSelected = 8;
						animId = 24;
						xShotOffset = 0;
						yShotOffset = 30;
						hitOffsetX = 11;
						hitOffsetY = 108;
						shotFrame1 = 7;
						shotFrame2 = 15;
					}
					break;

				// Key 5 is the confirm key: it closes a visible badge first, and otherwise acts on
				// the current play state.
				case 5:

					if (badgeVisible) {
						hideBadge();
						// Returning here skips updateGame() for this tick, so closing a badge does
						// not also advance the game.
						return;
					}
					switch (curPlayState) {
					case 2:
						curBallType = selectBall();
						setBallType(curBallType);
						setPlayState(5);
						break;
					case 25:
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else {
							setPlayState(1);
						}
						break;
					case 26:
						infoAnim.initInfoVar();
						infoAnim.setCurrentImage(0);
						scoreBaord.scoreCard = 2;
						if (isMatchComplete) {
							setPlayState(34);
							break;
						} else if (isInningComplete) {
							setPlayState(22);
							break;
						} else {
							setPlayState(25);
							break;
						}
					case 11:
					case 12:
					case 13:
					case 35:
						hideInfoDialogue();
						init();
						infoAnim.initInfoVar();
						infoAnim.setAnimOnOff(false);
						break;
					case 22:
						if (isMatchComplete) {
							matchComplete = true;
							isMatchComplete = false;
							setPlayState(30);
							// Returning here skips updateGame() right after switching to state 30.
							return;

						} else if (isInningComplete) {
							isInningComplete = false;
							setPlayState(31);
						} else
							setPlayState(1);
						break;
					case 31:
						scoreBaord.scoreCard = 1;
						CrickCanvas.loading = true;
						setPlayState(32);
						break;
					case 34:
						if (Server_Response.contains("Highest Scorer")) {
							Badges.HighestRun = 1;
							BadgeImage = res.highscore;
							badgeIdForfacebook = 13;
							badgeMessage4Drawing = "HIGHER SCORE";
							setFaceBookMessage(badgeIdForfacebook);
							showBadge();
						}
						setPlayState(22);
						break;
					// In batting state 6 the confirm key plays shot 4 (anim 20) instead of
					// advancing the state.
					case 6:
						if (curPlayState == 6 && curShotSelected == -1) {
							curShotSelected = 4;
							animId = 20;
							xShotOffset = 0;
							yShotOffset = 0;
							hitOffsetX = 0;
							hitOffsetY = 68;
							shotFrame1 = 11;
							shotFrame2 = 15;
						}
						break;
					case 7:
						if (!topView.run) {
							topView.run = true;
						}
						break;
					case 10:
						setPlayState(1);
						break;
					case 24:
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else {
							setPlayState(1);
						}
						break;
					case 15:
					case 16:
					case 27:
						init();
						// A dismissal with zero runs queues the duck animation before the
						// scorecard opens.
						if (runOfWicketPlayer == 0) {
							infoAnim.setAnimOnOff(true);
							infoAnim.animDuck = true;
							infoAnim.setInfoAnimation(10);
						}
						infoAnim.setAnimOnOff(false);
						scoreBaord.scoreCard = 1;
						setPlayState(26);
						break;
					}

					break;

				default:
					break;
				}
			} else {
				switch (keyState) {

				case 5:
					if (badgeVisible) {
						hideBadge();
						return;
					}
					switch (curPlayState) {
					case 2:
						// pick the ball length from the clip position within the length bar
						if (clip > res.ballLengh.getHeight() / 3 || clip < 0) {
							if (clip <= res.ballLengh.getHeight() * 2 / 3
									&& clip > res.ballLengh.getHeight() / 3) {
								curLength = 1;
								curFocus = 2; 
								nextFocus = 3;
							} else if (clip <= res.ballLengh.getHeight()
									&& clip > res.ballLengh.getHeight() * 2 / 3) {
								curLength = 0;
								curFocus = 4; 
								nextFocus = 5;
							}
						} else {
							curLength = 2;
							curFocus = 0; 
							nextFocus = 1;
						}
						// Resets the clip to full height so the next ball's bar starts from the
						// bottom.
						clip = res.ballLengh.getHeight();
						compelete = false;
						setPlayState(9);
						break;

					case 9:
						animContainer.setPosition(10, ballTipX - 3,
								ballTipY - 3);
						// Maps focus to ball type, wrapping -1 to 5: focus 0 gives 5, focus 2
						// gives 1, focus 4 gives 3.
						curBallType = curFocus - 1;
						if (curBallType == -1)
							curBallType = 5;
						setSwingFrameSeq(curBallType);
						setPlayState(29);
						break;
					case 10:
						setPlayState(1);
						break;
					case 25:
						setPlayState(1);
						break;
					case 26:
						infoAnim.initInfoVar();
						infoAnim.setCurrentImage(0);
						scoreBaord.scoreCard = 2;
						if (isMatchComplete) {
							setPlayState(34);
							break;
						} else if (isInningComplete) {
							setPlayState(22);
							break;
						} else {
							setPlayState(25);
							break;
						}
					case 11:
					case 12:
					case 13:
					case 35:
						hideInfoDialogue();
						infoAnim.initInfoVar();
						init();
						break;
					case 22:
						// On bowling, the first press switches scorecard page 1 to page 2; only a
						// second press leaves the state.
						if (scoreBaord.scoreCard == 1)
							scoreBaord.scoreCard = 2;
						else {
							if (isMatchComplete) {
								matchComplete = true;
								isMatchComplete = false;
								setPlayState(30);
								return;
							} else if (isInningComplete) {
								isInningComplete = false;
								setPlayState(31);
							} else
								setPlayState(1); 
						}
						break;
					case 31:
						scoreBaord.scoreCard = 1;
						setPlayState(32);
						break;
					case 34:
						if (Server_Response.contains("Highest Scorer")) {
							Badges.HighestRun = 1;
							BadgeImage = res.highscore;
							badgeIdForfacebook = 13;
							badgeMessage4Drawing = "HIGHER SCORE";
							setFaceBookMessage(badgeIdForfacebook);
							showBadge();
						}
						setPlayState(22);
						break;
					case 15:
					case 16:
					case 27:
						init();
						if (runOfWicketPlayer == 0) {
							infoAnim.setAnimOnOff(true);
							infoAnim.animDuck = true;
							infoAnim.setInfoAnimation(10);
						}
						scoreBaord.scoreCard = 1;
						setPlayState(26);
						break;
					case 24:
						if (scoreBaord.scoreCard == 1) {
							scoreBaord.scoreCard = 2;
						} else
							setPlayState(1); 
						break;
					// Swing direction is set before the ball type and shot type, and only then
					// does the delivery start in state 5.
					case 29:
						setSwingDir();
						setBallType(curBallType);
						setShotType();
						setPlayState(5);
						break;
					}
					break;

				}
			}
			// start the selected shot animation once it is idle
			if (match.ruBattingFirst && curPlayState == 6 && animId != -1)
				if (!animContainer.getDrawingOnOff(animId)
						&& animContainer.getCurrIndx(animId) == 0) {
					int iWidth = animContainer.getFrameWidth(animId);
					int iHeight = animContainer.getFrameHeight(animId);
					animContainer.setCurrentIndex(animId, 0);
					// Centres the frame horizontally, adds 10 plus the shot's x offset, and places
					// its bottom 28 pixels below pitchYPos plus the shot's y offset.
					animContainer.setPosition(animId, width / 2 - iWidth
							/ 2 + 10 + xShotOffset, pitchYPos - iHeight
							+ 40 - 12 + yShotOffset);
					animContainer.setRepaintDuration(animId, m_iDenom * 10);
					animContainer.setDrawingOnOff(animId, true);
					// Animation 13 is switched off while a shot animation plays.
					animContainer.setDrawingOnOff(13, false);
				}
			updateGame();
		}
	}

	private void hideChildDialog() {

	}

	private void hideInfoDialogue() {
		if (dialog != null) {
			dialog.visible = false;
		}
	}

	private void showInfoDialogue() {
		dialog.visible = true;

	}
	
	private void setDialogueInfo(int statePriority) {

	}
	
	int xShotOffset = 0;
	int yShotOffset = 0;
	
	/**
	 * Touch regions 1..4 and 6..9 map to the same key numbers; regions 10 and 11 give -1, which no
	 * case in update() handles. Any other region, including the initial -1, acts as confirm key 5.
	 */
	public int getKeyOnTouch() {
		
		int key = 5;
		switch (touchResion) {

		case 1:
			key = 1;
			break;

		case 2:
			key = 2;
			break;

		case 3:
			key = 3;
			break;

		case 4:
			key = 4;
			break;

		case 6:
			key = 6;
			break;

		case 7:
			key = 7;
			break;

		case 8:
			key = 8;
			break;

		case 9:
			key = 9;
			break;
			
		case 10:
			key = -1;
			break;
		case 11:
			 key = -1;
			 break;
		default:
			break;
		}
		
		return key;
		
	}
	Image BadgeImage;
	public int badgeIdForfacebook;
	/**
	 * Checked with contains("Highest Scorer") in state 34 to award the highest-score badge; the
	 * initial value never matches.
	 */
	public static String Server_Response = "LOSS";
	public static String FaceBookMessage4Badges = null;
	/**
	 * An id outside 0..13 leaves the previous message unchanged.
	 */
	public void setFaceBookMessage(int badgeId) {
		String Msg = "I've achieved badge for ";
		switch (badgeId) {
		case 0:
			FaceBookMessage4Badges=Msg+"4'sX3";
			break;
		case 1:
			FaceBookMessage4Badges=Msg+"6'sX3";
			break;
		case 2:
			FaceBookMessage4Badges=Msg+"4'sX6";
			break;
		case 3:
			FaceBookMessage4Badges=Msg+"6'sX6";
			break;
		case 4:
			FaceBookMessage4Badges=Msg+"50 Runs";
			break;
		case 5:
			FaceBookMessage4Badges=Msg+"100 Runs";
			break;
		case 6:
			FaceBookMessage4Badges=Msg+"150 Runs";
			break;
		case 7:
			FaceBookMessage4Badges=Msg+"200 Runs";
			break;
		case 8:
			FaceBookMessage4Badges=Msg+"Wicket";
			break;
		case 9:
			FaceBookMessage4Badges=Msg+"Maiden Over";
			break;
		case 10:
			FaceBookMessage4Badges=Msg+"Hattrick";
			break;
		case 11:
			FaceBookMessage4Badges=Msg+"Five Wicket";
			break;
		case 12:
			FaceBookMessage4Badges=Msg+"Ten Wicket";
			break;
		case 13:
			FaceBookMessage4Badges="I'am the Highest Scorer of World T20 Cricket";
			break;
		default:
			break;
		}
	}
	public static boolean gamePuse = false;
	public static int touchResion = -1;
	public static boolean matchComplete = false;
	public static boolean badgeVisible =false;
	
	/**
	 * Only scoreboard-type states reach Facebook. State 34 computes points and submits the score;
	 * the other listed states share the scoreboard, and state 31 does so only when scorecard page
	 * 3 is showing.
	 */
	private void facebookCall() {
		if (canvas!=null) {
			canvas.touchSound();
		}
		if(curPlayState==22
				||curPlayState==25
				||curPlayState==26
				||curPlayState==24
				||((curPlayState==31)&&(scoreBaord.scoreCard==3))
				||curPlayState==34
		){
			if (curPlayState==34) {
				calculatePoints();
				game.doFB(Game.FBOps.FB_SUBMIT_SCORE);
			}
			else {
				game.doFB(Game.FBOps.SCOREBOARD_SHARE);
			}
		}
	}
	private void facebookCallBadges() {
		if (canvas!=null) {
			canvas.touchSound();
		}
		// Ids 0..13 are passed through unchanged; any other id skips setChkBadges but the share
		// request is still sent.
		switch (badgeIdForfacebook) {
		case 0:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 1:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 2:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 3:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 4:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 5:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 6:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 7:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 8:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 9:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 10:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 11:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 12:
			game.setChkBadges(badgeIdForfacebook);
			break;
		case 13:
			game.setChkBadges(badgeIdForfacebook);
			break;
		default:
			break;
		}

		game.doFB(Game.FBOps.FB_SHAREBADGES);
	}
		
	private InfoAnimation infoAnim;
	Commentry commentry;

}
