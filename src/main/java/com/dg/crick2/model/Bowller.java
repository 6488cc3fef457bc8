package com.dg.crick2.model;

/**
 * Ball paths, one per delivery. Each row is the {x, y} step that GamePlay.moveBall adds to the
 * ball's position on one tick, starting from the bowler's hand (pitch x + 188, y + 293). The ball
 * flies down the pitch to the ball-tip marker of its length and line; the step with y 0 is the one
 * that puts it on the pitch, where its shadow meets it. It then rises past the stumps (pitch y 0)
 * and the batsman's hit lines and ends about 85 pixels above the stumps' foot.
 */
public class Bowller
{
	/**
	 * Good length on middle stump, moving away after pitching: passes outside off stump.
	 */
	public int[][] goodMidOut = {
		{14, -32}, {13, -29}, {11, -26}, {10, -23}, {9, -20}, {8, -17}, {7, -15}, {6, -12},
		{6, -10}, {5, -14}, {5, 0}, {-4, -18}, {-4, -16}, {-3, -16}, {-4, -14}, {-3, -14},
		{-3, -13}, {-3, -12}, {-3, -12}, {-3, -10}, {-3, -10}, {-3, -9}, {-2, -8}, {-3, -7},
		{-2, -7}, {-3, -6}, {-2, -6}, {-2, -4}
	};

	/**
	 * Good length on middle stump, straight on: hits the stumps.
	 */
	public int[][] goodMidStBall = {
		{12, -32}, {10, -29}, {10, -26}, {10, -23}, {9, -20}, {8, -17}, {8, -15}, {7, -12},
		{7, -10}, {7, -14}, {6, 0}, {1, -18}, {0, -16}, {1, -16}, {0, -14}, {1, -14},
		{0, -13}, {1, -12}, {0, -12}, {0, -10}, {1, -10}, {0, -9}, {0, -8}, {1, -7},
		{0, -7}, {1, -6}, {0, -6}, {0, -4}
	};

	/**
	 * Good length outside off stump, swinging in and coming back: hits the stumps.
	 */
	public int[][] goodOffIn = {
		{2, -32}, {2, -29}, {2, -26}, {3, -23}, {3, -20}, {4, -17}, {3, -15}, {4, -12},
		{4, -10}, {3, -14}, {4, 0}, {10, -18}, {10, -16}, {9, -16}, {9, -14}, {9, -14},
		{8, -13}, {9, -12}, {7, -12}, {8, -10}, {7, -10}, {7, -9}, {6, -8}, {7, -7},
		{6, -7}, {6, -6}, {6, -6}, {5, -4}
	};

	/**
	 * Good length outside off stump, straight on: passes outside off stump.
	 */
	public int[][] goodOffStBall = {
		{4, -32}, {4, -29}, {4, -26}, {3, -23}, {3, -20}, {3, -17}, {3, -15}, {3, -12},
		{2, -10}, {3, -14}, {2, 0}, {1, -18}, {1, -16}, {1, -16}, {2, -14}, {1, -14},
		{1, -13}, {1, -12}, {0, -12}, {1, -10}, {1, -10}, {1, -9}, {1, -8}, {0, -7},
		{1, -7}, {1, -6}, {1, -6}, {0, -4}
	};

	/**
	 * Short on middle stump, moving away after pitching: passes outside off stump.
	 */
	public int[][] shortMidOut = {
		{16, -31}, {15, -28}, {12, -24}, {11, -21}, {10, -18}, {9, -14}, {8, -12}, {7, -16},
		{6, 0}, {-4, -20}, {-4, -19}, {-3, -18}, {-3, -17}, {-4, -17}, {-3, -15}, {-3, -14},
		{-2, -14}, {-3, -12}, {-3, -12}, {-2, -11}, {-3, -11}, {-2, -9}, {-3, -9}, {-2, -8},
		{-2, -8}, {-2, -7}
	};

	/**
	 * Short on middle stump, straight on: hits the stumps.
	 */
	public int[][] shortMidStBall = {
		{13, -31}, {13, -28}, {11, -24}, {11, -21}, {11, -18}, {9, -14}, {9, -12}, {9, -16},
		{8, 0}, {1, -20}, {0, -19}, {0, -18}, {1, -17}, {0, -17}, {1, -15}, {0, -14},
		{1, -14}, {0, -12}, {0, -12}, {1, -11}, {0, -11}, {0, -9}, {0, -9}, {1, -8},
		{0, -8}, {0, -7}
	};

	/**
	 * Short outside off stump, swinging in: still passes outside off stump.
	 */
	public int[][] shortOffIn = {
		{2, -31}, {3, -28}, {3, -24}, {3, -21}, {5, -18}, {4, -14}, {4, -12}, {5, -16},
		{5, 0}, {6, -20}, {6, -19}, {6, -18}, {6, -17}, {5, -17}, {5, -15}, {5, -14},
		{5, -14}, {4, -12}, {4, -12}, {5, -11}, {4, -11}, {3, -9}, {4, -9}, {4, -8},
		{3, -8}, {4, -7}
	};

	/**
	 * Short outside off stump, straight on: passes outside off stump.
	 */
	public int[][] shortOffStBall = {
		{5, -31}, {4, -28}, {5, -24}, {3, -21}, {4, -18}, {4, -14}, {3, -12}, {3, -16},
		{3, 0}, {1, -20}, {1, -19}, {1, -18}, {1, -17}, {1, -17}, {1, -15}, {1, -14},
		{1, -14}, {0, -12}, {1, -12}, {1, -11}, {0, -11}, {1, -9}, {1, -9}, {0, -8},
		{1, -8}, {1, -7}
	};

	/**
	 * Yorker on middle stump: hits the stumps.
	 */
	public int[][] yorkarMidBall = {
		{10, -32}, {9, -29}, {8, -26}, {8, -24}, {8, -22}, {7, -19}, {6, -17}, {7, -15},
		{6, -14}, {5, -11}, {6, -10}, {5, -8}, {4, -11}, {5, 0}, {1, -13}, {0, -13},
		{1, -11}, {0, -11}, {1, -11}, {1, -9}, {0, -9}, {1, -9}, {0, -7}, {0, -7},
		{1, -7}, {0, -6}, {1, -5}, {0, -5}, {1, -6}, {0, -7}, {0, -6}
	};

	/**
	 * Yorker outside off stump: passes outside off stump.
	 */
	public int[][] yorkarOffBall = {
		{4, -32}, {3, -29}, {3, -26}, {3, -24}, {2, -22}, {3, -19}, {2, -17}, {3, -15},
		{2, -14}, {2, -11}, {2, -10}, {2, -8}, {1, -11}, {2, 0}, {1, -13}, {2, -13},
		{1, -11}, {1, -11}, {1, -11}, {2, -9}, {1, -9}, {1, -9}, {1, -7}, {1, -7},
		{1, -7}, {1, -6}, {0, -5}, {1, -5}, {1, -6}, {1, -7}, {1, -6}
	};
}
