package com.nortetra.mfnt.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 金牌积分（前进距离及名次）
 */
public class MfntPoint {
	int userId;
	String nickName;
	int distance;
	int rank;

	public int getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public int getDistance() {
		return distance;
	}

	public int getRank() {
		return rank;
	}

	@Override
	public String toString() {
		return "MfntPoint [userId=" + userId + ", nickName=" + nickName
				+ ", distance=" + distance + ", rank=" + rank + "]";
	}

	public void encode(IoBuffer in) {
		this.userId = in.getInt();
		this.nickName = in.getString();
		this.distance = in.getInt();
		this.rank = in.getInt();
	}
}
