package com.dg.crick2.game;
import com.dg.base.ScoreBoard;
import com.dg.base.View;

public class GamePlay extends View
{
	private AnimContainer animContainer;
	private InfoAnimation infoAnim;
	private ScoreBoard scoreBaord;
	
	private int curPlayState;
	
	private int[] seqBatInit;
	private int[] seqShot5;

	
	// Hides and rewinds the animations used by the current play state, then clears that state.
	public void eraseState(int stateType)
	{
		switch(curPlayState)
		{
			case 1:
			{
				// Each slot is hidden first and then put back to index 0, so when it is next
				// turned on it plays from its first frame.
				animContainer.setDrawingOnOff(12, false);
				animContainer.setCurrentIndex(12, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				// Clearing the state to 0 means a second call does nothing, since no case handles
				// 0.
				curPlayState = 0;
			}
			break;
			
			case 2:
			{
				// States 2, 6, 7, 10, 22 and 29 also close the info dialogue before resetting
				// animations; the other cases leave it as it is.
				hideInfoDialogue();
				
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			case 4:
			{
				// State 4 resets only slots 8 and 15, which every larger reset here also covers.
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			case 5:
			{
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				// Slot 14 is reset only in this state.
				animContainer.setDrawingOnOff(14, false);
				animContainer.setCurrentIndex(14, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			case 6:
			{
				hideInfoDialogue();
				
				// Only when stateType is 1 or 22 are the wider set of animations and slots 26 and
				// 27 hidden; for any other value, slot 10 below is the only animation reset.
				if(stateType == 1 || stateType == 22)
				{
					animContainer.setDrawingOnOff(13, false);
					animContainer.setCurrentIndex(13, 0);
					
					animContainer.setDrawingOnOff(0, false);
					animContainer.setCurrentIndex(0, 0);
					
					animContainer.setDrawingOnOff(1, false);
					animContainer.setCurrentIndex(1, 0);
					
					animContainer.setDrawingOnOff(6, false);
					animContainer.setCurrentIndex(6, 0);
					
					animContainer.setDrawingOnOff(7, false);
					animContainer.setCurrentIndex(7, 0);
					
					animContainer.setDrawingOnOff(8, false);
					animContainer.setCurrentIndex(8, 0);
					
					animContainer.setDrawingOnOff(10, false);
					animContainer.setCurrentIndex(10, 0);
					
					animContainer.setDrawingOnOff(15, false);
					animContainer.setCurrentIndex(15, 0);
					
					// Slots 26 and 27 are only switched off and not rewound, here and in the other
					// cases, so their current index carries over to the next time they are drawn.
					animContainer.setDrawingOnOff(26, false);
					animContainer.setDrawingOnOff(27, false);
				}
				
				// Slot 10 is hidden and rewound whatever stateType was, so a state 6 erase always
				// clears it.
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				
				curPlayState = 0;
			}
			break;
			
			case 7:
			{
				hideInfoDialogue();
				
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(1, false);
				animContainer.setCurrentIndex(1, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				animContainer.setDrawingOnOff(25, false);
				animContainer.setCurrentIndex(25, 0);
				
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				
				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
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
				
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(27, false);
				
				curPlayState = 0;
			}
			break;
			
			case 8:
			{
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(1, false);
				animContainer.setCurrentIndex(1, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				
				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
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
				
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(27, false);
				
				curPlayState = 0;
			}
			break;
			
			case 9:
			{
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			case 10:
			{
				hideInfoDialogue();
				
				animContainer.setDrawingOnOff(12, false);
				animContainer.setCurrentIndex(12, 0);
				// Besides rewinding, slot 12 gets seqBatInit back as its frame sequence, so the
				// next state starts from that sequence and not from whatever was loaded before.
				animContainer.setAnimFrameSeq(12, seqBatInit);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				// Slot 0's frame sequence is set to null here, unlike the other cases, which leave
				// the frame sequence of each slot as it was.
				animContainer.setAnimFrameSeq(0, null);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);

				animContainer.setDrawingOnOff(20, false);
				animContainer.setCurrentIndex(20, 0);
				// Slot 20 is handed seqShot5 again so its next showing plays that sequence from
				// frame 0.
				animContainer.setAnimFrameSeq(20, seqShot5);
				
				curPlayState = 0;
			}
			break;
			
			// States 11, 12, 13 and 35 share one reset, covering every slot from 15 to 25 together
			// with 0, 1, 6, 7, 8, 10 and 13.
			case 11:
			case 12:
			case 13:
			case 35:
			{
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(1, false);
				animContainer.setCurrentIndex(1, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				animContainer.setDrawingOnOff(25, false);
				animContainer.setCurrentIndex(25, 0);
				
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				
				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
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
				
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(27, false);
				
				// Resetting the info animation to image 0 happens only for these grouped states;
				// the other cases hide the dialogue or leave infoAnim alone.
				infoAnim.setCurrentImage(0);
				
				curPlayState = 0;
			}
			break;
			
			// States 15, 16 and 27 run the same reset as the group above, including the info
			// animation reset.
			case 15:
			case 16:
			case 27:
			{
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(1, false);
				animContainer.setCurrentIndex(1, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				animContainer.setDrawingOnOff(25, false);
				animContainer.setCurrentIndex(25, 0);
				
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				
				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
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
				
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(27, false);
				
				infoAnim.setCurrentImage(0);
				
				curPlayState = 0;
			}
			break;
			
			case 22:
			{
				hideInfoDialogue();
				// No animation slot is touched here; this state only hides the dialogue and sets
				// the score board's scoreCard field to 1.
				scoreBaord.scoreCard = 1;
				curPlayState = 0;
			}
			break;
			
			case 24:
			{
				// Slots 2 and 3 are reset only here, and slots 4 and 5 only in states 25 and 26.
				animContainer.setDrawingOnOff(2, false);
				animContainer.setCurrentIndex(2, 0);
				
				animContainer.setDrawingOnOff(3, false);
				animContainer.setCurrentIndex(3, 0);
				
				curPlayState = 0;
			}
			break;
			
			case 25:
			{
				// The scoreCard field is set before slot 4 is hidden, the same value that states
				// 22 and 31 set.
				scoreBaord.scoreCard = 1;
				animContainer.setDrawingOnOff(4, false);
				animContainer.setCurrentIndex(4, 0);
				curPlayState = 0;
			}
			break;
			
			case 26:
			{
				animContainer.setDrawingOnOff(5, false);
				animContainer.setCurrentIndex(5, 0);
				
				curPlayState = 0;
			}
			break;
			
			case 29:
			{
				hideInfoDialogue();
				
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				
				// Slot 11 is reset only in this state.
				animContainer.setDrawingOnOff(11, false);
				animContainer.setCurrentIndex(11, 0);

				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				
				curPlayState = 0;
			}
			break;
			
			// This case sets the score card but leaves curPlayState at 31, so a later call repeats
			// it until some other code changes the state.
			case 31:
			{
				scoreBaord.scoreCard = 1;
			}
			break;
			
			// Any state without a case, 0 included, leaves every animation and curPlayState
			// unchanged.
			default:
			break;
		}
	}
	
}
