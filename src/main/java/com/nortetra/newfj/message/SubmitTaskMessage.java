/*
 * Message submitting a task, keyed by MessageConstant.SUBMIT_TASK. The user and task ids go into
 * the request map. The reply supplies an error number and a reward string.
 */
package com.nortetra.newfj.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 提交任务
 */
public class SubmitTaskMessage extends AbstractMessage {
	int userId;
	int taskId;
	int errno;
	/**
	 * Defaults to an empty string so the getter returns non-null before any reply is read.
	 */
	String rewardResponse="";
	/**
	 * 构造方法
	 */
	public SubmitTaskMessage() {
		super(MessageConstant.SUBMIT_TASK);
	}
	
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getTaskId() {
		return taskId;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	public int getErrno() {
		return errno;
	}
	public void setErrno(int errno) {
		this.errno = errno;
	}
	
	public String getRewardResponse() {
		return rewardResponse;
	}

	public void setRewardResponse(String rewardResponse) {
		this.rewardResponse = rewardResponse;
	}

	@Override
	public void decode(Map<String, Object> map) {
		// Only userId and taskId are sent; errno and rewardResponse are reply-only fields.
		map.put("userId", userId);
		map.put("taskId", taskId);
	}
	@Override
	public void encode(IoBuffer in) {
		// Reply order is an int followed by a string; both overwrite any earlier values.
		this.errno = in.getInt();
		this.rewardResponse = in.getString();
	}

}
