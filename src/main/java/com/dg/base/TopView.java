/*
 * Animates one delivery in a top-down view of the ground: tempLoad resets state from the
 * ShotMatrix result, then move is called once per frame and render paints the LayerManager scene.
 * A six or a catch follows a fixed path table. A four moves in equal steps until it is at least
 * 240 pixels from the pitch, and any other shot slows toward a dist_Array target, after which the
 * nearest fielder chases it and throws it back to the keeper or bowler end. runBatsmans moves the
 * two batsmen and counts runs on each frame, and topViewComplete picks outPlayer when a batsman is
 * caught between ends. The ball is one of five sprites, swapped in and out of the layer manager
 * along its path.
 */
package com.dg.base;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.crick2.game.AnimatedSprite;
import com.dg.crick2.game.Resources;
import com.dg.crick2.game.ShotMatrix;
import com.dg.crick2.model.Match;

import java.util.Random;
import java.util.Vector;

/**
 * The constructor builds every sprite once through load, but tempLoad must run before each
 * delivery's frames, because move depends on the positions, flags and steps it sets.
 */
public class TopView extends View{
	public LayerManager lmgr;
	private AnimatedSprite playerOnStrike;
	private AnimatedSprite playerOnNonStrike;
	/**
	 * Requests one run in manual mode; runBatsmans clears it when the batsmen reach the far end,
	 * so each further run needs a new request.
	 */
	public boolean run;
	/**
	 * Set by tempLoad; move marks the view complete once 10000 ms have passed since this time.
	 */
	public long startTime;
	public AnimatedSprite GroundSprite;
	Image pitch;
	public Vector fielderVector;
	/**
	 * Per-frame ball step in pixels, which move adds to xPos and yPos.
	 */
	int dx,dy;
	public boolean topViewComplete;
	public static final int PLAYER_SPEED = 2;
	/**
	 * Time a fielder gathered the ball; the throw only starts 500 ms later, so the ball rests with
	 * the fielder meanwhile.
	 */
	public long collideTime;
	
	/**
	 * Divisor for the slowing step: on each frame the ball, or the chasing fielder, covers a tenth
	 * of the remaining gap.
	 */
	private int moveFactorx = 10;
	/**
	 * Divisor for a four's fixed step, a twentieth of the starting gap per frame.
	 */
	private int moveFactorFourx = 20;
	private int moveFactorx1 = 7;
	int ballInitX = 0;
	int ballInitY = 0;
	/**
	 * False while the batsmen are between ends; topViewComplete only chooses an out batsman in
	 * that state.
	 */
	private boolean playerSafe = true;
	/**
	 * -1 until a fielder gathers the ball, then KEEPER or BOWLER, whichever end is nearer that
	 * fielder.
	 */
	public int throwTowards = -1;
	public final int  KEEPER = 0;
	public final int  BOWLER = 1;
	/**
	 * -1, striker or nonStriker, as chosen by topViewComplete.
	 */
	public int outPlayer = -1;
	public final int striker = 1;
	public final int nonStriker = 2;
	/**
	 * Runs taken this delivery; a boundary sets it to 4 or 6, and runBatsmans adds no runs while a
	 * boundary flag is up.
	 */
	public int runs;
	/**
	 * The ball sprite currently in the layer manager; after tempLoad it is always one of balls.
	 */
	public AnimatedSprite ball;
	boolean down=true;

	
	int direction = 0;
	
	private int counter4Ball =0;

	/**
	 * Index into the CATCH row for the current shot, advanced one point per frame.
	 */
	private int CatchCounter = 0;
	
	/**
	 * Fielder layouts with one {x, y} pair for each of the 11 fielders; load places them with
	 * x+100, tempLoad with x+238 and y+4.
	 */
	int[][] Fielding_Type1 = 
		{
			{106,118},{31,214},{65,366},{194,440},{432,400},{500,251},{401,110},{160,305},{370,267},   {263,194},{260,313},
		};
	int [][] Fielding_Type2 = 
		{
			{106,118},{31,214},{65,366},{194,440},{432,400},{500,251},{401,110},{160,305},{370,267},   {263,194},{260,313},
		};
	int [][] Fielding_Type3 = 
		{
			{106,118},{31,214},{65,366},{194,440},{432,400},{500,251},{401,110},{160,305},{370,267},   {263,194},{260,313},
		};
	int [][] Fielding_Type4 = 
		{
			{106,118},{31,214},{65,366},{194,440},{432,400},{500,251},{401,110},{160,305},{370,267},   {263,194},{260,313},
		};

	/**
	 * Six paths, one row per shot index from ShotMatrix.getShot, drawn with x+240; move uses one
	 * point per frame, so a row's length is the animation's frame count and the shot index must
	 * stay below 9.
	 */
	int[][][] six = 
		{
				{{257,228},{249,222},{242,216},{235,211},{227,205},{220,201},
					{210,196},{201,191},{193,187},{184,184},{171,181},{161,180},{150,179},{139,178},{125,178},{109,179},{96,183},
					{84,186},{70,190},{61,195},{50,200},{43,204},{34,209},{25,216},{17,221},{10,227},{2,235}},
				
				{{260,237},{260,231},{260,224},{260,217},{259,210},{258,203},
					{258,195},{258,188},{257,182},{257,175},{256,166},{256,157},{256,152},{255,148},{255,141},{254,133},{254,126},
					{254,119},{254,113},{254,109},{253,105},{253,100},{253,92},{252,83},{252,75},{251,67},{251,61},{249,49},{249,44},
					{249,35},{249,28}},
				    
				{{260,235},{250,232},{241,227},{228,225},{216,223},{202,224},
					{194,224},{184,224},{172,228},{159,230},{147,236},{135,241},{125,247},{115,254},{106,259},{97,259},{97,269},
					{90,276},{83,284},{74,291},{69,299},{62,310},{57,319},{51,330},{47,339},{44,349},{39,357},{38,367},{38,373},
					{34,383}},
				    
				    
				    {{260,235},{262,235},{261,242},{261,249},{263,257},{262,263},{263,270},{262,276},
					{262,284},{262,292},{263,300},{263,308},{265,318},{264,329},{264,339},{264,349},{264,358},{266,369},{265,378},{265,388},
					{266,400},{266,408},{267,418},{266,426},{268,435},{266,445},{266,454},{267,463},{267,473},{267,479}},
				    
				    {{260,235},{280,237},{294,232},{308,228},{320,224},
					{334,221},{347,218},{361,216},{374,213},{385,213},{401,213},{413,213},{426,214},{439,217},{455,220},{467,222},
					{478,225},{490,228},{500,231},{511,233},{511,233}},
				    
				    
				    {{260,235},{267,224},{275,219},{283,214},{292,207},
					{301,203},{312,198},{322,193},{332,189},{334,186},{355,183},{362,182},{368,181},{381,179},{390,179},{398,179},
					{419,181},{435,184},{449,188},{463,193},{474,198},{483,203},{490,208},{496,212},{502,218},{509,225},{513,230},{517,236}},
				    
				    {{260,235},{269,220},{273,210},{277,200},{282,192},{286,182},{291,173},{297,161},
					{304,150},{310,140},{317,131},{322,125},{326,119},{331,115},{337,109},{344,104},{352,98},{361,94},{370,92},{379,90},
					{387,90},{395,90},{401,91},{409,93},{416,94},{422,97},{429,101},{433,104}},
					
					{{260,235},{262,235},{261,242},{261,249},{263,257},{262,263},{263,270},{262,276},
					{262,284},{262,292},{263,300},{263,308},{265,318},{264,329},{264,339},{264,349},{264,358},{266,369},{265,378},{265,388},
					{266,400},{266,408},{267,418},{266,426},{268,435},{266,445},{266,454},{267,463},{267,473},{267,479}},

					{{260,235},{273,232},{285,233},{296,235},{307,236},
					{319,239},{329,243},{337,246},{348,250},{356,255},{365,258},{374,265},{385,272},{393,277},{401,283},{407,289},
					{415,297},{420,302},{426,308},{433,318},{438,327},{445,336},{448,344},{454,355},{456,364},{462,375},{464,384},{467,396}},
					
			
				
	};	
	/**
	 * Catch paths laid out like six; the view completes when the ball reaches the last point of
	 * the row.
	 */
	int[][][] CATCH = 
		{
				{{261,234},{255,233},{252,231},{247,225},{239,222},{232,215},{224,209},{218,205},{213,200},{206,196},{201,192},{197,190},
					{193,186},{190,183},{186,182},{182,178},{177,174},{174,171},{171,168},{168,165},{161,161},{156,155},{147,149},{141,146},
					{137,141},{132,139},{127,134},{121,130},{115,126},{106,119}},
				{{261,236},{260,245},{258,252},{255,260},{252,259},{248,277},{245,286},{244,294},
					{240,302},{238,312},{235,323},{232,332},{229,340},{226,350},{224,358},{221,369},{218,375},{216,384},{214,393},{211,403},
					{207,410},{205,416},{204,424},{201,432},{199,439},{194,451}},
				 {{261,236},{260,245},{258,252},{255,260},{252,259},{248,277},{245,286},{244,294},
					{240,302},{238,312},{235,323},{232,332},{229,340},{226,350},{224,358},{221,369},{218,375},{216,384},{214,393},{211,403},
					{207,410},{205,416},{204,424},{201,432},{199,439},{194,451}},
				 {{261,236},{260,245},{258,252},{255,260},{252,259},{248,277},{245,286},{244,294},
					{240,302},{238,312},{235,323},{232,332},{229,340},{226,350},{224,358},{221,369},{218,375},{216,384},{214,393},{211,403},
					{207,410},{205,416},{204,424},{201,432},{199,439},{194,451}},	
					
					{{261,234},{267,236},{275,238},{280,240},{285,242},{292,243},{296,245},{299,246},{303,247},{307,248},{313,249},{319,251},
					{322,253},{325,253},{329,254},{333,255},{336,256},{340,257},{343,258},{346,259},{350,262},{354,262},{359,265},{363,264},
					{367,266},{373,267}},
					
					{{261,234},{267,236},{275,238},{280,240},{285,242},{292,243},{296,245},{299,246},{303,247},{307,248},{313,249},{319,251},
					{322,253},{325,253},{329,254},{333,255},{336,256},{340,257},{343,258},{346,259},{350,262},{354,262},{359,265},{363,264},
					{367,266},{373,267}},	
				  
					{{261,236},{260,245},{258,252},{255,260},{252,259},{248,277},{245,286},{244,294},
					{240,302},{238,312},{235,323},{232,332},{229,340},{226,350},{224,358},{221,369},{218,375},{216,384},{214,393},{211,403},
					{207,410},{205,416},{204,424},{201,432},{199,439},{194,451}},	
					
					{{261,236},{260,245},{258,252},{255,260},{252,259},{248,277},{245,286},{244,294},
					{240,302},{238,312},{235,323},{232,332},{229,340},{226,350},{224,358},{221,369},{218,375},{216,384},{214,393},{211,403},
					{207,410},{205,416},{204,424},{201,432},{199,439},{194,451}},
				    
				    {{261,234},{270,241},{273,246},{283,255},{288,260},{294,266},{300,274},{307,279},{311,283},{318,288},{323,294},{328,300},
					{333,305},{339,310},{346,318},{353,325},{360,332},{365,338},{373,344},{379,352},{386,356},{390,362},{397,367},{402,373},
					{409,380},{413,385},{429,400}}
				 	};
	/**
	 * Ground-shot targets indexed by shot and by ShotMatrix priority minus one, so priority must
	 * run from 1 to 6; x gets +240 when used.
	 */
	int[][][] dist_Array = 
			{
				{{208,213},{162,196},{100,171},{52,146},{52,146},{52,146}},
				{{318,154},{284,124},{215,90},{245,52},{245,52},{245,52}},
				{{331,211},{381,191},{429,167},{465,150},{465,150},{465,150}},
				{{213,284},{175,320},{121,367},{65,401},{65,401},{65,401}},
				{{208,250},{156,269},{99,278},{21,298},{21,298},{21,298}},
				{{347,250},{393,255},{470,267},{510,274},{510,274},{510,274}},
				{{213,284},{175,320},{121,367},{65,401},{65,401},{65,401}},
				{{260,243},{256,384},{257,438},{258,483},{258,483},{258,483}},
				{{327,313},{371,346},{416,383},{456,410},{456,410},{456,410}},
				{{327,313},{371,346},{416,383},{456,410},{456,410},{456,410}},
			};
	/**
	 * Five ball sprites from res.ball1 to res.ball5; setBall, setBallOnCatchOut and setBallOnThrow
	 * keep exactly one of them in the layer manager.
	 */
	AnimatedSprite[] balls ;
	
	
	private int viewportLeft;
	private int viewportTop;
	/**
	 * Ball position intended for this frame; move saves the previous frame's value so
	 * fielderUpdate gets both.
	 */
	int xPos;
	int yPos;
	private int p;
	private int q;
	/**
	 * Once set, move skips the flight branches and only runs the throw, after the 500 ms wait.
	 */
	private boolean collideWithBall;
	int fielderDx;
	int fielderDy;
	int fielderFector;
	private int fielderMoveFector;
	private FielderPosition fielderObj;
	private int fielderBallXdist;
	private int fiederBallYdist;
	private int numberOfXMoves;
	private int numberOfYMoves;
	private boolean four;
	private int counter4Six;
	private boolean isSix;
	private boolean isCatchOut;
	private boolean throww;
	private int throwDistance;
	public boolean isBallMove;
	/**
	 * Chosen once per delivery when the ball stops; ties go to the later fielder because the
	 * search uses <=.
	 */
	int nearestFielderIndex;
	public ShotMatrix shortMatrix;
	private int fielderMoveCounter;
	Match match;
	/**
	 * True when the batting team is not team1; the batsmen then run by themselves up to
	 * numberOfRuns.
	 */
	public boolean runAutoMatic = false;
	private int currentDist;
	/**
	 * Whether the nearest fielder has been chosen for this delivery.
	 */
	private boolean ini;
	private int finalDist;
	Random random;
	/**
	 * Target for automatic running, 1 or 2, drawn on the first frame of each delivery.
	 */
	int  numberOfRuns = 0;
	boolean initRun = false;
	
	/**
	 * Fields are stored before load because load reads res, match, width and height.
	 */
	public TopView(Game game, Resources r, int w, int h,
			ShotMatrix shortm,Match m) {
		width = w;
		height = h;
		res = r;
		shortMatrix = shortm;
		match = m; 
		load();
		random = new Random();
	}
	/**
	 * Drops the sprite references so load can rebuild the scene from scratch.
	 */
	public void nulliFyingTop(){
		lmgr = null;
		playerOnStrike = null;
		playerOnNonStrike = null;
		GroundSprite = null;
		fielderVector = null;
		ball = null;
		fielderObj = null;
	}
	/**
	 * Appends ground, both batsmen in the batting team's colour, 11 fielders in the bowling team's
	 * colour and then the ball, in that order.
	 */
	public void load() {
		nulliFyingTop();
		Image batting = res.getCountryCOlor(Match.getTeamIndex(match.getCurrentBatTeam()));
		
		Image bowling = res.getCountryCOlor(Match.getTeamIndex(match.getCurrentBallTeam()));
		
		playerOnStrike = new AnimatedSprite(game, batting,batting.getWidth(), batting
				.getHeight(), null);
		playerOnNonStrike = new AnimatedSprite(game, batting,
				batting.getWidth(),batting.getHeight(), null);
		GroundSprite = new AnimatedSprite(game, res.topView, res.topView
				.getWidth(), res.topView.getHeight());
		fielderVector = new Vector();
		ball = new AnimatedSprite(game, res.ball, res.ball.getWidth(),
				res.ball.getHeight());
		

		lmgr = new LayerManager(1);
		lmgr.append(GroundSprite);
		// Centres the window on the ground; a 600-wide ground on a 480-wide screen gives a left
		// edge of 300 - 240 = 60.
		lmgr.setViewWindow(GroundSprite.getWidth() / 2 - width / 2,
				GroundSprite.getHeight() / 2 - height / 2, width, height);

		
		
		lmgr.append(playerOnStrike);
		lmgr.append(playerOnNonStrike);
	
		
		// 11 matches the number of pairs in each Fielding_Type array.
		for(int i = 0 ; i<11 ; i++){
			fielderObj = new FielderPosition(game,bowling,width,height);
			fielderObj.setPosition(Fielding_Type1[i][0]+100,Fielding_Type1[i][1]);
			fielderVector.addElement(fielderObj);
			lmgr.append(fielderObj);
		}
		
			lmgr.append(ball);
		
		// Alternate ball sprites, kept out of the scene until a swap appends one.
		balls=new AnimatedSprite[5];	
		
		balls[0]=new AnimatedSprite(game,res.ball1,res.ball1.getWidth(),res.ball1.getHeight());
		balls[1]=new AnimatedSprite(game,res.ball2,res.ball2.getWidth(),res.ball2.getHeight());
		balls[2]=new AnimatedSprite(game,res.ball3,res.ball3.getWidth(),res.ball3.getHeight());
		balls[3]=new AnimatedSprite(game,res.ball4,res.ball4.getWidth(),res.ball4.getHeight());
		balls[4]=new AnimatedSprite(game,res.ball5,res.ball5.getWidth(),res.ball5.getHeight());
		
	}
	/**
	 * Points Fielding_Type1 at one of the other layouts with equal chance; tempLoad resets it to
	 * Fielding_Type2, so a choice made here only lasts until the next tempLoad.
	 */
	void setFieldingRandomly(){
		int n = random.nextInt(3);
		switch (n) {
		case 0:
			Fielding_Type1 = Fielding_Type2;
			break;
		case 1: 
			Fielding_Type1 = Fielding_Type3;
			break;
		case 2:
			Fielding_Type1 = Fielding_Type4;
			break;
		default:
			Fielding_Type1 = Fielding_Type2;
			break;
		}
	}

	/**
	 * Resets every per-delivery flag and counter and places batsmen, ball and fielders; a result
	 * of RUN_6 or CATCH_OUT selects the fixed-path branches in move.
	 */
	public void tempLoad(){
		initRun = false;
		Fielding_Type1 = Fielding_Type2;
		if(match.getCurrentBatTeam() == match.getTeam1Name())
			runAutoMatic = false;
		else 
			runAutoMatic = true;
		startTime = System.currentTimeMillis();
		runs = 0;
		isBallMove = true;
		playerSafe = true;
		throwTowards = -1;
		run = false;
		four = false;
		fielderMoveFector = 0;
		ini = false;
		fielderMoveFector = 0;
		isSix = false;
		isCatchOut = false;
		collideWithBall = false;
		throww = false;
		CatchCounter = 0;
		counter4Six =0;
		counter4Ball = 0;
		// Puts balls[0] back as the ball so the layer manager holds exactly one ball sprite.
		lmgr.remove(ball);
		ball = balls[0];
		lmgr.append(ball);
		// The striker stands 30 above centre and the non-striker ends 30 below it; runBatsmans
		// shuttles them between these two ends.
		playerOnStrike.setPosition(GroundSprite.getWidth() / 2-5, GroundSprite.getHeight() / 2-30);
		playerOnNonStrike.setPosition(
				(GroundSprite.getWidth() / 2)+5, 
				GroundSprite.getHeight() / 2+30-playerOnNonStrike.getHeight());
		// The ball starts 25 above centre, the height the return throw later aims at.
		ball.setPosition(GroundSprite.getWidth() / 2-ball.getWidth(), GroundSprite.getHeight() / 2-25);
		ballInitX = ball.getX();
		ballInitY = ball.getY();
		
		
	
		
		// A catch only follows its path, so it needs no target; otherwise dx and dy start at a
		// twentieth of the gap, e.g. a gap of 148 across and -40 down gives 7 and -2 after
		// truncation. A four keeps these steps for its whole flight.
		if(shortMatrix.getPriority()!=CONSTANTS.RESULT_CATCH_OUT){
			finalDist=getDistance(ball.getX(), ball.getY(),
					dist_Array[shortMatrix.getShot()][shortMatrix.getPriority()-1][0]+240,
					dist_Array[shortMatrix.getShot()][shortMatrix.getPriority()-1][1]);

			
			dx = getDx4BallOnShot4(ballInitX, (dist_Array[shortMatrix.getShot()][shortMatrix.getPriority()-1][0] + 240),0);
			dy = getDy4BallOnShot4(ballInitY, (dist_Array[shortMatrix.getShot()][shortMatrix.getPriority()-1][1]),0);
		}
		yPos = ball.getY();
		xPos = ball.getX();
		for(int i = 0;i<11;i++){
			fielderObj = (FielderPosition)fielderVector.elementAt(i);
			// Uses whichever layout Fielding_Type1 points to, shifted by (238, 4).
			fielderObj.setPosition(Fielding_Type1[i][0]+238,Fielding_Type1[i][1]+4);
			fielderObj.isMoveable = true;
		}
		
		if(shortMatrix.getPriority() == CONSTANTS.RESULT_RUN_6){
			isSix = true;		
		}
		else if(shortMatrix.getPriority() == CONSTANTS.RESULT_CATCH_OUT){
			isCatchOut = true;
		}

		refreshViewport();

	}

	public void setSize(int w, int h) {
		super.size(w, h);
		width = w;
		height = h;

	}
	/**
	 * Clears to opaque black so any area the ground does not cover stays black.
	 */
	public void render(Graphics g){
		g.setColor(0xFF000000);
		g.fillRect(0,0,width,height);
		lmgr.paint(g,0,0);
	}
	public void isBallMove(){
		
	}
	/**
	 * Branches are tried in order: throw, then catch or six path, then ground shot.
	 * topViewComplete only sets flags, so later calls still animate.
	 */
	public void move() {
		// Hard limit of 10 seconds per delivery, whatever the ball is doing.
		if(System.currentTimeMillis()-startTime >=10000)
			topViewComplete();
		
		// The batsmen advance on every frame, whichever ball branch runs.
		runBatsmans();

		int oldXPos = xPos;
		int oldYPos = yPos;
		int ballx;
		int bally;

		// During the first 500 ms after a gather, throww is true but nothing moves, because
		// collideWithBall is also true.
		if(throww && System.currentTimeMillis()-collideTime >=500){

			if(isBallMove){
				// Steps a tenth of the way to (W/2, H/2-25), e.g. 57 px away gives 5; within 9 px
				// on both axes the step is 0, moveBall clears isBallMove and the next frame
				// completes.
				dx = getDx4BallOnShotEx(xPos, 
						GroundSprite.getWidth()/2,
						counter4Ball,2);
				dy = getDy4BallOnShotEx(yPos, 
						GroundSprite.getHeight()/2-25, 
						counter4Ball,2);
				xPos += dx;
				yPos += dy;
				// The sprite is swapped before moveBall so the new sprite receives this frame's
				// position.
				setBallOnThrow();
				counter4Ball++;
				moveBall(xPos,yPos);
				refreshViewport();
			}
			else{
				
				topViewComplete();
			}
		}
		else if(!collideWithBall){
			if(isCatchOut){
				xPos = CATCH[shortMatrix.getShot()][CatchCounter][0]+240;
				yPos = CATCH[shortMatrix.getShot()][CatchCounter][1];
				setBallOnCatchOut();
				moveBall(xPos, yPos);
				refreshViewport();
				// Stops on the row's last point rather than reading past it.
				if(CatchCounter < CATCH[shortMatrix.getShot()].length-1)
					CatchCounter++;	
				else {
					topViewComplete();
				}
			}
			
			else if(isSix){
				xPos = six[shortMatrix.getShot()][counter4Six][0]+240;
				yPos = six[shortMatrix.getShot()][counter4Six][1];
				

				setBall();

				moveBall(xPos, yPos);
				refreshViewport();

				
				
				// runs becomes 6 after topViewComplete, which only reads runs when a batsman is
				// between ends.
				if(counter4Six < six[shortMatrix.getShot()].length-1)
					counter4Six++;
				else{
				
					topViewComplete();
					runs=6;
				}
			}
			else{
				

				if(isBallMove){
					// Measured before this frame's step, from the ball to the point at its
					// starting height.
					finalDist = getDistance(ball.getX(), ball.getY(), 
							GroundSprite.getWidth()/2, 
							GroundSprite.getHeight()/2-25);
					// For any result except a four, the step is recomputed as a tenth of what
					// remains, so a 100-px gap gives steps 10, 9, 8, 7, 6 and the ball stops
					// within 9 px of its target.
					if(shortMatrix.getPriority()!=CONSTANTS.RESULT_RUN_4){
						dx = getDx4BallOnShotEx(xPos, 
								dist_Array[shortMatrix.getShot()][shortMatrix.getPriority()-1][0]+240,
								counter4Ball,0);
						dy = getDy4BallOnShotEx(yPos, 
								dist_Array[shortMatrix.getShot()][shortMatrix.getPriority()-1][1], 
								counter4Ball,0);
					}
					xPos += dx;
					yPos += dy;
				counter4Ball++;
					moveBall(xPos,yPos);
					refreshViewport();
					// A four ends once the ball is 240 px out; the next frame takes the four
					// branch and completes.
					if(finalDist>= 240 && shortMatrix.getPriority()==CONSTANTS.RESULT_RUN_4){
						four = true;
						runs = 4;
						isBallMove = false;
					}
				}
				else if(four){
					topViewComplete();
				}
				else {					
					// Runs once, on the first frame after the ball stops, and picks the fielder
					// with the smallest integer distance.
					if(!ini){
						int min = 0;
						ballx = ball.getX();
						bally = ball.getY();
						for(int i =0;i<fielderVector.size();i++){
							fielderObj = (FielderPosition)fielderVector.elementAt(i);
							if(i == 0)
								min = (int)Math.sqrt(
										(fielderObj.getX() - ballx)*(fielderObj.getX()-ballx)+
										(fielderObj.getY() - bally)*(fielderObj.getY() - bally));
							if((int)Math.sqrt(
									(fielderObj.getX() - ballx)*(fielderObj.getX()-ballx)+
									(fielderObj.getY() - bally)*(fielderObj.getY() - bally)) <= min )
							{
								min = (int)Math.sqrt(
								(fielderObj.getX() - ballx)*(fielderObj.getX()-ballx)+
								(fielderObj.getY() - bally)*(fielderObj.getY() - bally));
								nearestFielderIndex = i;
							}
						}
						fielderObj = (FielderPosition)fielderVector.elementAt(nearestFielderIndex);
						fielderBallXdist = Math.abs(fielderObj.getX() - ball.getX());
						fiederBallYdist = Math.abs(fielderObj.getY() - ball.getY());
							
						numberOfXMoves = 0;
						numberOfYMoves = 0;
						// Splits the shorter axis into 2-px moves and gives the longer axis the
						// matching step; e.g. 10 across and 40 down gives 5 moves of (2, 8).
						if(fielderBallXdist <= fiederBallYdist){
							numberOfXMoves = fielderBallXdist/2;
							// Keeps at least one move, so the division below never divides by zero
							// when the fielder is level with the ball on this axis.
							if(numberOfXMoves <= 0)
								numberOfXMoves = 1;
							fielderMoveFector = numberOfXMoves;
							numberOfYMoves = fiederBallYdist/numberOfXMoves;
							fielderDx = getDxDist(fielderObj.getX(), ball.getX());
							if(fielderObj.getY() - ball.getY() <= 0)
								fielderDy = numberOfYMoves;
							else
								fielderDy = -numberOfYMoves;
						}
						else{
							numberOfYMoves = fiederBallYdist/2;
							if(numberOfYMoves <= 0)
								numberOfYMoves = 1;
							fielderMoveFector = numberOfYMoves;
							numberOfXMoves = fielderBallXdist/numberOfYMoves;
							fielderDy = getDyDist(fielderObj.getY(), ball.getY());
							if(fielderObj.getX() - ball.getX() <= 0)
								fielderDx = numberOfXMoves;
							else
								fielderDx = -numberOfXMoves;
						}
						ini = true;
					}
					// Runs on each frame while the ball is stopped and the shot is not a four.
					moveFielderTowardsBall();					
				}
				// Checks every fielder, even while the ball is still moving, so a fielder in its
				// path gathers it; the first hit starts the throw and the loop stops there.
				for(int i =0;i<fielderVector.size();i++){
					FielderPosition f = (FielderPosition)fielderVector.elementAt(i);
					if(f.collidesWith(ball, true)){
						collideTime = System.currentTimeMillis();
						collideWithBall = true;
						throww = true;
						counter4Ball = 0;
						isBallMove = true;
						int keeperX = GroundSprite.getWidth()/2;
						int keeperY = GroundSprite.getHeight()/2-30;					
						int BallerX = GroundSprite.getWidth()/2;
						int BallerY = GroundSprite.getHeight()/2+30;
						int throwX;
						int throwY;
						
						// The bowler end wins only when strictly nearer, so ties go to the keeper;
						// this check uses ends 30 px from centre, moveFielderTowardsBall uses 25.
						if(getDistance(f.getX(),f.getY(),
								BallerX, BallerY) < 
								getDistance(f.getX(),f.getY(),keeperX,keeperY))
								{
										throwX = BallerX;
										throwY = BallerY;
										throwTowards = BOWLER;
								}
							else{
								throwX = keeperX;
								throwY = keeperY;
								throwTowards = KEEPER;
							}
				
							dx = shortMatrix.getDxDist(ball.getX(),width,throwX,1);
							dy = shortMatrix.getDyDist(ball.getY(),height,throwY,1);
							counter4Ball = 0;
							break;
					}
					f.fielderUpdate(ball.getX(), 
							ball.getY(), 
							oldXPos , oldYPos);
				}
			}
		}
	}
	/**
	 * Picks a sprite by progress along the six row, keeping the ball's centre; for a 27-point row,
	 * counts 0-4 use balls[0], 5 balls[1], 6-12 balls[3], 13-18 keep the current sprite, 19-22
	 * balls[2] and 23-26 balls[0].
	 */
	private void setBall(){
			
			int Ballx = ball.getX()+(ball.getWidth()/2);
			int Bally = ball.getY()+(ball.getHeight()/2);
			lmgr.remove(ball);

			if(counter4Six < six[shortMatrix.getShot()].length/5){					
				balls[0].setPosition(Ballx-(balls[0].getWidth()/2), Bally-(balls[0].getHeight()/2));
				ball=balls[0];
			}
			else if(counter4Six < six[shortMatrix.getShot()].length/4){
				balls[1].setPosition(Ballx-(balls[1].getWidth()/2),Bally-(balls[1].getHeight()/2));
				ball=balls[1];
			}
			else if(counter4Six < six[shortMatrix.getShot()].length/2){
				balls[3].setPosition(Ballx-(balls[3].getWidth()/2), Bally-(balls[3].getHeight()/2));
				ball=balls[3];
			}
			else if(counter4Six > six[shortMatrix.getShot()].length - six[shortMatrix.getShot()].length/5){
				balls[0].setPosition(Ballx-(balls[0].getWidth()/2), Bally-(balls[0].getHeight()/2));
				ball=balls[0];
			}
			else if(counter4Six > six[shortMatrix.getShot()].length- six[shortMatrix.getShot()].length/3){
				balls[2].setPosition(Ballx-(balls[2].getWidth()/2), Bally-(balls[2].getHeight()/2));
				ball=balls[2];
			}

			lmgr.append(ball);
	}
	/**
	 * Picks a sprite by distance d to the keeper point against throwDistance T; with T = 100, d
	 * above 80 uses balls[0], 51 to 80 balls[1], and 50 or less balls[0].
	 */
	public void setBallOnThrow(){

		lmgr.remove(ball);
		int ballx = ball.getX();
		int bally = ball.getY();
		int pitchx = GroundSprite.getWidth()/2;
		int pitchy = GroundSprite.getHeight()/2-30;
		int distance = getDistance(ballx, bally, pitchx, pitchy);

		if(distance>throwDistance-(throwDistance/5)){					
			balls[0].setPosition(ball.getX(),ball.getY());
			ball=balls[0];
		}
		else if(distance>throwDistance-(throwDistance/3)){
			balls[1].setPosition(ball.getX(), ball.getY());
			ball=balls[1];	
		}
		else if(distance > (throwDistance/2)){
			balls[1].setPosition(ball.getX(), ball.getY());
			ball=balls[1];
		}
		else if(distance < (throwDistance/2)){
			balls[0].setPosition(ball.getX(), ball.getY());
			ball=balls[0];
		}
		else if(distance <= (throwDistance/3)){
			balls[0].setPosition(ball.getX(), ball.getY());
			ball=balls[0];
		}
		else if(distance <= (throwDistance/4)){
			balls[0].setPosition(ball.getX(), ball.getY());
			ball=balls[0];
		}
		else {
			balls[0].setPosition(ball.getX(), ball.getY());
			ball=balls[0];
		}
		lmgr.append(ball);		
	
	}
	/**
	 * Same banding as setBall over the catch row; for 30 points, counts 0-5 use balls[0], 6
	 * balls[1], 7-14 balls[3], 15-20 keep the current sprite, 21-24 balls[2] and 25-29 balls[0].
	 */
	private void setBallOnCatchOut(){
		int Ballx = ball.getX()+(ball.getWidth()/2);
		int Bally = ball.getY()+(ball.getHeight()/2);
		lmgr.remove(ball);

		if(CatchCounter < CATCH[shortMatrix.getShot()].length/5){					
			balls[0].setPosition(Ballx-(balls[0].getWidth()/2), Bally-(balls[0].getHeight()/2));
			ball=balls[0];
		}
		else if(CatchCounter < CATCH[shortMatrix.getShot()].length/4){
			balls[1].setPosition(Ballx-(balls[1].getWidth()/2),Bally-(balls[1].getHeight()/2));
			ball=balls[1];
		}
		else if(CatchCounter < CATCH[shortMatrix.getShot()].length/2){
			balls[3].setPosition(Ballx-(balls[3].getWidth()/2), Bally-(balls[3].getHeight()/2));
			ball=balls[3];
		}
		else if(CatchCounter > CATCH[shortMatrix.getShot()].length - CATCH[shortMatrix.getShot()].length/5){
			balls[0].setPosition(Ballx-(balls[0].getWidth()/2), Bally-(balls[0].getHeight()/2));
			ball=balls[0];
		}
		else if(CatchCounter > CATCH[shortMatrix.getShot()].length- CATCH[shortMatrix.getShot()].length/3){
			balls[2].setPosition(Ballx-(balls[2].getWidth()/2), Bally-(balls[2].getHeight()/2));
			ball=balls[2];
		}

		lmgr.append(ball);
	}
	/**
	 * A frame where the position does not change is how the flight and throw branches learn the
	 * ball has stopped.
	 */
	void moveBall(int x, int y){
		int xP = ball.getX();
		int yP = ball.getY();
		ball.setPosition(x, y);
		if(xP == ball.getX() && ball.getY() == yP)
			isBallMove = false;
		else 
			isBallMove = true;
	}


	/**
	 * A tenth of the gap, truncated toward zero, so -25 gives -2.
	 */
	private int getDx4BallOnShot(int x,int shotDistX,int counter){
		int dif = shotDistX - x;
		return dif/moveFactorx;
	}
	private int getDy4BallOnShot(int y,int shotDistY,int counter){
		int dif = shotDistY - y;
		return dif/moveFactorx;
	}
	/**
	 * A twentieth of the gap, so 148 gives 7.
	 */
	private int getDx4BallOnShot4(int x,int shotDistX,int counter){
		int dif = shotDistX - x;
		return dif/moveFactorFourx;
	}
	private int getDy4BallOnShot4(int y,int shotDistY,int counter){
		int dif = shotDistY - y;
		return dif/moveFactorFourx;
	}
	/**
	 * Java's remainder has magnitude below 10, so the first branch yields 0; 57 gives 5, 9 gives 0
	 * and -25 gives -2.
	 */
	private int getDx4BallOnShotEx(int x,
			int shotDistX,int counter,int divFecto){
		int dif = shotDistX - x;
		if(dif / moveFactorx == 0)
			return (dif % moveFactorx) / 10;
		return dif/moveFactorx;
	}
	private int getDy4BallOnShotEx(int y,int shotDistY,int counter,int divFector){
		int dif = shotDistY - y;	
		if(dif / moveFactorx == 0)
			return (dif % moveFactorx) / 10;
		return dif/moveFactorx;

	}
	/**
	 * Divides by the move count set during the nearest-fielder setup, and gives 0 when that count
	 * is 0.
	 */
	public int getDxDist(int x, int shotDistX){
		int dif = shotDistX - x;
		int moveFactor_X = numberOfXMoves;
		if(moveFactor_X == 0)
			return 0;
		return dif/moveFactor_X;
	}

	public int getDyDist(int y, int shotDistY){
		int dif = shotDistY - y;	
		int moveFactor_Y = numberOfYMoves;
		if(moveFactor_Y == 0)
			return 0;
		return dif/moveFactor_Y;
	}
	/**
	 * Distance truncated to an int: (0,0) to (3,4) gives 5, to (1,1) gives 1.
	 */
	int getDistance(int x1,int y1,int x2,int y2){
		return (int)Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1));
	}

	/**
	 * Only picks an out batsman when playerSafe is false; with no throw recorded or runs above 3,
	 * outPlayer keeps its value.
	 */
	public void topViewComplete(){
		topViewComplete = true;
	

		if(playerSafe == false){				//whether player is safe or not
	


			// Keeper end with even runs puts out the non-striker and with odd runs the striker;
			// the bowler end is the reverse.
			if(throwTowards == KEEPER){




				if(runs == 0 || runs == 2){
					outPlayer = nonStriker;
				

				}



				else if(runs == 1 || runs == 3){
					outPlayer = striker;
				
				}
			

			}
			else if(throwTowards == BOWLER){


				if(runs == 0 || runs == 2){
					outPlayer = striker;
				
				}



				else if(runs == 1 || runs == 3){
					outPlayer = nonStriker;
				
				}
			

			}

		}

	}
	public int getOutPlayer(){
		
		return outPlayer;
	}
	/**
	 * KEEPER, BOWLER, or -1 when no fielder has gathered the ball.
	 */
	public int getOutPositopm(){

		return throwTowards;
	}
	/**
	 * A four or six always counts as safe, whatever the running state.
	 */
	public boolean isPlayerSafe(){

		return ((isSix==true || four == true) ? true : playerSafe);
	}
	void moveFielderTowardsBall(){				//to move the nearest fielder towards the ball

		
				// Once the fielder touches the ball or is within 15 px, it records the throw state
				// a single time, since move then stops calling this method.
				FielderPosition f = (FielderPosition)fielderVector.elementAt(nearestFielderIndex);
						if(f.collidesWith(ball, true) || isFielderRichedToBall(ball,f)){
							collideWithBall = true;
							throww = true;
							counter4Ball = 0;
							isBallMove = true;
							collideTime = System.currentTimeMillis();
							int keeperX = GroundSprite.getWidth()/2;
							int keeperY = GroundSprite.getHeight()/2-25;					
							int BallerX = GroundSprite.getWidth()/2;
							int BallerY = GroundSprite.getHeight()/2+25;
							// throwDistance is the full return distance that setBallOnThrow bands
							// the ball sprite against.
							throwDistance = getDistance(ball.getX(), ball.getY(), 
									keeperX, keeperY);
							if(getDistance(f.getX(), f.getY(),
									BallerX, BallerY) < 
								getDistance(f.getX(), f.getY()
										,keeperX,keeperY))
								throwTowards = BOWLER;
							else{
								throwTowards = KEEPER;
							}
							counter4Ball = 0;
				}
					// The fielder's step is a tenth of the gap to the ball, 0 on an axis within 9
					// px; a 9-by-9 gap is a distance of 12, inside the 15-px reach.
					counter4Ball++;
					fielderDx = getDx4BallOnShotEx(f.getX(),ball.getX(), counter4Ball,0);
					fielderDy = getDy4BallOnShotEx(f.getY(),ball.getY(), counter4Ball,0);
					int x = f.getX() + fielderDx;
					f.fielderUp(x, f.getY() + fielderDy);
						
		}					
		
	
	
	/**
	 * Compares the two sprites' positions as getX and getY report them.
	 */
	boolean isFielderRichedToBall(AnimatedSprite ball,FielderPosition fielder){
		int ballX = ball.getX();
		int ballY = ball.getY();
		int fielderX = fielder.getX();
		int fielderY = fielder.getY();
		if(getDistance(ballX,ballY,fielderX,fielderY) <= 15)
			return true;
		return false;
	}

	/**
	 * Moves the batsmen 2 px per frame in opposite directions; when the striker reaches the far
	 * end a run counts, unless the shot is a boundary, and the two swap positions, so the striker
	 * always starts from the same end.
	 */
	void runBatsmans(){
		if(initRun == false){
			// nextInt(2) returns 0 or 1, giving 1 or 2 runs.
			numberOfRuns = random.nextInt(2)+1;//1,2
			initRun = true;
		}
		if(runAutoMatic == true && runs < numberOfRuns){
			// The run ends when the striker's y reaches H/2+25 minus its height, e.g. 40 px and 20
			// frames for a 15-px-tall sprite starting 30 above centre.
			if(playerOnStrike.getY()  < (GroundSprite.getHeight() / 2+25)-playerOnStrike.getHeight()){
				playerOnStrike.setPosition(playerOnStrike.getX(), playerOnStrike.getY()+2);
				playerOnNonStrike.setPosition(playerOnNonStrike.getX(), playerOnNonStrike.getY()-2);
				playerSafe = false;
			}else{
				if(isSix != true && four != true)
					runs++;
				int strikerX = playerOnStrike.getX();
				int strikerY = playerOnStrike.getY();
				playerOnStrike.setPosition(playerOnNonStrike.getX(),playerOnNonStrike.getY());
				playerOnNonStrike.setPosition(strikerX,strikerY);
			
				run = false;
				playerSafe  = true;
			}
		}
		else if(run == true && runs <= 3){
		
			if(playerOnStrike.getY()  < (GroundSprite.getHeight() / 2+25)-playerOnStrike.getHeight()){
				playerOnStrike.setPosition(playerOnStrike.getX(), playerOnStrike.getY()+2);
				playerOnNonStrike.setPosition(playerOnNonStrike.getX(), playerOnNonStrike.getY()-2);
				playerSafe = false;
			}else{
				if(isSix != true && four != true)
					runs++;
				int strikerX = playerOnStrike.getX();
				int strikerY = playerOnStrike.getY();
				playerOnStrike.setPosition(playerOnNonStrike.getX(),playerOnNonStrike.getY());
				playerOnNonStrike.setPosition(strikerX,strikerY);
				run = false;
				playerSafe  = true;
			}
		}
	}
	
	/**
	 * Follows the ball each frame by centring the window on its position.
	 */
	private void refreshViewport() {
		setViewportCenter(ball.getX(), ball.getY());	
	
	}
	/**
	 * Clamps the window to the ground; a 520-wide ground on a 480 screen with x = 300 gives left
	 * 40. A narrower ground, e.g. 400, gives left -40 and width 440, which centres it.
	 */
	public void setViewportCenter(int x, int y) {

		int maxLeft = GroundSprite.getWidth() - width;
		viewportLeft = (maxLeft > 0) ? 
		Math.max(Math.min(x - width / 2, maxLeft), 0) : maxLeft / 2;
		int maxTop = GroundSprite.getHeight() - height;
		viewportTop = (maxTop > 0) 
		? Math.max(Math.min(y - height / 2, maxTop), 0) : maxTop / 2;
		lmgr.setViewWindow(viewportLeft, viewportTop,
				(maxLeft > 0) ? width : GroundSprite.getWidth() - viewportLeft,
				(maxTop > 0) ? height
						: GroundSprite.getHeight() - viewportTop);
	}

}
