/*
 * Callback contract for a rank-prize result: a flag, prize string and description.
 */
package com.nortetra.newfj.doAction;

public interface IGetRankPrizeDo {
	void doGetRankPrize(int isRankTime,String prizeString,String prizeDesc);
}
