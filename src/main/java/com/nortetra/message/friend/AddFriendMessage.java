/*
 * Carries an add-friend request and its reply: decode writes the two ids into the parameter map as
 * strings, and encode reads the one-byte reply status from the buffer into state.
 */
package com.nortetra.message.friend;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * @description :添加好友
 */
public class AddFriendMessage extends AbstractMessage {
	/**
	 * 我的ID
	 */
	private int userId;
	/**
	 * 好友ID
	 */
	private int friendId;
	/**
	 * 是否成功
	 */
	private byte state;
	
	private byte type = -1;
	
	public AddFriendMessage() {
		super(MessageConstant.ADD_FRIEND_MSG);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("userId", userId+"");
		paramMap.put("friendId", friendId+"");
	}

	@Override
	public void encode(IoBuffer in) {
		// The whole reply is this single byte; getState returns what was read here, or 0 before
		// any reply has been read.
		state = in.getByte();
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}
	public byte getState() {
		return state;
	}
	public byte getType() {
		return type;
	}
	public int getFriendId() {
		return friendId;
	}
}
