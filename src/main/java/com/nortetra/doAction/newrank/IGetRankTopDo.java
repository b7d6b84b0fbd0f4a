/*
 * Single-method contract that delivers a list of UserRankPoint objects via doGetRankTop.
 */
package com.nortetra.doAction.newrank;

import com.nortetra.pojo.rank.UserRankPoint;

import java.util.List;

public interface IGetRankTopDo {
	
	void doGetRankTop(List<UserRankPoint> userRanks);
	
}
