package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 排行榜中的玩家积分
 */
public class UserGamePoint {
	private int userId;
	private String nickName;
	private int point;

	public int getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public int getPoint() {
		return point;
	}

	public void encode(IoBuffer in) {
		this.userId = in.getInt();
		this.nickName = in.getString();
		this.point = in.getInt();
	}
}
