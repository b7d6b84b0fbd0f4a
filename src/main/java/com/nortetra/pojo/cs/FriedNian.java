package com.nortetra.pojo.cs;

import com.nortetra.io.IoBuffer;

/**
 * 炸年兽伤害值排名
 */
public class FriedNian {
	private int userId;
	private String nickName;
	private int damageValue;	// 伤害值

	public int getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public int getDamageValue() {
		return damageValue;
	}

	public void init(IoBuffer in) {
		this.userId = in.getInt();
		this.nickName = in.getString();
		this.damageValue = in.getInt();
	}
}
