package com.dg.crick2.game;

import com.dg.androidgame.framework.Game;
import com.dg.base.DialogView;
import com.dg.base.ScoreBoard;
import com.dg.base.View;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.MainGame;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.menu.CommonMenu;
import com.dg.crick2.model.Match;
import com.dg.crick2.model.Team;

/**
 * Game screen that drives one ball-by-ball play state at a time. Each state places, times and
 * shows or hides animations held in animContainer by index.
 */
public class GamePlay extends View {

    private int iX;
    private int iY;
    private int isX;
    private int isY;
    private AnimContainer animContainer;
    private int batsmanHeight;

    private int curPlayState;

    int m_iDenom;

    private int ballTipY;
    private int ballTipX;

    private Match match;
    public Game game;
    public float userTotalRuns;
    public float userTotalBalls;
    public int userTotalWicket;
    private CrickCanvas canvas;
    public Sprite spTip;
    public Sprite bigBallSp;
    public CricketMusic.MusicListener musicListener;
    public Sprite spSwing;
    private Team team;
    private ScoreBoard scoreBaord;

    private int pitchXPos;
    private int pitchYPos;
    private int[] shotTrailX;
    private int[] shotTrailY;
    private int[] seqWaiting;
    private int[] sweSeq5;
    private int[] seqKeep;

    /*
     * Reacts to a change of play state: adjusts ads and music, clears the
     * previous state, and positions the animations, sprites and dialogue for
     * the new state.
     */
    public boolean setPlayState(int playState) {

        // Runs on every state change, before any state-specific work.
        setFaceBookMessage4ScoreBoard("hello");

        // Ads are shown for every state except 1, 2, 4, 5, 6, 8, 9, 10 and 29. So unknown or
        // default states also show ads.
        if (playState != 1 && playState != 2 && playState != 6
                && playState != 4 && playState != 9 && playState != 29
                && playState != 8 && playState != 10 && playState != 5) {
            game.showAds();
        } else {
            game.hideAds();
        }

        // Pausing first and then playing restarts the bat sound from the start, even if it is
        // still playing from an earlier shot. This happens only when the sound flag is on.
        if (playState == 8 && CommonMenu.sounFlag) {
            MainGame.bat.pause();
            MainGame.bat.play();
        }
        // Crowd sound is skipped for states 4, 6 and 7, and for state 8 when sound is on. If sound
        // is off, state 8 gets past this check but matches none of the inner states, so no crowd
        // sound plays.
        if (playState != 6 && playState != 7 && playState != 4
                && (playState != 8 || !CommonMenu.sounFlag)) {
            // States 5, 12, 13, 15, 16, 24, 25, 26, 27 and 28 get both crowd music and a cheer.
            // State 22 gets only the music, and every other state gets neither.
            if (playState != 24 && playState != 25 && playState != 26
                    && playState != 5 && playState != 13 && playState != 12
                    && playState != 16 && playState != 15 && playState != 28
                    && playState != 27) {
                if (playState == 22) {
                    musicListener.crowdMusic();
                }
            } else {
                musicListener.crowdMusic();
                musicListener.crowdCheer();
            }
        }

        // The previous state is cleared before the new positions and flags are set below. Moving
        // this call after the switch could undo the new state's setup.
        eraseState(playState);

        // Any state that reaches no case still gets the ad, music and erase handling above, but
        // curPlayState keeps its old value.
        switch (playState) {
            case 1:
                curPlayState = playState;
                // Animation 26 is given bigBallSp here. States 6 and 8 later place and show index
                // 26 at (iX, iY), so they depend on this assignment being made first.
                animContainer.setAnimSprite(26, bigBallSp);
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);
                int iAnimTitleWidth = animContainer.getFrameWidth(12);
                int iAnimTitleHeight = animContainer.getFrameHeight(12);
                // Centring rule used throughout: x = width / 2 - frameWidth / 2. For example,
                // width 480 and frame width 100 give x = 190, and the extra +10 here moves it to
                // 200. The y value puts the frame's bottom 28 px below pitchYPos, because +40 - 12
                // = +28.
                animContainer.setPosition(12, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                // Repaint durations are multiples of m_iDenom. For example, m_iDenom 2 gives 40
                // here, 60 for index 6, and 320 for the factor 160 used in other states.
                animContainer.setRepaintDuration(12, m_iDenom * 20);
                animContainer.setDrawingOnOff(12, true);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 30);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                // Index 7 is bottom-aligned to pitchYPos + 496, the same anchor every state uses
                // for it.
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + 496
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                // Index 8 is positioned in every pitch state but is always switched off in this
                // method.
                animContainer.setDrawingOnOff(8, false);

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                // Index 15 starts a quarter of its width right of centre rather than centred. For
                // example, width 480 and frame width 80 give x = 260. Its bottom sits at pitchYPos
                // + 483.
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + 496
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case 2:
                curPlayState = playState;
                // The prompt text depends on whether the canvas reports pointer (touch) input or
                // only keys.
                if (canvas.hasPointerEvents()) {
                    dialog.setDialogueMsg("Tap to Continue!");
                } else {
                    dialog.setDialogueMsg("Press 5/Fire to continue.");
                }
                showInfoDialogue();
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                animContainer.setRepaintDuration(13, m_iDenom * 20);
                animContainer.setDrawingOnOff(13, true);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + 496
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + 496
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case 4:
                curPlayState = playState;
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                // In states 4, 5, 6, 9 and 29, index 13 repaints eight times slower than in state
                // 2: 160 against 20.
                animContainer.setRepaintDuration(13, m_iDenom * 160);
                animContainer.setDrawingOnOff(13, true);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + 496
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                animContainer.getFrameWidth(25);
                animContainer.getFrameHeight(25);
                // Index 25 is placed at height + 10, which is below the bottom edge of the screen.
                // It starts at frame 5 rather than frame 0.
                animContainer.setPosition(25, pitchXPos + 286 - 118,
                        height + 10);
                animContainer.setRepaintDuration(25, m_iDenom * 40);
                animContainer.setDrawingOnOff(25, true);
                animContainer.setCurrentIndex(25, 5);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                iAnimTitleWidth = animContainer.getFrameWidth(10);
                iAnimTitleHeight = animContainer.getFrameHeight(10);
                // Index 10 is centred on the ball tip point (ballTipX, ballTipY). In this state
                // its drawing flag is left as it was; only state 9 switches it on.
                animContainer.setPosition(10, ballTipX
                        - iAnimTitleWidth / 2, ballTipY - iAnimTitleHeight
                        / 2);
                animContainer.setRepaintDuration(10, m_iDenom * 60);
                // spTip is centred horizontally on ballTipX, but its top edge, not its centre,
                // sits at ballTipY.
                spTip.setPosition(ballTipX - spTip.getWidth() / 2, ballTipY);

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + 496
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case 5:
                curPlayState = playState;
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                animContainer.setRepaintDuration(13, m_iDenom * 160);
                animContainer.setDrawingOnOff(13, true);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + 496
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                animContainer.getFrameWidth(25);
                animContainer.getFrameHeight(25);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                // The ball tip marker is positioned only when the user bats first. Otherwise index
                // 10 and spTip keep their earlier positions.
                if (match.ruBattingFirst) {
                    iAnimTitleWidth = animContainer.getFrameWidth(10);
                    iAnimTitleHeight = animContainer.getFrameHeight(10);
                    animContainer.setPosition(10, ballTipX
                            - iAnimTitleWidth / 2, ballTipY - iAnimTitleHeight
                            / 2);
                    spTip.setPosition(ballTipX - spTip.getWidth() / 2,
                            ballTipY);
                }

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + 496
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case 6:
                curPlayState = playState;
                // Indices 16 to 24 are hidden and rewound to frame 0, so each of them starts from
                // its first frame the next time it is shown.
                animContainer.setDrawingOnOff(16, false);
                animContainer.setCurrentIndex(16, 0);
                animContainer.setDrawingOnOff(17, false);
                animContainer.setCurrentIndex(17, 0);
                animContainer.setDrawingOnOff(18, false);
                animContainer.setCurrentIndex(18, 0);
                animContainer.setDrawingOnOff(19, false);
                animContainer.setCurrentIndex(19, 0);
                animContainer.setDrawingOnOff(20, false);
                animContainer.setCurrentIndex(20, 0);
                animContainer.setDrawingOnOff(21, false);
                animContainer.setCurrentIndex(21, 0);
                animContainer.setDrawingOnOff(22, false);
                animContainer.setCurrentIndex(22, 0);
                animContainer.setDrawingOnOff(23, false);
                animContainer.setCurrentIndex(23, 0);
                animContainer.setDrawingOnOff(24, false);
                animContainer.setCurrentIndex(24, 0);
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(1);
                iAnimTitleHeight = animContainer.getFrameHeight(1);
                // Index 1 is placed a full frame above and to the left of the origin, just
                // off-screen. Its drawing flag is not changed here.
                animContainer.setPosition(1, -iAnimTitleWidth,
                        -iAnimTitleHeight);
                animContainer.setRepaintDuration(1, m_iDenom * 50);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + 496
                        - iAnimTitleHeight);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                animContainer.setRepaintDuration(13, m_iDenom * 160);
                animContainer.setDrawingOnOff(13, true);

                // Index 7's duration and visibility are set after index 13. This order is
                // equivalent to setting them right after its position.
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                // The two ball sprites at (iX, iY) and (isX, isY) repaint at m_iDenom * 3, much
                // faster than the scenery.
                animContainer.setPosition(26, iX, iY);
                animContainer.setRepaintDuration(26, m_iDenom * 3);
                animContainer.setDrawingOnOff(26, true);
                animContainer.setPosition(27, isX, isY);
                animContainer.setRepaintDuration(27, m_iDenom * 3);
                animContainer.setDrawingOnOff(27, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                break;

            case 7:
                curPlayState = playState;
                // The run prompt appears only when the user is batting first. Otherwise this state
                // only records curPlayState.
                if (match.ruBattingFirst) {
                    if (canvas.hasPointerEvents()) {
                        dialog.setDialogueMsg("Tap to run");
                    } else {
                        dialog.setDialogueMsg("Press 5/fire to run");
                    }
                    showInfoDialogue();
                }

                break;

            case 8:
                // New 10-slot arrays are created on every entry into state 8, so any trail points
                // from an earlier shot are dropped.
                shotTrailX = new int[10];
                shotTrailY = new int[10];
                curPlayState = playState;
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + 496
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                animContainer.setPosition(26, iX, iY);
                animContainer.setRepaintDuration(26, m_iDenom * 3);
                animContainer.setDrawingOnOff(26, true);

                break;

            case 9:
                curPlayState = playState;
                // The ball-selection prompt is shown only when the user is not batting first, that
                // is, when the user is bowling.
                if (!match.ruBattingFirst) {
                    if (canvas.hasPointerEvents()) {
                        dialog.setDialogueMsg("Tap to Select Ball");
                    } else {
                        dialog.setDialogueMsg("Press 5/Fire to Select Ball");
                    }
                    showInfoDialogue();
                }

                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                animContainer.setRepaintDuration(13, m_iDenom * 160);
                animContainer.setDrawingOnOff(13, true);

                animContainer.getFrameWidth(25);
                animContainer.getFrameHeight(25);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + 496
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                // This is the only state that switches index 10 on and sets its duration. States 4
                // and 5 only position it.
                if (match.ruBattingFirst) {
                    iAnimTitleWidth = animContainer.getFrameWidth(10);
                    iAnimTitleHeight = animContainer.getFrameHeight(10);
                    animContainer.setPosition(10, ballTipX
                            - iAnimTitleWidth / 2, ballTipY - iAnimTitleHeight
                            / 2);
                    animContainer.setDrawingOnOff(10, true);
                    animContainer.setRepaintDuration(10, m_iDenom * 60);
                    spTip.setPosition(ballTipX - spTip.getWidth() / 2,
                            ballTipY);
                }

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + 496
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            case 10:
                // This state shows the touch prompt even when there is no pointer input, unlike
                // states 2, 22 and 29.
                dialog.setDialogueMsg("Tap to Continue!");
                showInfoDialogue();
                curPlayState = playState;

                iAnimTitleWidth = animContainer.getFrameWidth(20);
                animContainer.getFrameHeight(20);
                animContainer.setPosition(20, width / 2
                                - iAnimTitleWidth / 2 + 10 + 10,
                        pitchYPos - 20 - 12);
                animContainer.setRepaintDuration(20, m_iDenom * 40);
                animContainer.setDrawingOnOff(20, true);
                // Indices 20, 0 and 12 are given fixed frame sequences: sweSeq5, seqKeep and
                // seqWaiting. These sequences must be set before the arrays are used for drawing.
                // Index 12 gets its sequence but stays hidden.
                animContainer.setAnimFrameSeq(20, sweSeq5);

                iAnimTitleWidth = animContainer.getFrameWidth(0);
                iAnimTitleHeight = animContainer.getFrameHeight(0);
                // Index 0 starts three quarters of its width left of centre. For example, width
                // 480 and frame width 100 give x = 165.
                animContainer.setPosition(0, width / 2
                        - iAnimTitleWidth * 3 / 4, pitchYPos - iAnimTitleHeight
                        - 10);
                animContainer.setRepaintDuration(0, m_iDenom * 40);
                animContainer.setDrawingOnOff(0, true);
                animContainer.setAnimFrameSeq(0, seqKeep);

                iAnimTitleWidth = animContainer.getFrameWidth(12);
                animContainer.getFrameHeight(12);
                animContainer.setPosition(12, width / 2
                                - iAnimTitleWidth / 2 + 10 + 10,
                        pitchYPos - 20 - 12);
                animContainer.setRepaintDuration(12, m_iDenom * 80);
                animContainer.setDrawingOnOff(12, false);
                animContainer.setAnimFrameSeq(12, seqWaiting);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                // In this state, indices 6 and 7 are shifted 10 px down and 10 px up respectively,
                // compared with the other states.
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight + 10);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + 496
                        - iAnimTitleHeight - 10);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                iAnimTitleWidth = animContainer.getFrameWidth(8);
                iAnimTitleHeight = animContainer.getFrameHeight(8);
                // Index 8 is anchored to batsmanHeight here instead of pitchYPos. Its bottom sits
                // at batsmanHeight + 10.
                animContainer.setPosition(8, width / 2
                        - iAnimTitleWidth / 2, batsmanHeight + 20 - 10
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(8, m_iDenom * 20);
                animContainer.setDrawingOnOff(8, false);

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        - iAnimTitleWidth * 3 / 4, (pitchYPos + 496
                        - 13 - iAnimTitleHeight * 2));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);
                break;

            case 11:
            case 12:
            case 13:
            case 35:
                dialog.setDialogueMsg("Tap to Continue!");
                showInfoDialogue();
                curPlayState = playState;
                // The scoreboard is refreshed after the dialogue is shown and the state is
                // recorded.
                updateScoreBoard();

                break;
            case 15:
            case 16:
            case 18:
            case 27:
            case 28:
                dialog.setDialogueMsg("Tap to Continue!");
                showInfoDialogue();
                curPlayState = playState;
                updateScoreBoard();

                break;
            case 22:
                curPlayState = playState;

                if (canvas.hasPointerEvents()) {
                    dialog.setDialogueMsg("Tap to Continue");
                } else {
                    dialog.setDialogueMsg("Press 5/fire to Continue");
                }
                showInfoDialogue();
                break;

            case 24:
                // The dialogue is created only here, and only if it is missing. Other states use
                // dialog directly, so it must already exist when they are entered.
                if (dialog == null) {
                    this.dialog = new DialogView(game, 3, res, width, height,
                            null, this.myFont, match, null);
                }
                curPlayState = playState;
                iAnimTitleWidth = animContainer.getFrameWidth(2);
                iAnimTitleHeight = animContainer.getFrameHeight(2);
                // Index 2 is aligned to the right edge. Index 3 is placed at x = width, just past
                // the right edge, and both are bottom-aligned 20 px above the screen bottom.
                animContainer.setPosition(2, width
                        - iAnimTitleWidth, height - iAnimTitleHeight - 20);
                animContainer.setRepaintDuration(2, m_iDenom * 25);
                animContainer.setDrawingOnOff(2, true);

                animContainer.getFrameWidth(3);
                iAnimTitleHeight = animContainer.getFrameHeight(3);
                animContainer.setPosition(3, width, height
                        - iAnimTitleHeight - 20);
                animContainer.setRepaintDuration(3, m_iDenom * 25);
                animContainer.setDrawingOnOff(3, true);

                break;
            case 25:
                dialog.setDialogueMsg("Tap to Continue!");
                showInfoDialogue();

                musicListener.bestmanHit();
                curPlayState = playState;
                animContainer.getFrameWidth(4);
                iAnimTitleHeight = animContainer.getFrameHeight(4);

                // Index 4 starts just past the right edge, 20 px above the bottom of the screen.
                animContainer.setPosition(4, width, height
                        - iAnimTitleHeight - 20);
                animContainer.setRepaintDuration(4, m_iDenom * 25);
                animContainer.setDrawingOnOff(4, true);
                break;
            case 26:
                curPlayState = playState;
                iAnimTitleWidth = animContainer.getFrameWidth(5);
                iAnimTitleHeight = animContainer.getFrameHeight(5);

                // Index 5's right edge sits at the horizontal centre. For example, width 480 and
                // frame width 100 give x = 140.
                animContainer.setPosition(5, width / 2 - iAnimTitleWidth,
                        height - iAnimTitleHeight - 20);
                animContainer.setRepaintDuration(5, m_iDenom * 25);
                animContainer.setDrawingOnOff(5, true);
                break;

            case 29:
                curPlayState = playState;
                if (canvas.hasPointerEvents()) {
                    dialog.setDialogueMsg("Tap to select Swing");
                } else {
                    dialog.setDialogueMsg("Press 5/Fire to select Swing");
                }
                showInfoDialogue();
                animContainer.getFrameWidth(0);
                animContainer.getFrameHeight(0);

                iAnimTitleWidth = animContainer.getFrameWidth(13);
                iAnimTitleHeight = animContainer.getFrameHeight(13);
                animContainer.setPosition(13, width / 2
                        - iAnimTitleWidth / 2 + 10, pitchYPos - iAnimTitleHeight
                        + 40 - 12);
                animContainer.setRepaintDuration(13, m_iDenom * 160);
                animContainer.setDrawingOnOff(13, true);

                iAnimTitleWidth = animContainer.getFrameWidth(6);
                iAnimTitleHeight = animContainer.getFrameHeight(6);
                animContainer.setPosition(6, width / 2
                                - iAnimTitleWidth / 2,
                        pitchYPos - iAnimTitleHeight);
                animContainer.setRepaintDuration(6, m_iDenom * 20);
                animContainer.setDrawingOnOff(6, true);

                iAnimTitleWidth = animContainer.getFrameWidth(7);
                iAnimTitleHeight = animContainer.getFrameHeight(7);
                animContainer.setPosition(7, width / 2
                        - iAnimTitleWidth / 2, pitchYPos + 496
                        - iAnimTitleHeight);
                animContainer.setRepaintDuration(7, m_iDenom * 20);
                animContainer.setDrawingOnOff(7, true);

                // spSwing is centred on the ball tip point on both axes, unlike spTip, which uses
                // ballTipY as its top edge.
                spSwing.setPosition(ballTipX - spSwing.getWidth() / 2,
                        ballTipY - spSwing.getHeight() / 2);

                iAnimTitleWidth = animContainer.getFrameWidth(15);
                iAnimTitleHeight = animContainer.getFrameHeight(15);
                animContainer.setPosition(15, width / 2
                        + iAnimTitleWidth / 4, (pitchYPos + 496
                        - 13 - iAnimTitleHeight));
                animContainer.setRepaintDuration(15, m_iDenom * 50);
                animContainer.setDrawingOnOff(15, true);

                break;

            // States 30, 32, 33 and 34 only record the state. They set up nothing else here.
            case 30:
                curPlayState = playState;
                break;
            case 31:
                // Only one side of the user's innings is kept. When batting first, the code
                // records runs and balls faced. Otherwise it records wickets, and the other totals
                // keep their earlier values.
                if (match.ruBattingFirst) {
                    userTotalRuns = team.getTotalRun();
                    // Balls = overs × 6 + balls in the current over. For example, 3 overs and 4
                    // balls give 22. The values are stored as float, so later divisions using them
                    // are not integer divisions.
                    userTotalBalls = team.getOverCount() * 6
                            + team.getBallCount();
                } else {
                    userTotalWicket = team.getWicketCount();
                }
                curPlayState = playState;
                // This switches the scoreboard to card 3.
                scoreBaord.scoreCard = 3;

                break;
            case 32:
            case 33:
                curPlayState = playState;
                break;
            case 34:
                curPlayState = playState;
                break;
            default:
                break;
        }
        // The method returns true for every input, including unknown states.
        return true;
    }

}
