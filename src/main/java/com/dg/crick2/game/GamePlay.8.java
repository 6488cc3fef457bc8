package com.dg.crick2.game;

import android.content.SharedPreferences;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.base.Animated;
import com.dg.base.MyFontClass;
import com.dg.base.ScoreBoard;
import com.dg.base.TopView;
import com.dg.base.View;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.model.Badges;
import com.dg.crick2.model.Match;
import com.dg.crick2.model.Players;
import com.dg.crick2.model.Team;

import java.util.Random;
import java.util.Vector;

public class GamePlay extends View {
    public static boolean gamePuse = false;
    public static boolean badgeVisible = false;
    int SIX, FOUR, wicketForBadges;
    public int badgeIdForfacebook;
    private String badgeMessage4Drawing;
    public void initializeBadgeVariables() {
        FOUR = 0;
        SIX = 0;
        wicketForBadges = 0;
        hattrick = 0;
        overRun = 0;
    }

    public void saveBadgeState() {
    }

    public void loadBadgeState() {
    }

    /**
     * Awards at most one badge per call, because the checks are an else-if chain. In the batting
     * branch the six checks come before the four checks, and each exact count of 6 is tested
     * before its matching ">= 3" threshold, which would otherwise catch it first. The badge object
     * is saved and the counters are reset on every call, even when no badge is awarded.
     */
    public void CalculateBadges() {
        updateBadgeObject();
        if (match.ruBattingFirst) { //run on my bat
            if (SIX == 6) {
                BadgeImage = res.badgesbat[3];
                badgeIdForfacebook = 3;
                badgeMessage4Drawing = "6X6";
                setFaceBookMessage(badgeIdForfacebook);
                showBadge();
            } else if (SIX >= 3) {
                BadgeImage = res.badgesbat[1];
                badgeIdForfacebook = 1;
                badgeMessage4Drawing = "6X3";
                setFaceBookMessage(badgeIdForfacebook);
                showBadge();
            } else if (FOUR == 6) {
                BadgeImage = res.badgesbat[2];
                badgeIdForfacebook = 2;
                setFaceBookMessage(badgeIdForfacebook);
                badgeMessage4Drawing = "4X6";
                showBadge();
            } else if (FOUR >= 3) {
                BadgeImage = res.badgesbat[0];
                badgeIdForfacebook = 0;
                setFaceBookMessage(badgeIdForfacebook);
                badgeMessage4Drawing = "4X3";
                showBadge();
            }
        } else if (wicketForBadges != 0) { //opponent is batting
            BadgeImage = res.badgesbat[8];
            badgeIdForfacebook = 8;
            setFaceBookMessage(badgeIdForfacebook);
            badgeMessage4Drawing = "Wicket";
            showBadge();
        } else if (overRun == 0) {
            BadgeImage = res.badgesbat[9];
            badgeIdForfacebook = 9;
            setFaceBookMessage(badgeIdForfacebook);
            badgeMessage4Drawing = "Maiden Over";  //opponents over is maiden
            showBadge();
        }
        // This save must run before the reset below, so the state is written before the counters
        // are cleared for the next over.
        canvas.savePref.saveGame(badgeObject);
        initializeBadgeVariables();
    }
    int m_iDenom;
    private Sprite redCrackSp;
    private Sprite whiteCrackSp;
    private Sprite yellowCrackSp;
    private int pitchXPos;
    private int pitchYPos;
    public Sprite spSwing;
    public Sprite spTip;
    public Sprite midBallSp;
    public Sprite smallBallSp;
    private int ballTipX;
    private int ballTipY;
    private int[] ballTipX1;
    private int[] ballTipY1;
    private MyFontClass font;
    private int isX;
    private int isY;
    private int iX;
    private int iY;
    private int counter;
    private int clip;
    private int cntFocus;
    private int curFocus;
    private int nextFocus;
    private boolean ballPathOver;
    private Team team;
    private boolean shotPlayed;

    private CrickCanvas canvas;
    Image BadgeImage;
    private int[] shotTrailX;
    private int[] shotTrailY;
    private TopView topView;
    private int pitchDiff = 216;

    /**
     * Swaps the tip between the two focus indices once every 40 calls, which makes the marker
     * alternate. If cntFocus starts at 0, the first call swaps at once. After a swap cntFocus ends
     * at 1, so the next swap comes 39 calls later, when it reaches 40.
     */
    public void setBallFocus() {
        if (cntFocus % 40 == 0) {
            ballTipX = ballTipX1[curFocus];
            ballTipY = ballTipY1[curFocus];
            cntFocus = 0;
            int temp = curFocus;
            curFocus = nextFocus;
            nextFocus = temp;
            spTip.setPosition(ballTipX - spTip.getWidth() / 2, ballTipY);
        }
        cntFocus++;
    }

    /**
     * The ball types pair up, sharing tip positions: 0/9, 1/8, 2/7 and 3/6. Types 4 and 5 have
     * their own positions. With pitchDiff at 216, the left column sits at 190 + 36 = 226 past
     * pitchXPos and the right column at 286, and the rows are at 59, 99 and 133 below pitchYPos. A
     * type above 9 sets no animation and leaves the previous tip position in place.
     */
    public void setBallTip(int ballType) {
        // pick the swing animation for the ball type
        if (ballType <= 5) {
            animContainer.setAnimFrameSeq(10, seqBallSwingStraight);
        } else if (ballType == 6 || ballType == 8) {
            animContainer.setAnimFrameSeq(10, seqBallSwingIn);
        } else if (ballType == 7 || ballType == 9) {
            animContainer.setAnimFrameSeq(10, seqBallSwingOut);
        }
        switch (ballType) {
            case 0:
            case 9:
                ballTipX = pitchXPos + 286;
                ballTipY = pitchYPos + 133;
                break;
            case 1:
            case 8:
                ballTipX = pitchXPos + 190 + pitchDiff / 6;
                ballTipY = pitchYPos + 133;
                break;
            case 2:
            case 7:
                ballTipX = pitchXPos + 286;
                ballTipY = pitchYPos + 99;
                break;
            case 3:
            case 6:
                ballTipX = pitchXPos + 190 + pitchDiff / 6;
                ballTipY = pitchYPos + 99;
                break;
            case 4:
                ballTipX = pitchXPos + 286;
                ballTipY = pitchYPos + 59;
                break;
            case 5:
                ballTipX = pitchXPos + 190 + pitchDiff / 6;
                ballTipY = pitchYPos + 59;
                break;
        }
    }

    /**
     * The sprite swaps use equality, so each one fires once, on the exact step. For a 30-step
     * path, the mid-size ball starts at step 6 (30/5) and the small ball at step 10 (30*2/6).
     */
    public void moveBall() {
        // switch to smaller ball sprites as the ball travels further
        if (counter == ballPathArray.length / 5) {
            animContainer.setAnimSprite(26, midBallSp);
        } else if (counter == ballPathArray.length * 2 / 6) {
            animContainer.setAnimSprite(26, smallBallSp);
        }
        int yTemp;
        if (counter < ballPathArray.length) {
            yTemp = ballPathArray[counter][1];
            iX += ballPathArray[counter][0];
            iY += ballPathArray[counter][1];
            isX = iX + 5;
            isY = iY;
            // A nonzero vertical step moves the shadow point 20 down and to the left of the ball,
            // instead of 5 to its right.
            if (yTemp != 0) {
                isY += 20;
                isX = iX - 5;
            }
            counter++;
        } else {
            // Every later call keeps ballPathOver true without moving the ball, until counter is
            // reset elsewhere.
            ballPathOver = true;
        }
    }

    /**
     * Draws from 0 to 8 and turns 1 into 3, so 1 and 9 are never returned and 3 comes up twice as
     * often as each of 0 and 2 to 8.
     */
    public int selectBall() {
        int x = random.nextInt(9);
        if (x == 1) {
            x = 3;
        }
        return x;
    }

    /**
     * The row is the ball just thrown. The best table draws from five columns and the other two
     * tables from four, so each of their rows needs at least that many entries. Any team index
     * outside 0 to 7 falls through to the good table.
     */
    public int selectShot(int curBall) {
        int x;
        int i = Match.getTeamIndex(match.getCurrentBallTeam());

        // stronger bowling teams draw from the better shot tables
        if (i == 2 || i == 0 || i == 1 || i == 4) {
            x = random.nextInt(5);
            x = shots_best[curBall][x];
        } else if (i == 6 || i == 7 || i == 3 || i == 5) {
            x = random.nextInt(4);
            x = shots_better[curBall][x];
        } else {
            x = random.nextInt(4);
            x = shots_good[curBall][x];
        }
        return x;
    }
    private ShotMatrix shotMatrix;
    private int curPlayState;
    private int curShotSelected;

    public void setShotType() {
        curShotSelected = selectShot(curBallThrown);
        setShotOffset(curShotSelected);
        animId = selectAnimId(curShotSelected);
        // Chooses between the two result-priority lookups with even odds, so the same ball and
        // shot can give different outcomes.
        int r = random.nextInt(2);
        if (r == 0) {
            runPriority = shotMatrix.getResultPriority1(curShotSelected, curBallThrown);
        } else {
            runPriority = shotMatrix.getResultPriority(curShotSelected, curBallThrown);
        }
        int iWidth = animContainer.getFrameWidth(animId);
        // The returned height is not used. Only the width is needed to center the shot animation
        // horizontally.
        animContainer.getFrameHeight(animId);
        animContainer.setCurrentIndex(animId, 0);
        // The frame duration grows with m_iDenom. For example, a value of 2 gives 40 per frame.
        animContainer.setRepaintDuration(animId, m_iDenom * 20);
        animContainer.setPosition(animId, width / 2 - iWidth / 2 + 10 + xShotOffset, pitchYPos - 40 - 12 + yShotOffset);
    }
    private int[] seqBallSwingIn;
    private int[] seqBallSwingOut;
    private int[] seqBallSwingStraight;
    private int runPriority;
    int xShotOffset = 0;
    int yShotOffset = 0;
    private int animId;

    /**
     * Maps shots 0 to 8 onto animation ids 16 to 24. Any other shot returns -1, which callers pass
     * on as the animation id.
     */
    public int selectAnimId(int shotType) {
        int tempAnimId = -1;
        switch (shotType + 1) {
            case 1:
                tempAnimId = 16;
                break;
            case 2:
                tempAnimId = 17;
                break;
            case 3:
                tempAnimId = 18;
                break;
            case 4:
                tempAnimId = 19;
                break;
            case 5:
                tempAnimId = 20;
                break;
            case 6:
                tempAnimId = 21;
                break;
            case 7:
                tempAnimId = 22;
                break;
            case 8:
                tempAnimId = 23;
                break;
            case 9:
                tempAnimId = 24;
                break;
        }
        return tempAnimId;
    }
    int hattrick;
    int overRun;

    public void showScore(Graphics g) {
        // Returns early when there is no match, team or graphics object, so drawing never starts
        // before a team is loaded.
        if (match == null || team == null || g == null || match.getCurrentBatTeam() == null) {
            return;
        }
        g.setFontSize(20);
        int index = Match.getTeamIndex(match.getCurrentBatTeam());
        int ballIndex = Match.getTeamIndex(match.getCurrentBallTeam());
        int y, x, xOffset;
        y = height - res.scoreMiniBack.getHeight() + 4;
        x = width / 2 - res.scoreMiniBack.getWidth() / 2;
        g.drawImage(res.scoreMiniBack, x, y - 4);
        xOffset = x + 25;
        g.setColor(0xffffffff);
        g.drawString(res.getShortTeamName(ballIndex), xOffset, g.getFontHeight() / 2 + y); //ballTeam
        xOffset = x + 105;
        g.setColor(0xffffffff);
        g.drawString(res.getShortTeamName(index), xOffset, g.getFontHeight() / 2 + y); //batTeam
        xOffset = x + 145; //runs and wickets
        g.drawString(team.getTotalRun() + "/" + team.getWicketCount(), xOffset, g.getFontHeight() / 2 + y);
        xOffset = x + 215; //over count
        g.drawString(team.getOverCount() + "." + team.getBallCount(), xOffset, g.getFontHeight() / 2 + y);
        xOffset = x + 255; //max over
        g.drawString(match.maxOver + "", xOffset, g.getFontHeight() / 2 + y);
        g.setColor(0xff000000);
        if (match.getInnings() == 2) {
            xOffset = x + 310;
            g.drawString("TARGET-", xOffset, g.getFontHeight() / 2 + y); //target
            g.setColor(0xffffffff);
            // The leading spaces push the target number to the right of the "TARGET-" label, which
            // is drawn at the same x.
            g.drawString("             " + (match.target), xOffset, g.getFontHeight() / 2 + y);
        }
    }

    public void drawBowlBgLayer(Graphics g) {
        int x, y;
        x = width / 2 - res.ballLengh.getWidth() - 80;
        y = pitchYPos;
        g.drawImage(res.meeter, x, y);
        // Shrinks the visible length bar from the bottom by clip pixels. The next line must
        // restore the full-screen clip, or later drawing in this frame would be cut off.
        g.clipRect(x, y, res.ballLengh.getWidth(), res.ballLengh.getHeight() - clip);
        g.drawImage(res.ballLengh, x, y);
        g.setClip(0, 0, width, height);

    }

    /**
     * The fireworks are drawn only when the winning team is the team1 name.
     */
    public void drawCrackers(Graphics g) {
        if (match.getTeam1Name() == match.getWinningTeam()) {
            redCrackSp.paint(g);
            whiteCrackSp.paint(g);
            yellowCrackSp.paint(g);
        }
    }

    public void showShotTrail(Graphics g) {
        g.setColor(0xffffffff);
        for (int i = 0; i < shotTrailX.length; i++){
            g.drawRoundRect(shotTrailX[i], shotTrailY[i], 5, 5, 20, 20);
        }
    }

    @Override
    public void render(com.dg.androidgame.framework.Graphics g) {
        // Skips the whole frame, overlays included, while the canvas holds the render lock.
        if (canvas.lockGmeRender)
            return;

        // Each branch sets its own draw order. When the user is not batting first, the miniature
        // is drawn under the animation in some states and the bowling length bar is added.
        if (match.ruBattingFirst) {
            switch (curPlayState) {
                case 1:
                case 10:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    drawMiniture(g);
                    break;

                case 2:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    drawMiniture(g);
                    highLighted.render(g);
                    break;

                case 4:
                case 5:
                case 6:
                case 9:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    drawMiniture(g);
                    spTip.nextFrame();
                    spTip.paint(g);
                    break;

                case 7:
                    topView.render(g);
                    break;

                case 8:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    if (shotTrailX != null && shotPlayed) {
                        showShotTrail(g);
                    }
                    drawMiniture(g);

                    break;

                case 11:
                case 12:
                case 13:
                case 15:
                case 16:
                case 27:
                case 35:
                    drawTossBG(g);
                    infoAnim.render(g);
                    showCommentry(g);
                    break;

                case 22:
                case 31:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case 24:
                case 25:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case 26:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case 30:
                    matchCompleteScreen(g);
                    break;

                case 34:
                    drawTossBG(g);
                    drawResult(g);
                    drawCrackers(g);
                    break;
            }
        } else {
            switch (curPlayState) {
                case 1:
                case 4:
                case 6:
                case 10:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    drawMiniture(g);
                    break;

                case 2:
                    drawBackground(g);
                    drawMiniture(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    if (canvas.state != 3) {
                        drawBowlBgLayer(g);
                    }
                    break;

                case 5:
                case 29:
                    drawBackground(g);
                    drawMiniture(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    spSwing.paint(g);
                    break;

                case 7:
                    topView.render(g);
                    break;

                case 8:
                    drawBackground(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }
                    if (shotTrailX != null && shotPlayed) {
                        showShotTrail(g);
                    }
                    drawMiniture(g);
                    break;

                case 9:
                    drawBackground(g);
                    drawMiniture(g);
                    showBallMap(g);

                    spTip.nextFrame();
                    spTip.paint(g);
                    if (animContainer != null) {
                        animContainer.paint(g);
                    }

                    break;
                case 11:
                case 12:
                case 13:
                case 15:
                case 16:
                case 27:
                case 35:
                    drawTossBG(g);
                    infoAnim.render(g);
                    showCommentry(g);
                    break;

                case 22:
                case 31:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case 24:
                case 25:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case 26:
                    drawTossBG(g);
                    scoreBaord.scoreBoardRender(g);
                    break;

                case 30:
                    matchCompleteScreen(g);
                    break;

                case 34:
                    drawTossBG(g);
                    drawResult(g);
                    drawCrackers(g);
                    break;
            }
        }
        // The dialog is hidden in the info and commentary states, which are drawn by infoAnim
        // instead.
        if (dialog != null && dialog.visible
                && curPlayState != 11 && curPlayState != 12
                && curPlayState != 16 && curPlayState != 15
                && curPlayState != 35
                && curPlayState != 13 && curPlayState != 27) {

            // On screens 320 pixels high or less, only the tap-OK image is shown in place of the
            // full dialog, except in states 22, 6 and 7.
            if ((height <= 320) && curPlayState != 22 && curPlayState != 6 && curPlayState != 7) {
                drawOkButton(g);
            } else {
                dialog.paint(g);
            }
        }

        // The mini score is left out on scoreboard, result and match-complete screens, which show
        // their own totals.
        if (curPlayState != 22 && curPlayState != 25
                && curPlayState != 26 && curPlayState != 24
                && curPlayState != 34 && curPlayState != 30) {
            showScore(g);
        }
        // The pause icon is drawn only when the game is not paused.
        if (!gamePuse) {
            g.drawImage(res.pause, width - res.pause.getWidth(), height - res.pause.getHeight());
        }
        // When the score strip spans nearly the full width (within 20 pixels), the home icon is
        // raised to sit above the strip rather than the screen bottom.
        if ((Math.abs(width - res.scoreMiniBack.getWidth()) <= 20)) {
            g.drawImage(res.home, 0.0f, height - res.scoreMiniBack.getHeight());
        } else {
            g.drawImage(res.home, 0.0f, height - res.home.getHeight());
        }

        if (badgeVisible) {
            drawBadge(g);
        }

    }

    public void drawOkButton(Graphics g) {
        g.drawImage(res.tapOk, width - res.tapOk.getWidth(), height / 2 - res.tapOk.getHeight() / 2);

    }

    private void drawResult(Graphics g) {
        int x = width / 2 - res.badgeDialogue.getWidth() / 2;
        int y = height / 2 - res.badgeDialogue.getHeight() / 2;
        g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2, height / 2 - res.Dialogue.getHeight() / 2);
        g.drawImage(res.badgeDialogue, x, y);
        g.drawImage(res.matchCompleteText, width / 2 - res.matchCompleteText.getWidth() / 2, y + 15);
        g.setColor(0xFFFFFFFF);
        g.setFontSize(26);
        int i = x + 20;
        if (match != null) {
            if (match.getWinningTeam() == match.getTeam1Name()) {
                g.drawString("Congrats!!", width / 2 - g.getStringWidth("Congrats!!") / 2, (res.badgeDialogue.getHeight() / 2 + y));
                g.drawString("\"You Won this Match!\"", width / 2 - g.getStringWidth("\"You Won this Match!\"") / 2, (res.badgeDialogue.getHeight() / 2 + y) + 20);
            } else if (match.getWinningTeam() == match.getTeam2Name()) {
                g.drawString("Hard Luck!!", width / 2 - g.getStringWidth("Hard Luck!!") / 2, (res.badgeDialogue.getHeight() / 2 + y));
                g.drawString("\"You Lost this Match!\"", width / 2 - g.getStringWidth("\"You Lost this Match!\"") / 2, (res.badgeDialogue.getHeight() / 2 + y) + 20);
            } else {
                g.drawString("Huhh!!", width / 2 - g.getStringWidth("Huhh!!") / 2, res.badgeDialogue.getHeight() / 2 + y);
                g.drawString("\"Match tie!\"", width / 2 - g.getStringWidth("\"Match tie!\"") / 2, (res.badgeDialogue.getHeight() / 2 + y) + 20);
            }
        }
    }

    /**
     * Besides drawing, this recomputes the yes and no button bounds on every frame, so touch
     * handling that reads okDx, okY, noX and the others depends on this screen having been
     * rendered. The yes button ends half its width left of center, and the no button starts half
     * its width right of center.
     */
    private void matchCompleteScreen(Graphics g) {
        drawTossBG(g);
        g.drawImage(res.Dialogue, width / 2 - res.Dialogue.getWidth() / 2, height / 2 - res.Dialogue.getHeight() / 2);
        int okX = width / 2 - res.rightButton.getWidth() - res.rightButton.getWidth() / 2;
        int dY = height / 2 - res.Dialogue.getHeight() / 2;
        int dHeight = res.Dialogue.getHeight();
        okDx = okX + res.rightButton.getWidth();
        okY = dY + dHeight - res.rightButton.getHeight();
        okDy = okY + res.rightButton.getHeight();
        noX = width / 2 + res.worngButton.getWidth() / 2;
        noDx = noX + res.worngButton.getWidth();
        noY = dY + dHeight - res.worngButton.getHeight();
        noDy = noY + res.worngButton.getHeight();
        g.setColor(0xFFFFFFFF);
        g.setFontSize(24);
        font.drawString("Do you Want to Play Again ?", 0.0f, (float) (height / 2), g, 0, width, height);
        g.drawImage(res.rightButton, okX, okY);
        g.drawImage(res.worngButton, noX, noY);
    }

    /**
     * Only innings 1 and 2 assign the team. For any other value, team keeps its previous value and
     * the setup below runs on it.
     */
    public void loadTeam() {
        if (match.getInnings() == 1) {// 1st inning
            team = match.getTeam1();
            match.setCurrentBatTeam(match.getBattingFirstTeam()); //batTeam
            match.setCurrentBallTeam(match.getBallFirstTeam()); //ball Team
            match.setRUBattingFirst();
            res.run();
        } else if (match.getInnings() == 2) {// 2nd inning
            team = match.getTeam2();

            match.setCurrentBatTeam(match.getBallFirstTeam());  //batTeam
            match.setCurrentBallTeam(match.getBattingFirstTeam()); //ball Team
            match.setRUBattingFirst();
            topView.load();
            res.run();
        }
        match.currentTeam = team;
        match.maxOver = match.getOvers();
        // Players 0 and 1 always open, with player 0 on strike. playerDidBat counts the two
        // openers.
        team.activePlayer1 = 0;
        team.activePlayer2 = 1;
        team.playerAtStrike = team.activePlayer1;
        team.bowlerAtOver = 0;
        playerVector = (team.getPlayer());
        team.playerDidBat++;
        ((Players) playerVector.elementAt(team.activePlayer1)).setStatus("Not Out");
        team.playerDidBat++;
        ((Players) playerVector.elementAt(team.activePlayer2)).setStatus("Not Out");
        // bowlerDidBowl is incremented before it is used as the index, so the bowler marked "0.0"
        // is at the incremented position, not at bowlerAtOver.
        team.bowlerDidBowl++;
        ((Players) playerVector.elementAt(team.bowlerDidBowl)).setBowlerOvers("0.0");
    }

    /**
     * Reports only whether preferences exist. No state is read from them.
     */
    public boolean load(SharedPreferences preference) {
        return preference != null;
    }

    public void getState(SharedPreferences.Editor editor) {
        editor.commit();
    }
    Vector playerVector;
    private int curBallThrown;
    int okY;
    int okDx, okDy, noX, noY, noDx, noDy;
    int i;
    private int[][] shots_best;
    private int[][] shots_better;
    private int[][] shots_good;
    private AnimContainer animContainer;
    private int[][] ballPathArray;
    private InfoAnimation infoAnim;
    Badges badgeObject;
    private Random random;
    private Match match;
    private ScoreBoard scoreBaord;
    private Animated highLighted;
}
