package com.nortetra.pojo.task;

import com.nortetra.io.IoBuffer;

/**
 * 任务奖励
 */
public class TaskGift {
	private int id;
	private int num;

	public int getId() {
		return id;
	}

	public int getNum() {
		return num;
	}

	public void encode(IoBuffer in) {
		this.id = in.getInt();
		this.num = in.getInt();
	}

	@Override
	public String toString() {
		return "TaskGift [id=" + id + ", num=" + num + "]";
	}
}
