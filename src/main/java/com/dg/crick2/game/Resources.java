/*
 * Loads and holds the bitmaps a cricket game draws, as public Image fields filled through the
 * framework Graphics object, and frees groups of them by nulling the references and asking for
 * garbage collection. The constructor loads a base set and then the menu set; loadGameResourses
 * adds match graphics and frame sequences, and loadPlayersImage builds the player sprites. Player
 * sprites come from a packed raw resource that unPackPalletResources splits into named byte
 * blocks. The string-keyed loaders only work between that call and unloadPackResourceArray, and
 * loadPlayersImage makes the calls in that order. Batsman sprites for every team but India are
 * recoloured by rewriting the PNG palette chunk and its CRC-32, using the CRC helpers at the end
 * of the class. Many images are cut from sprite sheets by splitting a sheet's width or height into
 * equal cells.
 */
package com.dg.crick2.game;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.dg.androidgame.framework.Game;
import com.dg.androidgame.framework.Graphics;
import com.dg.androidgame.framework.Image;
import com.dg.crick2.CrickCanvas;
import com.dg.crick2.R;
import com.dg.crick2.model.Match;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Vector;

public class Resources {
	public static final int ALFA = 4;
	/**
	 * Team indexes 0 to 7. The switches in getImage, loadPalletString, initializefinalTeam and
	 * getShortTeamName accept the same range, and outside it they return null or keep earlier
	 * state.
	 */
	public static final int AUS_INDX = 0;
	public static final int BANG_INDX = 7;
	public static final int ENG_INDX = 1;
	public static final int IND_INDX = 2;
	public static final int NEW_INDX = 3;
	public static final int PAK_INDX = 4;
	public static final int PLTE = 4;
	public static final int SOUTH_INDX = 5;
	public static final int SRI_INDX = 6;
	/**
	 * Byte offset of the first palette colour inside a palette file. ChangeColorNew reads RGB
	 * triples from here with a stride of four bytes.
	 */
	public static final int StartOFPalDATA = 24;
	/**
	 * Drawable ids of frame sequences. loadGameResourses turns each array into a Vector in array
	 * order, so an id's position is its frame number.
	 */
	public static final int[] foursImgNames={R.drawable.four_1,R.drawable.four_2,R.drawable.four_3,R.drawable.four_4,
												 R.drawable.four_5,R.drawable.four_6,R.drawable.four_7,R.drawable.four_8,R.drawable.four_9};
	public static final int[] runOutImgNames={R.drawable.run_out_1,R.drawable.run_out_2,R.drawable.run_out_3,
												R.drawable.run_out_4,R.drawable.run_out_5};
	public static final String[] lbwImgNames={"lbw_1.png","lbw_2.png","lbw_3.png","lbw_4.png","lbw_5.png","lbw_6.png","lbw_7.png","lbw_8.png"};
	public static final int[] catchOutImgNames={R.drawable.catch_out_1,R.drawable.catch_out_2,R.drawable.catch_out_3,
												R.drawable.catch_out_4,R.drawable.catch_out_5,R.drawable.catch_out_6};
	public static final int[] sixesImgNames={R.drawable.six_1,R.drawable.six_2,R.drawable.six_3,R.drawable.six_4,
												 R.drawable.six_5,R.drawable.six_6,R.drawable.six_7,R.drawable.six_8,R.drawable.six_9};
	public static final int[] wickBowledImgNames={R.drawable.bowled_1,R.drawable.bowled_2,R.drawable.bowled_3,R.drawable.bowled_4,
													R.drawable.bowled_5,R.drawable.bowled_6};
	public static final int[] duckImgNames={R.drawable.duck_1,R.drawable.duck_2,R.drawable.duck_3,R.drawable.duck_4,
												R.drawable.duck_5,R.drawable.duck_6,R.drawable.duck_7};
	/**
	 * gGraphics decodes and crops every image; game supplies the Android context used for raw
	 * resource reads.
	 */
	private Graphics gGraphics;
	private Game game;
	Match match;
	private String resourcePath ;
	public Image skip;
	public Image cricLogo,countrisSingle,hud,batButton,ok,ballButton,rightButton,worngButton,
    badgeAchivedText,tossbg,tossResult,ground;
	private Image australia1,england1,india1,newzealand1,pakistan1,southafrica1,srilanka1,westindies1;

	/**
	 * Eight team file names; in this class only their count is used, to size teamsImg and
	 * teamsImgBG.
	 */
	public static final String[] teams={"Australia.png","England.png","India.png","NewZealand.png","Pakistan.png",
		"SouthAfrica.png","SriLanka.png","WestIndies.png"};

	public Image[] teamsImg;
	public Image[] teamsImgBG;
	public Image Expl;
	public Image homeButton;
	public Image home;
	public Image shareImage;
	public Image likeImage;
	public Image inviteImage;
	public Image highScoreImage;
	public Image shadow;
	public Image topView;
	public Image chalengesImg[];
	public Image challenge;
	public Image ballLengh;
	public Image meeter;
	public Image allbowlers;
	public Image head ;
	public Image tail;
	public Image leftKey ;
	public Image rightKey ;
	public Image over3 ;
	public Image over5;
	public Image over10;
	public Image bottomOpen ;
	public Image bottomClose ;
	public Image coinImage ;
	public Image selectToss ;
	public Image menuStrip ;
	public Image btnStrip;
	public Image btnItemStrip;
	public Image btnback ;
	public Image tapOk;
	public Image nextImg ;
	public Image backImg;
	public Image umpire ;
	public Image selecturteam ;
	public Image selectopp ;
	public Image selectover ;
	public Image scoreMiniBack ;
	public Image Dialogue;
	public Image scoreBoard ;
	public Image miniture ;
	public Image scoreBoardBowling ;
	public Image commentry ;
	public int loadingCnt = 0;
	public Image eilogo;
	public Image yellowCracker ,redCracker,whiteCracker;
	public Image highLight;
	public Image tip;
	public Image loadImage;
	public Image loading1;
	public Image base;
	public Image DialogBadgeImage;
	public Image keeperStand;
	public Image sideCup;
	public Image stump;
	public Image stump_out;
	public Image ball;
	public Image pause;
	public Image playBall ;
	public Image ques ;
	public Image Bowler_run ;
	public Image keeper ;
	public Image ball5 ;
	public Image ball1 ;
	public Image ball4 ;
	public Image ball0;
	public Image ball3 ;
	public Image ball2 ;
	public Image ballSpot ;
	public Image nonStriker;
	public Image stump_ballside ;
	public Image ballTip ;
	public Image sound ;
	public Image cheerGirl;
	public Image play ;
	public Image player_fielder ;
	public Image player_right ;
	public Image player_left ;
	public Image player_keeper ;
	public Image badgesbat[];
	public Image dilogeBox;
	public Image ballSplsh;  
	public Image swing ;
	public Image highscore ;
	public Image inning ;
	public Image splash;
	public Image batsMan1[] ;
	public Image batsSubMan1[] ;
	public Image imgAnim;
	public Image imgText;
	public Image soundD ;
	public Image soundE;
	public Image pitch ;
	public Image filler ;
	public Image splash2 ;
	public Image badgeDialogue;
	public Image matchCompleteText ;
	public Image congrateText ;
	public Image helpImage ;
	public Image helpImageBowl;
	public Image munuB1 ;
	public Image munuB2 ;
	public Image munuB3 ;
	public Image playImage;
	boolean isLoding;
	/**
	 * Runs loadPlayersImage on an AsyncTask worker thread. The Bitmap result is always null, and
	 * the pre and post hooks only print a trace.
	 */
	class LoadingImage extends AsyncTask<byte[], android.R.integer, Bitmap> {
		Image img;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			System.out.println("this is preCalling......");
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			System.out.println("this is postCalling......");
		}

		public Image getImage() {
			return img;
		}

		public LoadingImage() {}

		@Override
		protected Bitmap doInBackground(byte[]... arg0) {
			loadPlayersImage();
			return null;
		}
	}
	public static boolean lodingDone;
	
	
	/**
	 * CRC-32 lookup table, rebuilt by make_crc_table before each palette recolour. Entries are
	 * kept as long but fit in 32 bits.
	 */
	long[] crc_table = new long[256];
	boolean crc_table_computed = false;
	/**
	 * Staging area for writeInt; only the first four bytes are written and read.
	 */
	private byte[] buffer = new byte[8];
	String[] resPackImageNames;
	Image[] resPackImages;
	/**
	 * Entry names from the pack, parallel to palletBuffer: name i belongs to data block i. Set by
	 * unPackPalletResources and cleared by unloadPackResourceArray.
	 */
	String[] resPackPallateNames;
	/**
	 * Running CRC register. 0xffffffff is the standard CRC-32 start value, and resetCRC restores
	 * it.
	 */
	private int crc = 0xffffffff;
	OutputStream os = null;
	/**
	 * Builds an Image from a pack entry by name; only valid while the pack is unpacked.
	 */
	public Image getPackImage(String fileName)
	{
	    return loadImage(fileName);
	}
	
	/**
	 * Linear search by exact name. With duplicate names the first entry wins, and null comes back
	 * when nothing matches. resPackPallateNames must be set, so call this after
	 * unPackPalletResources and before unloadPackResourceArray.
	 */
	public byte[] getPackImagePallet(String fileName)
	{
	    int index = 0;
	    for( index=0 ; index<resPackPallateNames.length ; index++ )
	    {
	        if( fileName.contentEquals(resPackPallateNames[index]) )
	            break;
	    }
	    
	    if( index==resPackPallateNames.length )
	        return null;
	        
	    return palletBuffer[index];
	}

	// Pack layout: entry count byte, then per entry a 128-byte name, a 4-byte big-endian size and the data.
	public void unPackPalletResources() throws IOException
	{
		// The whole pack is read into memory at once; every name, size and data block is then
		// copied out of this array.
		byte[] dataBuff = getRawResByteArray(R.drawable.respack);  
		int nQuan;
	 	int niddle = 0;
	    // The entry count is a single byte, read as Java's signed byte.
	    nQuan = dataBuff[niddle++];
	    resPackPallateNames = new String[nQuan];
	    palletBuffer = new byte[nQuan][];
	    for( int i=0 ; i<nQuan; i++ )
	    {
	    	resPackPallateNames[i] = new String();
	        char nbuff[]=new char[128];
	        int lastIndex=0;
	        int n=0;
	        // Name copying stops at a zero byte or the first dot, so an entry stored as
	        // "shot1.png" is registered as "shot1". Lookups therefore use bare names such as
	        // "feilders".
	        for( n=0; n<128 ; n++ )
	        {
	        	if( dataBuff[niddle+n]==0 ) break;
	        	if( dataBuff[niddle+n]=='.' ) break;
	        	nbuff[n] = (char)dataBuff[niddle+n];
	        	lastIndex = n;
	        }
	        
	        // The name field is fixed at 128 bytes whatever the name's length, so the cursor
	        // always jumps the full field.
	        niddle += 128;
	        byte []quan=new byte[4];
	        for( int j=0; j<4 ; j++ )
	            quan[j] = dataBuff[niddle++];

	        // ByteBuffer reads big-endian by default, so size bytes 00 00 01 00 give a 256-byte
	        // block.
	        palletBuffer[i] = new byte[ByteBuffer.wrap(quan).getInt()];
            for(int m = 0; m < palletBuffer[i].length; m ++)
            {
            	palletBuffer[i][m] = dataBuff[niddle + m];
            }
            String temp = new String(nbuff);
            // lastIndex is the last copied position, so the substring drops the unused tail of the
            // 128-char buffer. For "shot1" it keeps characters 0 to 4.
            resPackPallateNames[i] = temp.substring(0, (lastIndex + 1));
	        
	        // Skips the data block so the cursor lands on the next entry's name field.
	        niddle += ByteBuffer.wrap(quan).getInt();
	    }
	}

	/**
	 * Reads a raw resource fully into a new array sized by available(). Any exception is printed,
	 * and the result is null if the array was never allocated.
	 */
	public byte[] getRawResByteArray(int fileName)
	{  
		byte[] b = null;  
		try 
		{  
			InputStream is = game.getMainContext().getResources().openRawResource(fileName);  
			DataInputStream dis = new DataInputStream(is);  
			int length, len = dis.available();  
			b = new byte[len] ;  
			int offset=0; 
			// read may return fewer bytes than asked, so the loop keeps reading until len bytes
			// arrive or the stream ends.
			while (offset < len && (length = dis.read(b, offset, len - offset))!= -1) { offset += length; }  
			dis.close();  
			is.close();
		} 
		catch (Exception e) 
		{  
			e.printStackTrace();
		}  
		return b; 
	} 
	/**
	 * Loads the images needed before any menu and cuts sprite sheets into cells. It then calls
	 * loadMenuResources, which reassigns ground, rightButton and worngButton with its own images.
	 */
	public Resources(Game game,int width,int height,Match match,CrickCanvas canvas) {
		this.game = game;
		gGraphics = game.getGraphics ();
		this.match = match;
		resourcePath = "/";
		skip = loadImage(R.drawable.skip);
		Dialogue = loadImage(R.drawable.dialogue);
		tossbg = loadImage(R.drawable.ground);
		cricLogo = loadImage(R.drawable.criclogo);
		hud = loadImage(R.drawable.hud_strip);
		loadImage(R.drawable.batballok);
		int y = 0;
		countrisSingle = loadImage(R.drawable.country_single);
		// country_single is eight equal horizontal bands, one per team. With a 400-pixel-tall
		// sheet each band is 50 high and y steps 0, 50, ..., 350.
		australia1 = loadImageFromBig(R.drawable.country_single,0,y, countrisSingle.getWidth(), countrisSingle.getHeight()/8);
		int ytemp = australia1.getHeight ();
		y=y+ytemp;
		england1 = loadImageFromBig(R.drawable.country_single,0,y, countrisSingle.getWidth(), countrisSingle.getHeight()/8);
		y=y+ytemp;
		india1 = loadImageFromBig(R.drawable.country_single,0,y, countrisSingle.getWidth(), countrisSingle.getHeight()/8);
		y=y+ytemp;
		newzealand1 = loadImageFromBig(R.drawable.country_single,0,y, countrisSingle.getWidth(), countrisSingle.getHeight()/8);
		y=y+ytemp;
		pakistan1 = loadImageFromBig(R.drawable.country_single,0,y, countrisSingle.getWidth(), countrisSingle.getHeight()/8);
		y=y+ytemp;
		southafrica1 = loadImageFromBig(R.drawable.country_single,0,y, countrisSingle.getWidth(), countrisSingle.getHeight()/8);
		y=y+ytemp;
		srilanka1= loadImageFromBig(R.drawable.country_single,0,y, countrisSingle.getWidth(), countrisSingle.getHeight()/8);
		y=y+ytemp;
		westindies1= loadImageFromBig(R.drawable.country_single,0,y, countrisSingle.getWidth(), countrisSingle.getHeight()/8);
		
		Image yesno = loadImage(R.drawable.batballok);
		// batballok holds five equal columns: right, wrong, bat, ball, ok. A 500-wide sheet gives
		// 100-wide cells at x 0, 100, 200, 300, 400.
		rightButton = loadImageFromBig(R.drawable.batballok,0,0,  yesno.getWidth()/5, yesno.getHeight());
		worngButton = loadImageFromBig(R.drawable.batballok,yesno.getWidth()/5,0,  yesno.getWidth()/5, yesno.getHeight());
		batButton = loadImageFromBig(R.drawable.batballok,(yesno.getWidth()/5)*2,0,  yesno.getWidth()/5, yesno.getHeight());
		ballButton = loadImageFromBig(R.drawable.batballok,(yesno.getWidth()/5)*3,0,  yesno.getWidth()/5, yesno.getHeight());
		ok= loadImageFromBig(R.drawable.batballok,(yesno.getWidth()/5)*4,0,  yesno.getWidth()/5, yesno.getHeight());
		
		
		
		resume = loadImage(R.drawable.resume);
		contd = loadImage(R.drawable.contd);
		badgeDialogue = loadImage(R.drawable.badge_dialogue);
		matchCompleteText = loadImage(R.drawable.match_comp_text);
		congrateText = loadImage(R.drawable.congratulation);
		badgeAchivedText = loadImage(R.drawable.achieved_badge);
		tossResult= loadImage(R.drawable.tossresult);
		ground = loadImage(R.drawable.ground);
		loadMenuResources();
		
	}

	/**
	 * Decodes a resource id into a full-colour ARGB8888 Image.
	 */
	private Image loadImage(int fileName) 
	{
		return gGraphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
	}
	/**
	 * Builds an Image from pack bytes. getPackImagePallet returns null for unknown names, so the
	 * name must exist in the pack.
	 */
	private Image loadImage(String fileName) {
		byte []b = getPackImagePallet(fileName);
		return gGraphics.createimage(b, 0, b.length);
	}

	/**
	 * Cuts a width by height rectangle at x,y out of the resource image.
	 */
	private Image loadImageFromBig(int image, int x, int y, int width, int height) {
		return gGraphics.createImage(image,x,y,width,height);
	}
	/**
	 * Pack version: decodes the named entry first, then crops it.
	 */
	private Image loadImageFromBig(String imageName, int x, int y, int width, int height) {
		Image img = getPackImage (imageName);
		return gGraphics.createImage(img,x,y,width,height);
	}

	
	/**
	 * Maps 0 to 7 onto the country bands in sheet order, top to bottom; any other value gives
	 * null.
	 */
	public Image getImage(int i)
	{
		switch (i) {
		case 0:
			return australia1;
		case 1:
			return england1;	
		case 2:
			return india1;
		case 3:
			return newzealand1;
		case 4:
			return pakistan1;
		case 5:
			return southafrica1;
		case 6:
			return srilanka1;
		case 7:
			return westindies1;

		default:
			return null;
		}
		
	}

	/**
	 * Loads menu screens and cuts the menu and button strips. CrickCanvas.loading is raised for
	 * the whole run and lowered at the end.
	 */
	public void loadMenuResources() {
		CrickCanvas.loading = true ;
		helpImage = loadImage (R.drawable.help);
		helpImageBowl = loadImage (R.drawable.bowl_help);
		ground = loadImage(R.drawable.ground);
		splash = loadImage (R.drawable.splash);
		ballSplsh = loadImage (R.drawable.ball);
		splash2 = loadImage(R.drawable.splash2);
		sideCup = loadImage(R.drawable.sidecup);
		menuStrip = loadImage(R.drawable.menustrip);
		btnStrip = loadImage(R.drawable.btnstrip);
		backImg = loadImage(R.drawable.back);
		nextImg = loadImage(R.drawable.next);
		badgeAchived = loadImage(R.drawable.badges);
		coinImage = loadImage(R.drawable.toss_ani);
		playerTitle = loadImage(R.drawable.title_player);
		umpire = loadImage (R.drawable.umpire);
		head = loadImage(R.drawable.head);
		tail = loadImage(R.drawable.tail);
		selecturteam = loadImage (R.drawable.selecturteam);
		selectopp = loadImage (R.drawable.selectopp);
		selectover = loadImage(R.drawable.select_over);
		challenge = loadImage(R.drawable.chalange);
		eilogo = loadImage (R.drawable.dglogo);
		loadImage = loadImage (R.drawable.loading);
		base = loadImage(R.drawable.base);
		filler = loadImage(R.drawable.filler);
		leftKey = loadImage(R.drawable.ball0);
		rightKey  = loadImage(R.drawable.ball0);
		over3 = loadImage(R.drawable.over3);
		over5 = loadImage(R.drawable.over5);
		over10 = loadImage(R.drawable.over10);
		bottomOpen = loadImage(R.drawable.bottom_open);
		bottomClose = loadImage(R.drawable.bottom_close);
		// bottomOpen and bottomClose loaded above are replaced here. openclose is split in two:
		// the left half is closed and the right half is open.
		Image openColse = loadImage(R.drawable.openclose);
		bottomClose = loadImageFromBig(R.drawable.openclose,0, 0, openColse.getWidth()/2, openColse.getHeight());
		bottomOpen= loadImageFromBig(R.drawable.openclose,openColse.getWidth()/2, 0, openColse.getWidth()/2, openColse.getHeight());
		bottomOpen= loadImageFromBig(R.drawable.openclose,openColse.getWidth()/2, 0, openColse.getWidth()/2, openColse.getHeight());
		selectToss = loadImage(R.drawable.tossselection);
		btnback = loadImage(R.drawable.bottom2);
		int x = 0;
		// menustrip is seven equal cells. sound is cell 0, and soundD and soundE are its left and
		// right halves. With a 700-wide strip, soundD is at 0 and soundE at 50, both 50 wide, then
		// ques at 100, Expl 200, highScoreImage 300, shareImage 400, inviteImage 500, likeImage
		// 600.
		sound = loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth()/7, menuStrip.getHeight());
		
		soundD= loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth()/14, menuStrip.getHeight());
		soundE = loadImageFromBig(R.drawable.menustrip,sound.getWidth()/2, 0, menuStrip.getWidth()/14, menuStrip.getHeight());
		 int xtemp = sound.getWidth();
		 x = x +xtemp;
		ques=loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth()/7, menuStrip.getHeight());
		x = x +xtemp;
		Expl= loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth()/7, menuStrip.getHeight());
		x = x +xtemp;
		highScoreImage= loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth()/7, menuStrip.getHeight());
		x = x +xtemp;
		shareImage= loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth()/7, menuStrip.getHeight());
		x = x +xtemp;
		inviteImage= loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth()/7, menuStrip.getHeight());
		x = x +xtemp;
		likeImage= loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth()/7, menuStrip.getHeight());
		x=0;
		// btnstrip is ten cells, and x steps two cells at a time, so only even cells are used:
		// pause 0, rightButton 2, worngButton 4, backButton 6, home and homeButton 8. A 1000-wide
		// strip puts them at x 0, 200, 400, 600, 800.
		pause = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth()/10, btnStrip.getHeight());
		int xtemp1 = pause.getWidth ();
		x = x + xtemp1*2;
		rightButton = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth()/10, btnStrip.getHeight());
		x = x + xtemp1*2;
		worngButton = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth()/10, btnStrip.getHeight());
		x = x + xtemp1*2;
		backButton = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth()/10, btnStrip.getHeight());
		x = x + xtemp1*2;
		home= loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth()/10, btnStrip.getHeight());
		homeButton= loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth()/10, btnStrip.getHeight());
		munuB1 = loadImage(R.drawable.menu_b1);
		munuB2 = loadImage(R.drawable.menu_b2);
		munuB3 = loadImage(R.drawable.menu_b3);
		playImage = loadImage(R.drawable.play_animation);
		// teamsImg is indexed by team number, in the same order as getImage.
		teamsImg = new Image[teams.length];
		teamsImg[0] = loadImage(R.drawable.australia);
		teamsImg[1] = loadImage(R.drawable.england);
		teamsImg[2] = loadImage(R.drawable.india_flag);
		teamsImg[3] = loadImage(R.drawable.newzeeland);
		teamsImg[4] = loadImage(R.drawable.pakistaan);
		teamsImg[5] = loadImage(R.drawable.south_afrika);
		teamsImg[6] = loadImage(R.drawable.srilanka);
		teamsImg[7] = loadImage(R.drawable.westindies);
		 // Backgrounds cycle through the three menu images. Team i gets munuB(i % 3 + 1), so team
		 // 7 gets munuB2.
		 teamsImgBG =  new Image[teams.length];
		teamsImgBG[0] =  munuB1;
		teamsImgBG[1] =  munuB2;
		teamsImgBG[2] =  munuB3;
		teamsImgBG[3] =  munuB1;
		teamsImgBG[4] =  munuB2;
		teamsImgBG[5] =  munuB3;
		teamsImgBG[6] =  munuB1;
		teamsImgBG[7] =  munuB2;
		CrickCanvas.loading = false ;

	}

	/**
	 * Drops references to menu-only images and requests a collection; these fields read null until
	 * loadMenuResources runs again. menuStrip, btnStrip, teamsImg and teamsImgBG are kept, and
	 * teamsImgBG still points at the three menu backgrounds, so they stay in memory.
	 */
	public void unloadMenuResources(){

		splash = null;	
		badgeAchived = null;
		coinImage = null;
		umpire = null;
		head = null;
		tail = null;
		selectover = null;
		eilogo = null;
		leftKey = null;
		rightKey = null;
		over3 = null;
		over5 = null;
		over10 = null;
		soundE = null;
		soundD = null;
		bottomOpen  = null;
		bottomClose = null;
		selectToss = null;
		btnback = null;
		highScoreImage = null;
		likeImage = null;
		shareImage = null;
		inviteImage = null;
		ques=null;
		Expl = null;
		playImage = null;
		helpImage = null;
		munuB1 = null;
		munuB2 = null;
		munuB3 = null;
		System.gc();
	}
	byte [][]palletBuffer;
	public Image backButton ;

	/**
	 * Returns a 6x6 swatch from the countrycolor sheet, with cells laid side by side: index 3
	 * starts at x 18.
	 */
	public Image getCountryCOlor(int index) {
		int x =  (index*6);
		int y = x+6;
		return gGraphics.createImage(R.drawable.countrycolor,x,0,6,6);
	}

	/**
	 * Cuts the bowling team's fielder row from the pack sheet "feilders": eight rows, one per
	 * team, each split into keeper, right and left cells. player_fielder must be loaded and the
	 * pack unpacked first. With an 800-tall, 300-wide sheet and team 3, y is 300 and each cell is
	 * 100 by 100 at x 0, 100, 200. Teams outside 0 to 7 leave the three images unchanged.
	 */
	public void loadFeilders(int team) {
		int  y=0;
		int x=0;
		switch (team) {
		case 0:
			y = ((player_fielder.getHeight()*team)/8);
			x = 0;
			player_keeper  =loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			x = player_keeper.getWidth();
			player_right = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);

			x = player_keeper.getWidth()*2;
			player_left = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			break;
		case 1:
			y = ((player_fielder.getHeight()*team)/8);
			x = 0;
			player_keeper  =loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			x = player_keeper.getWidth();
			player_right = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);

			x = player_keeper.getWidth()*2;
			player_left = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			break;
		case 2:
			y = ((player_fielder.getHeight()*team)/8);
			x = 0;
			player_keeper  =loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			x = player_keeper.getWidth();
			player_right = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);

			x = player_keeper.getWidth()*2;
			player_left = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			break;
		case 3:
			y = ((player_fielder.getHeight()*team)/8);
			x = 0;
			player_keeper  =loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			x = player_keeper.getWidth();
			player_right = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);

			x = player_keeper.getWidth()*2;
			player_left = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			break;
		case 4:
			y = ((player_fielder.getHeight()*team)/8);
			x = 0;
			player_keeper  =loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			x = player_keeper.getWidth();
			player_right = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);

			x = player_keeper.getWidth()*2;
			player_left = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			break;
		case 5:
			y = ((player_fielder.getHeight()*team)/8);
			x = 0;
			player_keeper  =loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			x = player_keeper.getWidth();
			player_right = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);

			x = player_keeper.getWidth()*2;
			player_left = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			break;
		case 6:
			y = ((player_fielder.getHeight()*team)/8);
			x = 0;
			player_keeper  =loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			x = player_keeper.getWidth();
			player_right = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);

			x = player_keeper.getWidth()*2;
			player_left = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			break;
		case 7:
			y = ((player_fielder.getHeight()*team)/8);
			x = 0;
			player_keeper  =loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			x = player_keeper.getWidth();
			player_right = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);

			x = player_keeper.getWidth()*2;
			player_left = loadImageFromBig("feilders",x, y,player_fielder.getWidth()/3, player_fielder.getHeight()/8);
			break;

		default:
			break;
		}

	}

	public Image badgeAchived;
	public Image resume,contd;
	public Image playerTitle;
	public Vector wickBowledAnimImages,foursAnimImages, sixesAnimImages, runOutAnimImages, catchOutAnimImages;
	public Vector lbwAnimImages;
	/**
	 * Loads in-match graphics and builds the frame Vectors from the id arrays. Each Vector starts
	 * with capacity equal to its array length and grows by one.
	 */
	public void loadGameResourses() {
		
		play = loadImage(R.drawable.play);
		DialogBadgeImage = loadImage(R.drawable.badge_dialogue);
		dilogeBox = loadImage(R.drawable.diloge);
		cheerGirl = loadImage(R.drawable.cheer);
		badgesbat = new Image[13];
		badgesbat[0]=loadImage(R.drawable.badge3x4);
		badgesbat[1]=loadImage(R.drawable.badge3x6);
		badgesbat[2]=loadImage(R.drawable.badge6x4);
		badgesbat[3]=loadImage(R.drawable.badge6x6);
		badgesbat[4]=loadImage(R.drawable.badge50);
		badgesbat[5]=loadImage(R.drawable.badge100);
		badgesbat[6]=loadImage(R.drawable.badge150);
		badgesbat[7]=loadImage(R.drawable.badge200);
		badgesbat[8]=loadImage(R.drawable.wicket);
		badgesbat[9]=loadImage(R.drawable.maden);
		badgesbat[10]=loadImage(R.drawable.w_hatric);
		badgesbat[11]=loadImage(R.drawable.w_5);
		badgesbat[12]=loadImage(R.drawable.w_10);
		highscore = loadImage(R.drawable.highscore);
		inning = loadImage(R.drawable.inning);
		miniture = loadImage(R.drawable.miniture);
		commentry = loadImage(R.drawable.comment);
		scoreBoard = loadImage(R.drawable.sbatting);
		scoreBoardBowling = loadImage(R.drawable.sbowling);
		yellowCracker = loadImage(R.drawable.yellow_cracker);
		redCracker =loadImage(R.drawable.red_cracker);
		whiteCracker = loadImage(R.drawable.white_cracker);
		ball0 =loadImage(R.drawable.ball0);
		ball1 =loadImage(R.drawable.ball1);
		ball2 =loadImage(R.drawable.ball2);
		ball3 =loadImage(R.drawable.ball3);
		ball4 =loadImage(R.drawable.ball4);
		ball5 =loadImage(R.drawable.ball5);
		highLight =loadImage(R.drawable.highlight);
		ballLengh = loadImage(R.drawable.meterfiller);
		meeter = loadImage(R.drawable.l_meter);
		ballSpot= loadImage(R.drawable.ballspot);
		tapOk = loadImage(R.drawable.tap_0k);
		loadingCnt++;
		ball= loadImage(R.drawable.ball1);
		stump = loadImage(R.drawable.stump);
		stump_ballside = loadImage(R.drawable.stump_bowlside);
		stump_out = loadImage(R.drawable.stump_out);
		ballTip = loadImage(R.drawable.balltip);
		swing = loadImage(R.drawable.swing);
		tip= loadImage(R.drawable.spot_circle);
		scoreMiniBack = loadImage(R.drawable.scoreboardmini);
		pitch = loadImage(R.drawable.pitchnew1);
		imgAnim= loadImage(R.drawable.navigbuttons);
		imgText= loadImage(R.drawable.animtext);
		shadow = loadImage(R.drawable.shadow);
		topView =loadImage(R.drawable.topmin);
		
		wickBowledAnimImages= new Vector<Image>(wickBowledImgNames.length,1);
		for(int i=0;i<wickBowledImgNames.length;i++){
			Image img= loadImage(wickBowledImgNames[i]);
			// Inserting at i, the current size, appends, so frames keep array order.
			wickBowledAnimImages.insertElementAt(img, i);
		}
		foursAnimImages=new Vector<Image>(foursImgNames.length,1);
		for(int i=0;i<foursImgNames.length;i++){
			Image img= loadImage(foursImgNames[i]);
			foursAnimImages.insertElementAt(img, i);
		}
		sixesAnimImages=new Vector<Image>(sixesImgNames.length,1);
		for(int i=0;i<sixesImgNames.length;i++){
			Image img= loadImage(sixesImgNames[i]);
			sixesAnimImages.insertElementAt(img, i);
		}
		runOutAnimImages=new Vector<Image>(runOutImgNames.length,1);
		for(int i=0;i<runOutImgNames.length;i++){
			Image img= loadImage(runOutImgNames[i]);
			runOutAnimImages.insertElementAt(img, i);
		}
		catchOutAnimImages=new Vector<Image>(catchOutImgNames.length,1);
		for(int i=0;i<catchOutImgNames.length;i++){
			Image img= loadImage(catchOutImgNames[i]);
			catchOutAnimImages.insertElementAt(img, i);
		}
	}
	
	
	/**
	 * Frees pack data: each block is nulled and the names array set to null. String-keyed loads
	 * then need a new unPackPalletResources first.
	 */
	public void unloadPackResourceArray()
	{
		for( int i=0 ; i<resPackPallateNames.length ; i++ )
		{
			palletBuffer[i] = null;
		}
		
		resPackPallateNames = null;
	}
	/**
	 * Drops references to match graphics and the frame Vectors, then requests a collection. Some
	 * fields loaded by loadGameResourses, such as stump_ballside, meeter and ballLengh, are kept.
	 * loadingCnt is increased here too, as in loadGameResourses.
	 */
	public void unloadGameResources(){

		badgesbat = null;
		highscore = null;
		inning = null;
		miniture = null;
		commentry = null;
		scoreBoard = null;
		scoreBoardBowling = null;
		yellowCracker = null;
		redCracker = null;
		whiteCracker = null;
		ball0 = null;
		ball1 = null;
		ball2 = null;
		ball3 = null;
		ball4 = null;
		ball5 = null;
		highLight = null;
		loadingCnt++;
		ball= null;
		stump = null;
		stump_out = null;
		ballTip =null;
		tip =null;
		swing = null;
		pitch = null;
		imgAnim= null;
		imgText= null;
		shadow = null;
		topView= null;
		wickBowledAnimImages=null;
	    foursAnimImages=sixesAnimImages=runOutAnimImages=catchOutAnimImages=null;
		
		
		System.gc();
	}

	/**
	 * Clears the batsman frames and the bowler and keeper images. batsMan1 and batsSubMan1 must
	 * already exist, since both loops index them up to the 11 names.
	 */
	public void nullyFyingImages() {
		for(int i=0; i<batsImageManName.length;i++){
			batsMan1[i] = null ;
		}
		for(int i=0; i<batsImageManSubName.length;i++){
			batsSubMan1[i] = null ;
		}
		Bowler_run =null;
		allbowlers = null;
		keeperStand = null;
		keeper= null;
		System.gc();
	}

	/**
	 * Order matters: the pack is unpacked, sprites are built from it, then the pack is freed. A
	 * failing unpack is printed and loading still goes on.
	 */
	public void loadPlayersImage(){
		try {
			unPackPalletResources();
		} catch (IOException e) {
			e.printStackTrace();
		}
		loadPlayImages();
		unloadPackResourceArray();
		}

	/**
	 * Builds player sprites for the current innings: fielders in the bowling side's row and
	 * batsmen in the batting side's colours. Needs the pack unpacked.
	 */
	public void loadPlayImages() {
		int batTeam = Match.getTeamIndex (match.getCurrentBatTeam());
		int ballTeam = Match.getTeamIndex (match.getCurrentBallTeam());
		// palArray must be filled for the batting team before the recolour loop reads it.
		loadPalletString(batTeam);
		// Loaded before loadFeilders, which takes its cell sizes from this image.
		player_fielder = loadImage("feilders");
		
		Bowler_run = this.loadImage (R.drawable.allbowlers);
		keeperStand = loadImage(R.drawable.keeper);
		keeper= loadImage(R.drawable.keeper);
		nonStriker = loadImage(R.drawable.non_striker);
		
		loadFeilders(ballTeam);
		allbowlers = loadImage(R.drawable.allbowlers) ;

		// Eleven slots, one per batsImageManName entry. "shot7" is listed at positions 3 and 6, so
		// both get the same pack entry, and the palette names repeat "s7" the same way.
		batsMan1 = new Image[11] ;
			// the India kit is stored as is; other teams get their palette swapped in
			if(batTeam == IND_INDX)
			{
				for(int i=0; i< batsImageManName.length;i++){
					batsMan1[i] = loadImage(batsImageManName[i]);
				}
			}
			else{
				for(int i=0; i< batsImageManName.length;i++){
					// Frame i is recoloured with palette palArray[i]; both lookups need the pack
					// unpacked.
					batsMan1[i] =ChangeColorNew(getPackImagePallet(palArray[i]),getPackImagePallet(batsImageManName[i]));
				}
				
			}
			
			
			// Entries from batsImageManSubName are loaded as stored, for every team.
			batsSubMan1 = new Image[11];
			for(int i=0; i< batsImageManSubName.length;i++){
				batsSubMan1[i] = loadImage(batsImageManSubName[i]);
			}
	
	}

	/**
	 * Same full read as getRawResByteArray; closing the DataInputStream also closes the wrapped
	 * stream.
	 */
	public byte[] getByteArrayFromPalFile(int imageData){

		byte[] b = null;  
		try 
		{  
			InputStream is = game.getMainContext().getResources().openRawResource(imageData);  
			DataInputStream dis = new DataInputStream(is);  
			int length, len = dis.available();  
			b = new byte[len] ;  
			int offset=0; 
			while (offset < len && (length = dis.read(b, offset, len - offset))!= -1) { offset += length; }  
			dis.close();  
		} 
		catch (Exception e) 
		{  
			e.printStackTrace();
		}  
		return b;
	}
	// Overwrites the PNG's PLTE chunk with the RGB entries of a palette file (4-byte stride from offset 24)
	// and recomputes the chunk CRC.
	public Image ChangeColorNew(byte[] palFile, byte[] image)
	{
		// The result goes in the shared imgTest field, which is reset first so a failure returns
		// null.
		imgTest = null;
		try
		{
			
			// Works on a copy, so the pack block passed in keeps its original palette.
			byte[] b = new byte[image.length];
			for(int i=0;i<image.length;i++){
				b[i] = image[i];
			}
			// The scan keeps the last PLTE seen before the first IDAT. If none is found,
			// iPLTEStart stays 0, reading its length at index -4 throws, and the catch below
			// returns null.
			int iPLTEStart=0;
			for (int i=0;i<b.length-1;i++)
				if (b[i]=='P'&&b[i+1]=='L'&&b[i+2]=='T'&&b[i+3]=='E')
					iPLTEStart=i;
				else if (b[i]=='I'&&b[i+1]=='D'&&b[i+2]=='A'&&b[i+3]=='T')
					break;
			int i=iPLTEStart;
			
			// A PNG chunk stores its data length as four big-endian bytes just before the type, so
			// a 16-colour palette reads 48 here.
			int PLTELen=(((b[i-4]&0xff)<<24)|
					((b[i-3]&0xff)<<16)|
					((b[i-2]&0xff)<<8)|
					(b[i-1]&0xff));
			Log.i("Plate","PLTE Chunk Length = "+PLTELen);
			byte[] pltePixels = new byte[PLTELen];
			
			
			if (b[i]=='P'&&b[i+1]=='L'&&b[i+2]=='T'&&b[i+3]=='E')
			{   
					i=i+4;
				
				// Palette file colours start at byte 24 and take four bytes each, of which three
				// are copied. For a 48-byte PLTE, palette bytes 24-26, 28-30, ... 84-86 fill the
				// 16 RGB entries.
				int indexPal=StartOFPalDATA;	
				for(int j=i;j<i+PLTELen;j=j+3){
					b[j] = palFile[indexPal];
					b[j+1] = palFile[indexPal+1];
				    b[j+2] = palFile[indexPal+2];
					indexPal=indexPal+4;
				}
				
				// The PNG chunk CRC covers the four type bytes and the data but not the length.
				// writeInt only stages bytes in buffer and never feeds the CRC, so the first call
				// has no effect on the sum and the second leaves the CRC bytes in buffer.
				make_crc_table();
				resetCRC();
				writeInt(PLTELen);
				write(b, iPLTEStart, PLTELen + 4);
				writeInt(getCRC());
				// The CRC field sits right after the data: type at iPLTEStart, data from
				// iPLTEStart + 4, CRC from iPLTEStart + 4 + PLTELen.
				b[iPLTEStart + 4 + PLTELen] = buffer[0];
				b[iPLTEStart + 4 + PLTELen +1] = buffer[1];
				b[iPLTEStart + 4 + PLTELen+2] = buffer[2];
				b[iPLTEStart + 4 + PLTELen +3] = buffer[3];
				imgTest = gGraphics.createimage(b, 0, b.length);
				
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return imgTest;
	}
	
	/**
	 * Holds the last image built by ChangeColorNew or ChangeColor and is their return value.
	 */
	Image imgTest = null;
	/**
	 * Recolours a palette PNG resource by swapping colours rather than replacing the whole
	 * palette. Each baseCols colour found is replaced by the entry at the same index in the chosen
	 * team's table.
	 */
	public Image ChangeColor(int imageData,int teamIndex)
	{
		imgTest = null;
		try
		{
			
			int pdata=0;
			// finalTeam keeps the table chosen here. An index outside 0 to 7 reuses whatever was
			// chosen last, starting from baseCols.
			finalTeam = initializefinalTeam(teamIndex);
			InputStream is = game.getMainContext().getResources().openRawResource(imageData);
			DataInputStream dis = new DataInputStream(is);
			
			int length;
			int len = dis.available();

			byte[] b = new byte[len] ;

			int offset=0; 
			while (offset < len && (length = dis.read(b, offset, len - offset))!= -1) 
			{ 
				offset += length; 
			}

			// Records the PLTE start and the IDAT type position; pdata - 4 is where the IDAT
			// length field begins.
			int iPLTEStart=0;
			for (int i=0;i<b.length-1;i++)
			{
				if (b[i]=='P'&&b[i+1]=='L'&&b[i+2]=='T'&&b[i+3]=='E')
				{
					iPLTEStart=i;
				}
				if (b[i]=='I'&&b[i+1]=='D'&&b[i+2]=='A'&&b[i+3]=='T')
				{
					pdata=i;
					break;
				}
			}
			int i=iPLTEStart;
			Log.i("Plate",""+b.length+"   length of b");
			Log.i("Plate",""+i+"value of i"+imageData);
			int PLTELen=(((b[i-4]&0xff)<<24)|
					((b[i-3]&0xff)<<16)|
					((b[i-2]&0xff)<<8)|
					(b[i-1]&0xff));
			Log.i("Plate","PLTE Chunk Length = "+PLTELen);
			byte[] pltePixels = new byte[PLTELen];

			if (b[i]=='P'&&b[i+1]=='L'&&b[i+2]=='T'&&b[i+3]=='E')
			{   
				i=i+4;
				// replace every base kit colour in the palette with the team's colour
				for(int j=i;j<pdata-4;j=j+3)
				{
					// The first matching base colour wins. With team 1, the base colour
					// 0x10,0x0a,0x50 at index 0 becomes engCols[0], 0x0b,0x11,0x29.
					for(int n=0;n<baseCols.length;n++)
					{
						if(b[j]==baseCols[n][0]&&b[j+1]==baseCols[n][1]&&b[j+2]==baseCols[n][2])
						{
							b[j] = finalTeam[n][0];
							b[j+1] = finalTeam[n][1];
							b[j+2] = finalTeam[n][2];
							break;
						}
					}
				}
				// Same CRC rewrite as in ChangeColorNew.
				make_crc_table();
				resetCRC();
				writeInt(PLTELen);
				write(b, iPLTEStart, PLTELen + 4);
				writeInt(getCRC());
				b[iPLTEStart + 4 + PLTELen] = buffer[0];
				b[iPLTEStart + 4 + PLTELen +1] = buffer[1];
				b[iPLTEStart + 4 + PLTELen+2] = buffer[2];
				b[iPLTEStart + 4 + PLTELen +3] = buffer[3];
				imgTest = gGraphics.createimage(b, 0, b.length);
			}
			dis.close();
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return imgTest;
	}
	/**
	 * Runs the player load on the calling thread, unlike LoadingImage.
	 */
	public void run() {
		loadPlayersImage();
	}
	/**
	 * Builds the table for the reflected CRC-32 polynomial 0xedb88320 that PNG chunk CRCs use.
	 * Each entry is byte n shifted through eight rounds.
	 */
	void make_crc_table() {
		for (int n = 0; n < 256; n++) {
			long c = n;
			for (int k = 0; k < 8; k++) {
				if ((c & 1) == 1) {
					c = 0xedb88320L ^ (c >> 1);
				} else {
					c >>= 1;
				}
			}
			crc_table[n] = c;
		}
		crc_table_computed = true;
	}

	/**
	 * Must run before each new chunk so one sum does not carry into the next.
	 */
	public  void resetCRC() {
		crc = 0xffffffff;
	}

	/**
	 * CRC-32 ends with a bitwise inversion of the register.
	 */
	public int getCRC() {
		return ~ crc;
	}

	/**
	 * Feeds bytes into the running CRC through the table. The mask keeps the index in 0 to 255
	 * despite signed bytes, and the unsigned shift >>> stops the sign bit spreading in from the
	 * left.
	 */
	public void write(byte buf[], int offset, int length) throws IOException {
		int n;
		for (n = offset; n < offset + length; n++)
			crc = (int) (crc_table[(crc ^ buf[n]) & 0xff] ^ ((crc >>> 8)));
        }

	/**
	 * Splits an int into big-endian bytes in buffer[0..3]; it does not touch the CRC.
	 */
	public  void writeInt(int value) throws IOException {
		buffer[0] = (byte) ((value >> 24) & 0xff);
		buffer[1] = (byte) ((value >> 16) & 0xff);
		buffer[2] = (byte) ((value >> 8) & 0xff);
		buffer[3] = (byte) (value & 0xff);
        }
	// base kit colours in the batsman palettes; each team array holds the replacement for the same index
	byte[][] baseCols={
			{0x10,0xa,0x50},
		{0x20,0x16,0x77},
		{0x3f,0x34,(byte) 0x9a},
		{41,44,51},
		{82,89,13},
		{(byte)0x95,(byte)0xA3,0x18},
		{(byte)0xC1,(byte)0xD0,0x2B},
		{0x77,(byte)0x82,0x13},
		};
	/**
	 * Replacement colours by team, indexed like baseCols. Negative values are the signed byte form
	 * of values above 127, so -58 is 0xC6. sriCols equals baseCols entry for entry, so team 6
	 * keeps its colours, and the last four southCols entries match baseCols entries 4 to 7.
	 */
	byte[][] ausCols={
			{-58,-80,41},{-36,-49,79},{-31,-11,118},{38,84,84},{68,105,121},{32,85,93},{30,60,62},{109,-116,-114}
		};
     byte[][] engCols={
    		 {0xb,0x11,0x29},   {0,8,40},   {24,43,83},
    		 {0x55,6,2},  {(byte)0x9f,4,8},
    		 {(byte)0x81,4,10},{(byte)0xb2,0,3},
    		 {0x38,1,0},
    		 };
     byte[][] indiaCols={ {0x20,0x21,(byte)0x90}, {0x1b,0x51,(byte)0xcb}, { 0x2f, (byte)0x94, (byte)0xe4 }, {(byte)0xda,(byte)0x2f,0x11}, 
    		 { (byte)0xb8, 0x61, 0x03 }, {(byte)0xff,0x56,0x13}, {(byte)0xff,(byte)0x96,0x42},
      {(byte)0xaa,0x5e,5}};
    
     byte[][] newzeCols={             
    		 { 0,0,0 },  { 0x10, 0x19, 0x20 }, {0x1e,0x28,0x27}, {0x5e,0x62,0x63}, {0x6c,0x6c,0x6e},
    		 { (byte) 0x81, (byte) 0x87, (byte) 0x87 } ,{0x67,0x6d,0x6d},{ 0x58,0x59,0x5b }
     };
     byte[][] pakCols={
    		 { 3,49,47 },   { 29, 72, 63 },  { 0x16, (byte) 0x61, 0x64 }, 
    		 { 8,(byte)138,48}, {(byte)0x4f,(byte)0xe3,(byte)0x4f},{0, (byte)0xA5, 0x0B}, {58,(byte)0xcf,(byte)0x4f},
    		 {0,0x6b,0x4b}
    		 
     };
     byte[][] southCols={
    		 {0x12, 0x39, 0x27}, {0x34,0x68,0x42}, {0x19,(byte)0x9f,0x7c}, {0xf,0x38,0x30},
     { 0x52, 0x59, 0x0D }, {(byte)0x95,(byte)0xA3,0x18},{(byte)0xC1,(byte)0xD0,0x2B},{0x77,(byte)0x82,0x13}  
     };
     byte[][] sriCols={
     { 0x10, 0x0A, 0x50},{0x20, 0x16, 0x77},{0x3f,0x34,(byte) 0x9a},{41,44,51},{82,89,13},{(byte)0x95,(byte)0xA3,0x18},   
     {(byte)0xC1,(byte)0xD0,0x2B},{0x77,(byte)0x82,0x13}};
     
     byte[][] westCols={
     {0x42,0,0x06},  
    		 {(byte)0x87,0x1a,0x31},
    		 {(byte)0xac,0x25,0x34},{ 0x49, 0x01, 0x0C }, {0x5A,0x22,0x2D}, {(byte)0xD4,(byte)0xAA,0x44},
    		 {(byte)0xFF,(byte)0xEE,0x6E},
    		 { (byte)0x8C, 0x5A,0x27 }};
    
    
    /**
     * Team colour table chosen by the last ChangeColor call; initially baseCols.
     */
    byte[][] finalTeam = baseCols;
/**
 * Maps teams 0 to 7 to their colour tables; any other value returns the current finalTeam.
 */
private byte[][]	initializefinalTeam(int teamIndex){
		
	switch (teamIndex) {
	case 0:
		return  ausCols ;
	case 1:  
		return engCols ;
	case 2:  
		return indiaCols ;
	case 3:
		return newzeCols ;
	case 4:
		return pakCols ;
	case 5:
		return southCols ;
	case 6:
		return sriCols ;
	case 7:
		return westCols ;

	default:
		return finalTeam ;
	}
}
                   
		/**
		 * Base names of the eleven batsman palette files, paired by position with
		 * batsImageManName.
		 */
		public static final String[] palletFileName=new String[]{
	"s1","s2","s3","s7","s5","s6","s7","s8","s9","bw","bi"	
	};

		/**
		 * Static, so every Resources instance shares it; it holds the suffixed names for the last
		 * team loaded.
		 */
		public static String[] palArray = new String[palletFileName.length]; 
		/**
		 * Appends the team's suffix to each base name: team 3 gives "s1_nz" through "bi_nz", and
		 * team 7 uses "_ban". Other values leave palArray as it was, with null entries at first.
		 */
		public void loadPalletString(int team){
			
			switch (team)
			{
			case 0:
								
				for(int i=0;i<palletFileName.length;i++){
					palArray[i] = palletFileName[i] +"_aus";
			}
				break;
			case 1:
			
				for(int i=0;i<palletFileName.length;i++){
					palArray[i] = palletFileName[i] +"_eng";
			}
				break;
			case 2:
				
				for(int i=0;i<palletFileName.length;i++){
					palArray[i] = palletFileName[i] +"_ind";
			}
				break;
			
			case 3:
				
				for(int i=0;i<palletFileName.length;i++){
					palArray[i] = palletFileName[i] +"_nz";
			}
				break;
			case 4:
				for(int i=0;i<palletFileName.length;i++){
					palArray[i] = palletFileName[i] +"_pak";
			}
				break;
			
			case 5:
				for(int i=0;i<palletFileName.length;i++){
					palArray[i] = palletFileName[i] +"_sa";
			}
				break;
				
			case 6:
				for(int i=0;i<palletFileName.length;i++){
					palArray[i] = palletFileName[i] +"_sri";
			}
				break;
			
				
			case 7:
				for(int i=0;i<palletFileName.length;i++){
					palArray[i] = palletFileName[i] +"_ban";
			}
				break;
				
			}
			
		}
	/**
	 * Pack names of the batsman frames that get recoloured, one per palette name.
	 */
	public static final  String[] batsImageManName=new String[]{
			"shot1","shot2","shot3","shot7","shot5","shot6","shot7","shot8","shot9","batsman_waiting","batman_init"	
			};
	 public  static final  String[] batsImageManSubName=new String[]{
		"shot_img1","shot_img2","shot_img3","shot_img7","shot_img5","shot_img6","shot_img7","shot_img8","shot_img9","batsman_waiting_img","batman_init_img"	
			};
	/**
	 * Returns the team picture. teamsImg must be loaded by loadMenuResources, and i must be 0 to 7
	 * or the array access throws.
	 */
	public Image getImageByName(int i){
		 return teamsImg[i] ;
		 
	}
	/**
	 * Two- or three-letter code for teams 0 to 7; other values return null.
	 */
	public String getShortTeamName(int team){
		String shortTeam = null;
		switch (team) {
		case 0:
			shortTeam =  "AUS";
			break;
		case 1:
			shortTeam =  "ENG";
			break;
		case 2:
			shortTeam =  "IND";
			break;
		
		case 3:
			shortTeam =  "NZ";
			break;
		case 4:
			shortTeam =  "PAK";
			break;
		case 5:
			shortTeam =  "SA";
			break;
		case 6:
			shortTeam =  "SL";
			break;
		case 7:
			shortTeam =  "BA";
			break;

		default:
			break;
		}
		return shortTeam;
	}

}
