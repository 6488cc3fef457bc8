package com.dg.crick2.game;

import android.speech.tts.TextToSpeech;

import com.dg.androidgame.framework.Graphics;
import com.dg.base.Commentry;
import com.dg.base.TopView;
import com.dg.base.View;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.MainGame;
import com.dg.crick2.gamemusic.CricketMusic;
import com.dg.crick2.menu.CommonMenu;
import com.dg.crick2.model.Bowller;
import com.dg.crick2.model.Match;

import java.util.Random;

public class GamePlay extends View {
    private int iX, iY;
    private int isX, isY;
    public static boolean loadSecond = false;
    private boolean ballTouched;
    private int pitchXPos;
    private int pitchYPos;
    private int pitchYoffset;
    private int pitchDiff = 216;
    private boolean compelete;
    private boolean initTopView;
    int yPitchChange = 0;
    int pitchY = 0;
    private int grYChange = 0;

    private boolean ballPathOver;
    private boolean shotPlayed;

    private InfoAnimation infoAnim;

    private int[][] ballPathArray;

    private ShotMatrix shotMatrix;

    private TopView topView;

    private int curBallType;

    private boolean shotMoveOver;
    private int curShotSelected;
    public static boolean matchComplete = false;
    private int distDx, distDy;
    private int dCount;
    private int curShotEndX, curShotEndY;
    private int curPlayState;
    private int[] shotTrailX;
    private int[] shotTrailY;
    private int ballTipY;
    private int ballTipX;

    private int runPriority;

    int m_iDenom;

    private Match match;

    private AnimContainer animContainer;

    int iFrameIncrement;

    int i;

    int xShotOffset = 0;
    int yShotOffset = 0;
    private int shotFrame1;
    private int shotFrame2;
    private int animId;
    private int stdPos;
    int hitOffsetY;
    public int panning = 6;
    private int[] seqOutMid;
    private int[] seqMidIn;
    private int[] seqMid;
    private int swingCntr;
    public Sprite spSwing;
    private int curFocus;
    private int nextFocus;
    private int[] ballTipX1;
    private int[] ballTipY1;
    private int curSwingType;
    private Bowller bowler;
    private Sprite redCrackSp;
    private int currentFrameNo;
    private int clip;
    private Sprite whiteCrackSp;
    private Sprite yellowCrackSp;
    private CrickCanvas canvas;
    private Random random;
    public CricketMusic.MusicListener musicListener;
    Commentry commentry;
    private int curBallThrown;

    private void updateGame() {
        if (canvas.getState() != 3) {
            currentFrameNo += iFrameIncrement;
            switch (curPlayState) {
                case 1:
                    boolean status = animContainer.getAnimOver(12);
                    if (status) {
                        showInfoDialogue();
                        setPlayState(2);
                    }

                    break;
                case 2:
                    if (!match.ruBattingFirst) {
                        // When bowling, clip rises and falls by 4 between 0 and the ball length
                        // image height, giving a moving marker; compelete holds the direction.
                        if (clip >= res.ballLengh.getHeight() && !compelete) {
                            clip = res.ballLengh.getHeight();
                            compelete = true;
                        } else if (clip <= 0 && compelete) {
                            clip = 0;
                            compelete = false;
                        }
                        if (!compelete) {
                            clip += 4;
                        } else {
                            clip -= 4;
                        }
                    }
                    break;
                case 4:
                    animContainer.getCurrIndx(25);
                    // status is forced true, so state 4 always goes straight to state 6; the
                    // getCurrIndx result is not used.
                    status = true;
                    if (status) {
                        setPlayState(6);
                    }

                    break;
                case 5: {
                    boolean yposition = true;
                    if (match.ruBattingFirst) {
                        if (panning == 0) {
                            setBallTip(curBallType);
                            if (canvas.hasPointerEvents()) {
                                dialog.setDialogueMsg("Select your Shot (Tap on Field)");
                                // Spoken or text prompts are given only when some commentary name
                                // is missing; with all four set nothing is said here.
                                if (commentry.getBatsman() != null && commentry.getBattingTeam() != null && commentry
                                        .getBowler() != null && commentry.getBowlingTeam() != null) {

                                } else {
                                    if (CommonMenu.sounFlag) {

                                        MainGame.tts.speak("Select your Shot", TextToSpeech.QUEUE_FLUSH, null);

                                    } else {
                                        commentry.setCommnentry(8);
                                    }
                                }

                            } else {
                                dialog.setDialogueMsg("Select your Shot (Press 1-9 Key)");

                            }

                            showInfoDialogue();
                            setPlayState(9);
                        } else {
                            // The pitch pans up 6 pixels a tick until yPitchChange passes
                            // pitchYoffset, then the shot prompt is shown; with panning 0 the
                            // prompt shows at once.
                            if (yPitchChange > pitchYoffset) {
                                stdPos = -80;
                                setBallTip(curBallType);
                                if (canvas.hasPointerEvents()) {
                                    dialog.setDialogueMsg("Select your Shot (Tap on Field)");
                                    if (commentry.getBatsman() != null && commentry.getBattingTeam() != null && commentry
                                            .getBowler() != null && commentry.getBowlingTeam() != null) {

                                    } else {
                                        if (CommonMenu.sounFlag) {
                                            MainGame.tts.speak("Select your Shot", TextToSpeech.QUEUE_FLUSH, null);
                                        } else {
                                            commentry.setCommnentry(8);
                                        }
                                    }

                                } else {
                                    dialog.setDialogueMsg("Select your Shot (Press 1-9 Key)");

                                }
                                showInfoDialogue();
                                setPlayState(9);
                            } else {
                                // pan the pitch up until the offset is reached
                                yPitchChange += 6;
                                pitchYPos -= 6;
                                grYChange -= 6;
                                setCurPosition();
                                stdPos += 8;

                            }
                        }

                    } else {
                        // yposition is always true, so when bowling the ball type is set and play
                        // moves to state 4 at once.
                        if (yposition) {
                            stdPos = -80;
                            setBallType(curBallType);
                            setPlayState(4);
                        } else {
                            stdPos += 8;
                        }

                    }
                    break;
                }
                case 6:
                    // The ball is finished only when its path is over and animation 1 has ended;
                    // with no shot chosen (animId -1) the leave table decides the result.
                    if (ballPathOver && animContainer.getAnimOver(1)) {
                        if (animId == -1) {
                            runPriority = shotMatrix.leavePriorArray[curBallType];
                        }
                        // A runPriority of -1 ends the ball with info animation -1 and state 27,
                        // ahead of the not-touched check below.
                        if (runPriority == -1) {
                            infoAnim.setInfoAnimation(-1);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(27);
                            break;
                        }

                        // When bowling, an untouched ball ends at once as a dot ball; when batting
                        // it waits for the shot animation to finish first.
                        if (!ballTouched) {
                            if (!match.ruBattingFirst) {
                                infoAnim.setInfoAnimation(0);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(35);
                                break;

                            }
                        }

                        status = animContainer.getAnimOver(animId);
                        if (status) {
                            if (!ballTouched) {
                                infoAnim.setInfoAnimation(0);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(35);
                                break;
                            }
                        }

                    } else {
                        if (!ballTouched) {
                            moveBall();
                            // While the pitch still pans, the ball and its shadow are drawn offset
                            // by panning so they move with the pitch.
                            if (pitchYPos < pitchY && panning != 0) {
                                animContainer.setPosition(26, iX, iY + panning);

                                animContainer.setPosition(27, isX, isY + panning);

                            } else {

                                animContainer.setPosition(26, iX, iY);
                                animContainer.setPosition(27, isX, isY);
                            }
                        } else {
                            // A touched ball with a shot animation switches to the shot flight in
                            // state 8; ballTouched is cleared so this runs once per ball.
                            if (ballTouched) {
                                if (animId != -1) {
                                    ballTouched = false;
                                    shotPlayed = true;
                                    setPlayState(8);
                                    break;
                                }
                            }
                        }

                        if (match.ruBattingFirst) {
                            if (!shotPlayed) {
                                // pick one of three result tables at random
                                int r = random.nextInt(6);
                                switch (r) {
                                    case 0:
                                        runPriority = shotMatrix.getResultPriority1(curShotSelected, this.curBallType);

                                        break;
                                    case 1:
                                        runPriority = shotMatrix.getResultPriority(curShotSelected, this.curBallType);

                                        break;
                                    case 2:
                                        runPriority = shotMatrix.getResultPriority2(curShotSelected, this.curBallType);

                                        break;
                                    case 3:
                                        runPriority = shotMatrix.getResultPriority1(curShotSelected, this.curBallType);

                                        break;
                                    case 4:
                                        runPriority = shotMatrix.getResultPriority(curShotSelected, this.curBallType);

                                        break;
                                    case 5:
                                        runPriority = shotMatrix.getResultPriority2(curShotSelected, this.curBallType);

                                        break;
                                    default:
                                        break;

                                }

                            }

                            // The ball counts as reaching the bat only within a band from 10
                            // pixels above to 5 pixels below the shot animation's hit line.
                            if (iY < animContainer.getY(animId) + hitOffsetY + 5 && iY > animContainer.getY(animId) +
                                    hitOffsetY - 10) {
                                if (curShotSelected != -1) {
                                    // A hit also needs the shot animation to be inside its contact
                                    // frames, shotFrame1 to shotFrame2 inclusive; runPriority -1
                                    // and -2 are never treated as a hit.
                                    if (animContainer.getCurrIndx(animId) >= shotFrame1 && animContainer
                                            .getCurrIndx(animId) <= shotFrame2) {
                                        if (runPriority != -1 && runPriority != -2) {
                                            ballTouched = true;
                                            musicListener.bestmanHit();

                                            curShotEndX = shotMatrix.getShotEndPointX(curShotSelected);
                                            curShotEndY = shotMatrix.getShotEndPointY(curShotSelected);

                                            // Both steps use getDxDist, the vertical one with iY,
                                            // height and the shot end Y.
                                            distDx = shotMatrix.getDxDist(iX, width, curShotEndX, runPriority);
                                            distDy = shotMatrix.getDxDist(iY, height, curShotEndY, runPriority);
                                        }
                                    }

                                }
                            }

                        } else if (!match.getRUBattingFirst()) {
                            if (animId != -1) {
                                if (iY < animContainer.getY(animId) + hitOffsetY + 5 && iY > animContainer
                                        .getY(animId) + hitOffsetY - 10) {
                                    if (curShotSelected != -1) {
                                        if (curPlayState == 6) {
                                            // When bowling, any frame from 0 up to shotFrame2
                                            // counts, so an early swing by the computer batsman
                                            // can still connect.
                                            if (animContainer.getCurrIndx(animId) >= 0 && animContainer
                                                    .getCurrIndx(animId) <= shotFrame2) {
                                                // The shot animation takes over from layer 13 once,
                                                // placed on the same pitch-relative spot used for
                                                // the shot position below; turning 13 off stops this
                                                // from running again.
                                                if (animContainer.getDrawingOnOff(13)) {
                                                    int iWidth = animContainer.getFrameWidth(animId);
                                                    int iHeight = animContainer.getFrameHeight(animId);

                                                    animContainer.setDrawingOnOff(animId, true);
                                                    animContainer
                                                            .setPosition(animId, width / 2 - iWidth / 2 + 10 +
                                                                    xShotOffset, pitchYPos - iHeight + 40 - 12 +
                                                                    yShotOffset);

                                                    animContainer.setDrawingOnOff(13, false);
                                                }

                                                if (runPriority != -1 && runPriority != -2) {
                                                    ballTouched = true;
                                                    musicListener.bestmanHit();

                                                    curShotEndX = shotMatrix.getShotEndPointX(curShotSelected);
                                                    curShotEndY = shotMatrix.getShotEndPointY(curShotSelected);

                                                    distDx = shotMatrix
                                                            .getDxDist(iX, width, curShotEndX, runPriority);
                                                    distDy = shotMatrix
                                                            .getDxDist(iY, height, curShotEndY, runPriority);
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                        // The ball is at the stumps when it is within 20 pixels above the pitch
                        // line and across the width of animation 6; a leave result of -1 swaps 6
                        // for 8.
                        if (iY > pitchYPos - 20 && iY < pitchYPos) {
                            if (iX > animContainer.getX(6) && iX < animContainer.getX(6) + animContainer
                                    .getFrameWidth(6)) {
                                if (animId == -1) {
                                    runPriority = shotMatrix.leavePriorArray[curBallType];
                                }
                                if (runPriority == -1) {
                                    animContainer.setDrawingOnOff(6, false);
                                    animContainer.setDrawingOnOff(8, true);
                                    shotPlayed = true;
                                }

                            }
                        }

                        // Once the ball passes above animation 6, layers 26 and 0 are hidden and
                        // layer 1 shown.
                        if (iY < animContainer.getY(6) - 2) {
                            animContainer.setDrawingOnOff(26, false);
                            animContainer.setDrawingOnOff(0, false);
                            animContainer.setDrawingOnOff(1, true);
                        }

                    }

                    if (panning == 0) {
                        if (animId != -1) {
                            int iWidth = animContainer.getFrameWidth(animId);
                            int iHeight = animContainer.getFrameHeight(animId);
                            // The shot animation is placed centred plus 10 and shifted by
                            // xShotOffset, with its bottom 28 pixels below pitchYPos plus
                            // yShotOffset; the same rule is used wherever it is placed.
                            animContainer
                                    .setPosition(animId, width / 2 - iWidth / 2 + 10 + xShotOffset, pitchYPos - iHeight
                                            + 40 - 12 + yShotOffset);

                        }
                    } else {
                        // The pitch pans down by panning each tick until it reaches pitchY, then
                        // snaps to it and grYChange resets so no overshoot builds up.
                        if (pitchYPos < pitchY) {
                            pitchYPos += panning;

                            grYChange += panning;
                            setCurPosition();
                            if (animId != -1) {
                                int iWidth = animContainer.getFrameWidth(animId);
                                int iHeight = animContainer.getFrameHeight(animId);
                                animContainer.setPosition(animId, width / 2 - iWidth / 2 + 10 + xShotOffset, pitchYPos
                                        - iHeight + 40 - 12 + yShotOffset);
                            }

                        } else {
                            pitchYPos = pitchY;
                            grYChange = 0;
                            setCurPosition();

                        }

                    }
                    break;


                case 7:
                    if (initTopView) {
                        topView.tempLoad();
                        initTopView = false;
                    }

                    topView.move();
                    if (topView.topViewComplete) {
                        topView.topViewComplete = false;
                        // A runPriority of 9 takes precedence over the run count from the top
                        // view; boundaries come before the run-out check.
                        if (runPriority == 9) {
                            infoAnim.setInfoAnimation(9);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(15);
                        } else if (topView.runs == 4) {
                            infoAnim.setInfoAnimation(4);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(12);
                        } else if (topView.runs == 6) {
                            infoAnim.setInfoAnimation(6);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(13);
                        } else if (!topView.isPlayerSafe()) {
                            infoAnim.setInfoAnimation(7);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(16);
                        } else {

                            if (topView.runs == 1) {
                                infoAnim.setInfoAnimation(1);
                                infoAnim.setAnimOnOff(true);
                                infoAnim.textShow = true;
                                setPlayState(11);
                            } else if (topView.runs == 2) {
                                infoAnim.setInfoAnimation(2);
                                infoAnim.setAnimOnOff(true);
                                infoAnim.textShow = true;

                                setPlayState(11);
                            } else if (topView.runs == 3) {
                                infoAnim.setInfoAnimation(3);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);

                                setPlayState(11);
                            } else if (topView.runs == 0) {
                                infoAnim.setInfoAnimation(0);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(35);
                            } else {
                                init();
                            }
                        }
                    }
                    break;
                case 8:
                    if (!shotMoveOver) {
                        showShotMove();
                        animContainer.setPosition(26, iX, iY);
                    } else {
                        shotMoveOver = false;
                        initTopView = true;
                        // A shot with runPriority 0 skips the top view and only updates the score.
                        if (runPriority != 0) {
                            setPlayState(7);
                        } else {
                            updateScoreBoard();
                            init();
                        }

                    }

                    break;
                case 9:
                    if (match.ruBattingFirst) {
                        setPlayState(4);
                    } else if (!match.ruBattingFirst) {
                        setBallFocus();
                        animContainer.setPosition(10, ballTipX - 3, ballTipY - 3);
                    }
                    break;

                case 13:
                case 12:
                case 11:
                case 35:
                    if (infoAnim.getAnimOnOff()) {

                        infoAnim.nextImage();
                    } else {
                        infoAnim.setAnimOnOff(true);
                        infoAnim.textShow = true;
                    }

                    break;
                case 16:
                case 27:
                case 15:
                case 28:
                    if (infoAnim.getAnimOnOff()) {
                        infoAnim.nextImage();


                    } else {
                        infoAnim.setAnimOnOff(true);
                        infoAnim.textShow = true;
                    }

                    break;
                case 26:
                    if (infoAnim.getAnimOnOff()) {
                        infoAnim.nextImage();
                    }
                    break;
                case 30:
                    matchComplete = true;
                    break;
                case 31:
                    loadSecond = true;
                    unloadGame();
                    break;
                // The next innings is loaded before entering state 24.
                case 32:
                    InningComplete();
                    loadGame();
                    setPlayState(24);

                    break;
                case 29:
                    // The swing sprite advances only when swingCntr is a multiple of 40; the
                    // counter is not changed here.
                    if (swingCntr % 40 == 0) {
                        spSwing.nextFrame();
                        swingCntr = 0;
                    }
                    break;
                case 34:
                    // advance the crack sprites two frames and move each one when it reaches frame 16
                    redCrackSp.nextFrame();
                    redCrackSp.nextFrame();
                    yellowCrackSp.nextFrame();
                    yellowCrackSp.nextFrame();
                    whiteCrackSp.nextFrame();
                    whiteCrackSp.nextFrame();
                    if (redCrackSp.getFrame() == 16) {
                        // nextInt needs a positive bound, so each crack sprite must be narrower
                        // and shorter than the screen; the random position keeps the whole sprite
                        // on screen.
                        int x = random.nextInt(width - redCrackSp.getWidth());
                        int y = random.nextInt(height - redCrackSp.getHeight());
                        redCrackSp.setPosition(x, y);
                    }
                    if (whiteCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - whiteCrackSp.getWidth());
                        int y = random.nextInt(height - whiteCrackSp.getHeight());
                        whiteCrackSp.setPosition(x, y);
                    }
                    if (yellowCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - yellowCrackSp.getWidth());
                        int y = random.nextInt(height - yellowCrackSp.getHeight());
                        yellowCrackSp.setPosition(x, y);
                    }
                    break;
                default:
                    break;

            }
            if (animContainer != null) {
                for (int i = 0; i < animContainer.getTotalLayers(); i++) {
                    for (int j = 0; j < animContainer.getTotalAnims(i); j++) {
                        int iDuration = animContainer.getRepaintDuration(i, j);
                        boolean bDraw = animContainer.getDrawingOnOff(i, j);
                        if (bDraw) {
                            // A layer's frame advances only on ticks where currentFrameNo *
                            // m_iDenom * 20 is a multiple of its repaint duration; e.g. with
                            // m_iDenom 1 and duration 100, every fifth tick. A zero duration would
                            // throw ArithmeticException here.
                            if (((currentFrameNo * m_iDenom * 20) % iDuration) == 0) {
                                animContainer.nextIndex(i, j);
                            }
                        }


                    }
                }
            }


        }
    }


    public void showShotMove() {
        moveShot();
    }


    public int selectShot() {
        int x = random.nextInt(8);
        return x;

    }


    /**
     * The shot moves divideFactor / ballSpeed steps of (distDx, distDy); boundaries, 4 and 6, use
     * speed 3 and so take fewer steps. The trail keeps only as many points as its arrays hold.
     * After the last step dCount resets for the next shot.
     */
    public void moveShot() {
        int ballSpeed;
        if ((runPriority == 4) || (runPriority == 6)) // boundary shots travel faster
        {
            ballSpeed = 3;
        } else {
            ballSpeed = 2;
        }
        if (dCount < (shotMatrix.divideFactor / (ballSpeed))) {
            iX += distDx;
            iY += distDy;
            if (dCount < shotTrailX.length) {
                shotTrailX[dCount] = iX;
                shotTrailY[dCount] = iY;
            }
            dCount++;
        } else {
            dCount = 0;
            shotMoveOver = true;
        }
    }

    /**
     * Six target spots: even indices at x + 286 and odd at x + 190 + pitchDiff / 6 (226 with
     * pitchDiff 216), in three rows 133, 99 and 59 below pitchYPos.
     */
    public void setAllBallTip() {
        ballTipX1[0] = pitchXPos + 286;
        ballTipY1[0] = pitchYPos + 133;

        ballTipX1[1] = pitchXPos + 190 + (pitchDiff / 6) * 1;
        ballTipY1[1] = pitchYPos + 133;

        ballTipX1[2] = pitchXPos + 286;
        ballTipY1[2] = pitchYPos + 99;

        ballTipX1[3] = pitchXPos + 190 + (pitchDiff / 6) * 1;
        ballTipY1[3] = pitchYPos + 99;

        ballTipX1[4] = pitchXPos + 286;
        ballTipY1[4] = pitchYPos + 59;

        ballTipX1[5] = pitchXPos + 190 + (pitchDiff / 6) * 1;
        ballTipY1[5] = pitchYPos + 59;

    }

    /**
     * Each marker corner is 8 pixels up and left of its tip.
     */
    public void showBallMap(Graphics g) {
        int curX = ballTipX1[curFocus] - (8);
        int curY = ballTipY1[curFocus] - (8);

        int nextX = ballTipX1[nextFocus] - (8);
        int nextY = ballTipY1[nextFocus] - (8);

    }

    /**
     * Ball types 0 and 2 use seqOutMid, 1, 3 and 5 use seqMidIn, 4 uses seqMid; other types keep
     * the current sequence.
     */
    public void setSwingFrameSeq(int ballType) {
        switch (ballType) {
            case 0:
                spSwing.setFrameSequence(seqOutMid);
                break;

            case 1:
                spSwing.setFrameSequence(seqMidIn);
                break;
            case 2:
                spSwing.setFrameSequence(seqOutMid);
                break;
            case 3:
                spSwing.setFrameSequence(seqMidIn);
                break;
            case 4:
                spSwing.setFrameSequence(seqMid);
                break;
            case 5:
                spSwing.setFrameSequence(seqMidIn);
                break;
            default:
                break;
        }
    }

    /**
     * Sprite frames 0 to 2 and 4 to 6 give swing type 6 and frame 3 gives 7; any other frame keeps
     * the previous swing type.
     */
    public void setSwingDir() {
        int tempSwing = spSwing.getFrame();
        if (tempSwing == 0 || tempSwing == 1 || tempSwing == 2) {
            curSwingType = 6;
        } else if (tempSwing == 3) {
            curSwingType = 7;
        } else if (tempSwing == 4 || tempSwing == 5 || tempSwing == 6) {
            curSwingType = 6;
        }
    }

    /**
     * When bowling, the path and curBallThrown come from ball type and swing; a swing other than
     * 5, 6 or 7 leaves both unchanged for types 0 to 3. When batting, the ball type indexes the
     * paths directly, 0 to 9.
     */
    public void setBallType(int ballType) {
        if (!match.ruBattingFirst) {
            // bowling: the path also depends on the swing picked by the player
            switch (ballType) {
                case 0:
                    switch (curSwingType) {
                        case 5:
                            ballPathArray = bowler.shortMidStBall;
                            curBallThrown = 0;
                            break;
                        case 6:
                            ballPathArray = bowler.shortMidOut;
                            curBallThrown = 9;
                            break;

                        case 7:
                            curBallThrown = 0;
                            ballPathArray = bowler.shortMidStBall;
                            break;
                    }

                    break;

                case 1:
                    switch (curSwingType) {
                        case 5:
                            ballPathArray = bowler.shortOffIn;
                            curBallThrown = 8;

                            break;
                        case 6:
                            ballPathArray = bowler.shortOffStBall;
                            curBallThrown = 1;
                            break;
                        case 7:
                            ballPathArray = bowler.shortOffStBall;
                            curBallThrown = 1;
                            break;
                    }

                    break;

                case 2:
                    switch (curSwingType) {
                        case 5:
                            ballPathArray = bowler.goodMidStBall;
                            curBallThrown = 2;
                            break;
                        case 6:
                            ballPathArray = bowler.goodMidOut;
                            curBallThrown = 7;
                            break;
                        case 7:
                            ballPathArray = bowler.goodMidStBall;
                            curBallThrown = 2;
                            break;
                    }
                    break;
                case 3:
                    switch (curSwingType) {
                        case 5:
                            ballPathArray = bowler.goodOffIn;
                            curBallThrown = 6;
                            break;
                        case 6:
                            ballPathArray = bowler.goodOffIn;
                            curBallThrown = 6;
                            break;
                        case 7:
                            ballPathArray = bowler.goodOffStBall;
                            curBallThrown = 3;
                            break;

                    }

                    break;
                case 4:
                    ballPathArray = bowler.yorkarMidBall;
                    curBallThrown = 4;

                    break;

                case 5:
                    ballPathArray = bowler.yorkarOffBall;
                    curBallThrown = 5;
                    break;
            }
        } else {
            switch (ballType) {
                case 0:
                    ballPathArray = bowler.shortMidStBall;
                    break;

                case 1:

                    ballPathArray = bowler.shortOffStBall;
                    break;

                case 2:

                    ballPathArray = bowler.goodMidStBall;
                    break;
                case 3:

                    ballPathArray = bowler.goodOffStBall;
                    break;
                case 4:

                    ballPathArray = bowler.yorkarMidBall;
                    break;
                case 5:

                    ballPathArray = bowler.yorkarOffBall;
                    break;
                case 6:

                    ballPathArray = bowler.goodOffIn;
                    break;
                case 7:

                    ballPathArray = bowler.goodMidOut;
                    break;

                case 8:
                    ballPathArray = bowler.shortOffIn;
                    break;

                case 9:

                    ballPathArray = bowler.shortMidOut;
                    break;

                default:
                    break;

            }
        }
    }


}
