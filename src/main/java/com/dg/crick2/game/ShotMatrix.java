/*
 * Maps shot numbers to end points on screen and looks up a result code for a pair of bowl and
 * shot. Each end point is a percentage of the width and height. The per-step movement toward it is
 * the distance divided by moveFactor, which getDxDist sets from the result code. The last shot and
 * result code looked up are kept for getShot and getPriority.
 */
package com.dg.crick2.game;

public class ShotMatrix {


	private int width,height;
	
	public int divideFactor=20;
	private int curShot;
	private int priority;
	
	private int moveFactor=10;
	
	
	public int []leavePriorArray = { -1, -2, -1, -2, -1, -2,
								   -1, -2, -2, -2};
	public static int [][]resultPriorArray = { {-2, -2, 2, -2, 0, 6, -2, 4, 3}, {4, -2, -2, -2, -2, -2, -2, -2, -2},
												{-2, -2, 3, -2, 0, 6, -2, 4, 6}, {6, -2, -2, -2, -2, -2, 4, -2, -2},
												{-2, 3, -1, 3, 0, 3, -2, 6, 4}, {3, 4, -2, 4, -2, -2, 4, -2, -2},
												{-2 ,4, 3, 4, 0, -2, 3, 4, -2}, {2, 2, 3, 2, -2, -2, 3, -2, 2},
												{-2, 4, 3, 4, -2, 2, 3, -2, -2}, {3, 2, 4, 2, 0, -2, -2, 3 ,3}};
	
	public static int [][]resultPriorArray1 = { {-2, -2, 6, -2, 0, 9, -2, 3, 3},{3, 4, -2, 4, -2, -2, -2, -2, -2},
		{-2, -2, 2, -2, 0, 6, -2, 4, 9},{9, 3, -2, 3, -2, -2, 4, -2, -2},
		{-2, 4, -1, 4, 0, 3, -2, 9, 4},{3, 2, -2, 2, -2, -2, 4, -2, -2},
		{-2, 2, -1, 2, 0, 2, 2,  3, -2},{2, 1, 1, 1, -2, -2, 4, -2, 2},
		{-2, 3, 3, 3, -2, 2, 3, -2, -2},{3, 2, 1, 2, 0, -2, -2, 3 ,3}};
	
	public static int [][]resultPriorArray3 = { {-2, -2, 3, -2, 0, 3, -2, 2, 3},{4, 3, -2, 3, -2, 9, -2, -2, -2},
		{-2, -2, 3, -2, 0, 3, -2, 2, 6}, {3, 3, -2, 3, -2, 3, 3, -2, -2},
		{-2, 2, -1, 2, 0, 3, -2, 3, 2}, {3, -2, -2, -2, -2, 3, 2, -2, -2},
		{-2, 1, -1, 1, 0, -2, 2, 4,  -2},{2, -2, -2, -2, -2, -2, 2, -2, 2},
		{-2, 2, 3, 2, -2, 1, 3, -2, -2}, {3, 1, 2,1, 0, -2, -2, -2 ,3}};
	
	/**
	 * Each entry holds an X and Y percentage for one of 9 shots, indexed the same way as the
	 * columns of the result tables.
	 */
	public static int [][]shotDistArray = { {0, 22}, {56, 0},
			{88, 0}, {50, 0},
			{46, 30}, {100, 18},
			{0, 75}, {44, 100},
			{100, 78}
			};

	
	public ShotMatrix(int w,int h)
	{
		width=w;
		height=h;
		
	}
	
	public int getShotEndPointX(int shot)
	{
		curShot=shot;
		
		// Integer maths, for example with a width of 480 and shot 1: 56*480/100 = 268.
		return (shotDistArray[shot][0]*width)/100;
	}
	
	public int getShotEndPointY(int shot)
	{
		curShot=shot;
		
		return (shotDistArray[shot][1]*height)/100;
	}
	
	/**
	 * With a result of 4 or 6 the move is split into 20 steps, otherwise into 10. For example, x
	 * 100 and target 300 with result 4 gives 200/20 = 10 per step.
	 */
	public int getDxDist(int x,int w,int shotDistX,int shotPrior)
	{	
			if(shotPrior==4||shotPrior==6)
				moveFactor=20;
			else
				moveFactor=10;
		int tempDif=shotDistX-x;
		return tempDif/moveFactor;
	}
	
	public int getMoveFactor(){
		return moveFactor;
	}
	
	public int getPriority()
	{
		return priority;
	}
	
	public int getShot(){
		return curShot;
	}
	
	public int getDyDist(int y,int h,int shotDistY,int shotPrior)
	{		
		int tempDifY=shotDistY-y;
		
		// Uses the moveFactor left by the last getDxDist call, so getDxDist must be called first
		// for the same shot.
		return tempDifY/moveFactor;
	}
	
	
	/**
	 * Rows are bowls 0 to 9 and columns are shots 0 to 8. An index outside them gives -2 instead
	 * of throwing, and a match also updates the stored priority.
	 */
	public int getResultPriority(int shotNo,int bowl){
	
	for(int i=0;i<resultPriorArray.length;i++)
	{
		for(int j=0;j<resultPriorArray[i].length;j++)
		{
			if(i==bowl&&j==shotNo){
				
				priority=resultPriorArray[i][j];
				return priority;
			}
		}
	}
	
	return -2;
	}
	
	public int getResultPriority1(int shotNo,int bowl){
		
		for(int i=0;i<resultPriorArray1.length;i++)
		{
			for(int j=0;j<resultPriorArray1[i].length;j++)
			{
				if(i==bowl&&j==shotNo){
					
					priority=resultPriorArray1[i][j];
					return priority;
				}
			}
		}
		
		return -2;
		}
	
	/**
	 * Scans using the row count of resultPriorArray1 but reads the values from resultPriorArray3;
	 * both have 10 rows.
	 */
	public int getResultPriority2(int shotNo,int bowl){
		
		for(int i=0;i<resultPriorArray1.length;i++)
		{
			for(int j=0;j<resultPriorArray3[i].length;j++)
			{
				if(i==bowl&&j==shotNo){
					priority=resultPriorArray3[i][j];
					return priority;
			}
		}
	}
	
	return -2;
	}	
}
