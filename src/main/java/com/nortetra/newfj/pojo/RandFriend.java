package com.nortetra.newfj.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 推荐好友
 */
public class RandFriend {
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
