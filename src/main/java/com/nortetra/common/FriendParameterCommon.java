/*
 * Holds one integer parameter code, the leaderboard rank point parameter.
 */
package com.nortetra.common;

public interface FriendParameterCommon {
	/**
	 * 排行榜：排名
	 */
	public final int PARM_RANK_POINT = 1;
}
