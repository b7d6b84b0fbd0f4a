/*
 * Callback contract that receives the error number from a rank-prize submission.
 */
package com.nortetra.newfj.doAction;

public interface ISubmitRankPrizeDo {
	void doSubmitRankPrize(int errno);
}
