/*
 * Sends a request to join a group with userId and groupId as boxed Integers, and encode reads back
 * one string, the prompt text returned by getAlterMsg.
 */
package com.nortetra.message.group;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * @description :申请加入家族
 */
public class AddGroupMessage extends AbstractMessage {
	
	private int userId;
	/**
	 * 家族id
	 */
	private int groupId;
	/**
	 * 加入家族返回提示
	 */
	private String alterMsg;
	public AddGroupMessage() {
		super(MessageConstant.REQUEST_ADD_GROUP);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("userId", userId);
		paramMap.put("groupId", groupId);
		
	}
	@Override
	public void encode(IoBuffer in) {
		// The whole reply is this string; nothing else is read from the buffer.
		alterMsg = in.getString();
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public String getAlterMsg() {
		return alterMsg;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
