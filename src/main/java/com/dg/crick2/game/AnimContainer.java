/*
 * Holds animations in layers, each layer a Vector of Animation objects inside one outer vector,
 * and routes per-animation calls to them by a fixed integer id. addAnim builds the layers. Every
 * id-based method turns the id into a layer number and a position with getLayerIndex and
 * getAnimIndex, then forwards the call to the Animation found there. paint walks the layers from
 * index 0 upward and each layer in insertion order. An id reaches the intended animation only when
 * the animations were added to each layer in id order.
 */
package com.dg.crick2.game;

import com.dg.androidgame.framework.Graphics;

import java.util.Vector;

class AnimContainer
{
	/**
	 * Outer vector of layers, each element a Vector of Animation. It stays null until the first
	 * addAnim, and paint and the id-based methods use it without a null check, so at least one
	 * animation must be added first.
	 */
	private Vector layerContainVector;	

	public AnimContainer()
	{
		layerContainVector = null;		
	}
/**
* Changes frame sequence for the animation
* @animId Animation in which frame sequence needed to be set
* @seq Frame sequence
*/
	public void setAnimFrameSeq(int animId, int[] seq)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		// elementAt throws ArrayIndexOutOfBoundsException when the id maps to a layer or position
		// that has not been filled; the same lookup recurs in every id-based method below.
		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		pAnimation.setFrameSequence(seq);
	}

	public int getTotalLayers()
	{
		return layerContainVector.size();
	}

	public int getTotalAnims(int iLayerNo)
	{
		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		return pVector.size();
	}

	/**
	 * Maps ids 0 to 27 onto six layers of 6, 6, 4, 9, 1 and 2 ids: 0–5 go to layer 0, 6–11 to 1,
	 * 12–15 to 2, 16–24 to 3, 25 to 4, and 26–27 to 5. Any id of 28 or more, and any negative id,
	 * falls to layer 0. Example: id 20 is not below 16 but is below 25, so it lands in layer 3.
	 */
	public int getLayerIndex(int animId)
	{
		int layerNo = 0;
		if(animId < 6)
		{
			layerNo = 0;
		}
		else if(animId < 12)
		{
			layerNo = 1;
		}
		else if(animId < 16)
		{
			layerNo = 2;
		}
		else if(animId < 25)
		{
			layerNo = 3;
		}
		else if(animId < 26)
		{
			layerNo = 4;
		}
		else if(animId < 28)
		{
			layerNo = 5;
		}
		return layerNo;
	}

	/**
	 * Uses the same bands as getLayerIndex and subtracts the first id of the band to give the
	 * position inside the layer, so id 20 gives 20 − 16 = 4. Negative ids come back unchanged, and
	 * ids of 28 or more give 0, so id 30 resolves to the first animation of layer 0.
	 */
	public int getAnimIndex(int animId)
	{
		int indexNo = 0;
		if(animId < 6)
		{
			indexNo = animId;
		}
		else if(animId < 12)
		{
			indexNo = animId - 6;
		}
		else if(animId < 16)
		{
			indexNo = animId - 12;
		}
		else if(animId < 25)
		{
			indexNo = animId - 16;
		}
		else if(animId < 26)
		{
			indexNo = animId - 25;
		}
		else if(animId < 28)
		{
			indexNo = animId - 26;
		}
		return indexNo;
	}
/*
* Add animation to the container
* @iLayerNo Depth level of animation
*/
	public boolean addAnim(Animation pAnim, int iLayerNo)
	{
		// On the first call, insertElementAt on the empty outer vector accepts only index 0, so
		// the first animation must go into layer 0.
		if(layerContainVector == null)
		{
			layerContainVector = new Vector(10, 5);		
			Vector pVector = new Vector(8, 1);			
			pVector.addElement(pAnim); 	
			layerContainVector.insertElementAt(pVector, iLayerNo);		
		}
		else if(iLayerNo > layerContainVector.size()) 
		{
			Vector pVector = new Vector(5, 1);
			pVector.addElement(pAnim);
			layerContainVector.addElement(pVector);
		}
		else
		{
			Vector pVector = new Vector();
			// An existing layer is taken out, extended and put back at the same index, which keeps
			// the layer order. When iLayerNo equals the layer count, control falls to the else
			// branch, which adds a new last layer.
			if(iLayerNo <= (layerContainVector.size() - 1))
			{
				pVector = (Vector)layerContainVector.elementAt(iLayerNo);
				layerContainVector.removeElementAt(iLayerNo);	
				pVector.addElement(pAnim);
				layerContainVector.insertElementAt(pVector, iLayerNo);
			}
			else
			{
				pVector.addElement(pAnim);
				layerContainVector.insertElementAt(pVector, iLayerNo);
			}
		}
		return true;
	}
/**
* set image to the animation
* @animId Animation identifier
* @s Sprite, to be used in animation
*/
	public void setAnimSprite(int animId, Sprite s)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);

		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		pAnimation.setAnimSprite(s);
	}

	/**
	 * Removes the first occurrence of pAnim, matched with equals, from every layer. Layers that
	 * become empty are kept, so later layer indices do not shift. Animations after the removed one
	 * in the same layer move down one position, so their ids then address their neighbours.
	 * Returns false only when nothing was ever added.
	 */
	public boolean removeAnim(Animation pAnim)
	{
		if(layerContainVector != null)
		{
			for (int iTemp = 0; iTemp < layerContainVector.size(); iTemp ++)
			{
				Vector pVector = (Vector)layerContainVector.elementAt(iTemp);
				// Taking the layer out and reinserting it at iTemp keeps the outer size constant,
				// so the loop index stays valid.
				layerContainVector.removeElementAt(iTemp);
				pVector.removeElement(pAnim);			
				layerContainVector.insertElementAt(pVector, iTemp);
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Draws the animations layer by layer from layer 0, so higher layers are drawn after lower
	 * ones. The return value is the result of the last paint call alone, and earlier false results
	 * are overwritten; it is true when no layer holds an animation.
	 */
	public boolean paint(Graphics gGraphics)
	{
		Animation pAnim;
		boolean bResult = true;

		for (int iTemp = 0; iTemp < layerContainVector.size(); iTemp ++)
		{
			Vector pVector = (Vector)layerContainVector.elementAt(iTemp);
			if(pVector != null)
			{
				for (int iTemq = 0; iTemq < pVector.size(); iTemq ++)
				{
					pAnim = (Animation)pVector.elementAt(iTemq);
					pAnim.getRepaintDuration();
					if(pAnim != null)
					{
						bResult = pAnim.paint(gGraphics);
					}
				}
			}
		}
		return bResult;
	}
/**
* Sets on correct position
* @animId Animation identifier
* @iX Horizontal coordinate of placement
* @iY Vertical coordinate of placement
*/
	public void setPosition(int animId, int iX, int iY)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		pAnimation.setPosition(iX, iY);
	}

	public void nextIndex(int animId)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);
		this.nextIndex(iLayerNo, iIndex);
	}

	public void nextIndex(int iLayerNo, int iIndex)
	{
		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		pAnimation.nextIndex();
	}
/**
* Changes repaint duration
* @animId Animation identifier
* @iDuration New duration
*/
	public void setRepaintDuration(int animId, int iDuration)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		pAnimation.setRepaintDuration(iDuration);
	}

	public int getRepaintDuration(int animId)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);
		return this.getRepaintDuration(iLayerNo, iIndex);
	}

	public int getRepaintDuration(int iLayerNo, int iIndex)
	{
		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getRepaintDuration();
	}
/**
* Changes the state of animation drawn or not
* @animId Animation identifier
* @bIsDrawingOn true if the animation is to be drawn, otherwise false
*/
	public void setDrawingOnOff(int animId, boolean bIsDrawingOn)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		pAnimation.setDrawingOnOff(bIsDrawingOn);
	}

	public void setScale(int animId, boolean bScaledOnOff)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		pAnimation.setScale(bScaledOnOff);
	}

	public boolean getScale(int animId)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getScale();
	}

	public boolean getDrawingOnOff(int animId)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getDrawingOnOff();
	}
/*
* Checks whether animation drawn or not
* @iIndex Animation index in a layer
* @iLayerNo Layer no
*/
	public boolean getDrawingOnOff(int iLayerNo, int iIndex)
	{
		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getDrawingOnOff();
	}

	/**
	 * An id of -1 stands for no animation and is answered as already finished. getCurrIndx, getX,
	 * getY, getFrameWidth and getFrameHeight answer -1 the same way, with 0 or -1. The other id
	 * methods have no such check, and -1 maps to position -1 in layer 0.
	 */
	public boolean getAnimOver(int animId)
	{
		if(animId == -1)
		{
			return true;
		}
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getAnimOver();
	}

	public int getCurrIndx(int animId)
	{
		if(animId == -1)
		{
			return 0;
		}
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getCurrIndex();
	}

	public int getX(int animId)
	{
		if(animId == -1)
		{
			return -1;
		}
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getX();
	}

	public int getY(int animId)
	{
		if(animId == -1)
		{
			return -1;
		}
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getY();
	}

	public String getImdId(int animId)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getImgId();
	}

	public int getFrameWidth(int animId)
	{
		if(animId == -1)
		{
			return 0;
		}
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getFrameWidth();
	}
/**
* Get frame height
* @animId Animation identifier
* @return Frame height
*/
	public int getFrameHeight(int animId)
	{
		if(animId == -1)
		{
			return 0;
		}
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		return pAnimation.getFrameHeight();
	}
	
/**
* Method for setting current animation frame
* @animId Animation ID
* @iCurrentIndex index in the frame sequence
*/
	public void setCurrentIndex(int animId, int iCurrentIndex)
	{
		int iLayerNo;
		int iIndex;

		iLayerNo = this.getLayerIndex(animId);
		iIndex = this.getAnimIndex(animId);

		Vector pVector = (Vector)layerContainVector.elementAt(iLayerNo);
		Animation pAnimation = (Animation)pVector.elementAt(iIndex);
		// Values below 0, and values not below the animation's frame count, are ignored without an
		// error. With 6 frames, 0 to 5 are applied and 6 is dropped.
		if(iCurrentIndex < 0 || iCurrentIndex >= pAnimation.getTotalFrames())
		{
			return;
		}
		pAnimation.setCurrentIndex(iCurrentIndex);
	}

}
