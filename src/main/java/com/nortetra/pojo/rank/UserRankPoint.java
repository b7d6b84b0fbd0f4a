package com.nortetra.pojo.rank;

import com.nortetra.io.IoBuffer;

/**
 * 新版排行榜中的玩家积分及名次
 */
public class UserRankPoint {
	private int userId;
	private String nickName;
	private int point;
	private int rankIndex;

	public int getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public int getPoint() {
		return point;
	}

	public int getRankIndex() {
		return rankIndex;
	}

	public void init(IoBuffer in) {
		this.userId = in.getInt();
		this.nickName = in.getString();
		this.point = in.getInt();
		this.rankIndex = in.getInt();
	}
}
