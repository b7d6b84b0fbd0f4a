package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 抽奖奖品
 */
public class Gift {
	private int id;
	private String name;
	private int num;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getNum() {
		return num;
	}

	public void init(IoBuffer in) {
		this.id = in.getInt();
		this.name = in.getString();
		this.num = in.getInt();
	}
}
