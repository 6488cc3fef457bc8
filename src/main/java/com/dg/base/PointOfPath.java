/*
 * Holds one x, y point of a path in float coordinates.
 */
package com.dg.base;

public class PointOfPath {

	float x;
	float y;
	
	public PointOfPath(float x, float y) {
		super();
		this.x = x;
		this.y = y;
	}
	
	
}
