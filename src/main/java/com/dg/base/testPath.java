/*
 * Precomputes points along a cubic Bezier curve and draws each one as a 2×2 green square.
 * setPoints builds the path with its first control point at the start and its second from getMidX
 * and getMidY. It then samples the path with PathMeasure in steps of one fiftieth of its length
 * and stores the points in vector for render to draw. The constructor uses View's no-argument
 * constructor and sets only width and height.
 */
package com.dg.base;

import android.graphics.Path;
import android.graphics.PathMeasure;

import com.dg.androidgame.framework.Graphics;

import java.util.Vector;

public class testPath extends View{

	Path path;
	
	PathMeasure measure;
	float distance;
	float speed;
	float[] pos;
	float[] tan;
	
	Vector vector = null;
	
	public testPath(int w, int h) {
		width = w;
		height = h;
		setPoints(500, 500, 500, 0);
	}
	
	public void update(){
		
		while (distance < measure.getLength()) {
			measure.getPosTan(distance, pos, tan);
			distance = distance + speed;
		}
		
	}
	
	/**
	 * Midpoint of the two x values; for example, 100 and 300 give 200.
	 */
	public int getMidX(int x ,int x1){
		int midx = Math.abs(x - x1)/2;
		if(x > x1)
			return x1+midx;
		else
			return x+midx;
	}

	/**
	 * A vertical gap of at most 100 puts the control point 100 above y; otherwise it takes the
	 * smaller y. The constructor's 500 and 0 give 0.
	 */
	public int getMidY(int y ,int y1){
		int midy = 0;
		if(Math.abs(y - y1) <= 100)
			midy = y-100;
		else{
			midy = y1;
			if(y < y1)
				midy = y;
		}
		return midy;
	}
	
	public void setPoints(int x, int y, int DestX, int DestY){
		vector = null;
		vector = new Vector<PointOfPath>();
		path = new Path();
		path.moveTo(x, y);
		path.cubicTo(x, y, getMidX(x , DestX), getMidY(y , DestY), DestX, DestY);
		measure = new PathMeasure(path,false);
		// Spacing samples at a fiftieth of the length yields about 50 points, whatever the curve's
		// size.
		speed = measure.getLength() / 50;
		pos = new float[2];
		tan = new float[2];
		
		distance = 0;
		while(distance < measure.getLength()){
			measure.getPosTan(distance, pos, tan);
			distance += speed;
			PointOfPath p = new PointOfPath(pos[0],pos[1]);
			vector.add(p);
		}
	}
	
	public void render(Graphics g){
		for(int i=0;i<vector.size();i++){
			PointOfPath p = (PointOfPath) vector.elementAt(i);
			g.drawRect((int)p.x, (int)p.y, 2, 2, 0xff00ff00);
		}	
	}
	
}
