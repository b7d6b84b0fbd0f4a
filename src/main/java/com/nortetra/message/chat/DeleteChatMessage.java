/*
 * Deletes the chat with one friend. Decode sends the user and friend ids as strings, and encode
 * reads a state byte.
 */
package com.nortetra.message.chat;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 删除聊天
 * 
 */
public class DeleteChatMessage extends AbstractMessage {
	
	private byte state;
	private int userId;
	private int friendId;

	public DeleteChatMessage() {
		super(MessageConstant.DELETE_CHAT_MSG);
	}
	public void decode(Map<String, Object> map) {
		map.put("userId", "" + userId);
		map.put("friendId", "" + friendId);
	}

	public void encode(IoBuffer in) {
		state = in.getByte();
		// Only state 1 is followed by a friend id, which overwrites the one set before. Any other
		// state leaves friendId as the request's value.
		if (state == 1) {
			friendId = in.getInt();
		}
	}
	
	public byte getState() {
		return state;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getFriendId() {
		return friendId;
	}
	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}
}
