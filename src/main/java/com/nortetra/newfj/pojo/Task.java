package com.nortetra.newfj.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 任务
 */
public class Task {
	private int taskId;
	private String taskName;
	private String taskContent;
	private String reward;

	public int getTaskId() {
		return taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getTaskContent() {
		return taskContent;
	}

	public String getReward() {
		return reward;
	}

	public void encode(IoBuffer in) {
		this.taskId = in.getInt();
		this.taskName = in.getString();
		this.taskContent = in.getString();
		this.reward = in.getString();
	}
}
