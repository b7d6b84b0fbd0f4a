/*
 * Shares doGetRanking's exact signature with IGetFrinedRankListDo, so one method can implement
 * both.
 */
package com.nortetra.doAction.newrank;

import com.nortetra.pojo.rank.UserRankPoint;

import java.util.List;

public interface IGetRankingDo {
	
	void doGetRanking(List<UserRankPoint> userRanks);
	
}
