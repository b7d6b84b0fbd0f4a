/*
 * Carries the answer to a friend request: decode sends the user id, friend id and agree flag as
 * strings, and encode reads the reply, whose layout depends on its first byte.
 */
package com.nortetra.message.friend;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * @description :确认添加好友
 */
public class ConfirmAddFriendMessage extends AbstractMessage {
	
	/**
	 * userId
	 */
	private int userId;
	/**
	 * 好友ID
	 */
	private int friendId;
	/**
	 * 成功状态
	 */
	private byte state;
	/**
	 * 是否同意好友
	 */
	private byte isAgree = -1;
	/**
	 * 好友信息
	 */
	private User friendInfo;
	
	private String msg;
	public ConfirmAddFriendMessage() {
		super(MessageConstant.CONFIRM_ADD_FREIEND);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("userId", userId+"");
		paramMap.put("friendId", friendId+"");
		// isAgree goes out as -1 unless setIsAgree was called first.
		paramMap.put("isAgree", isAgree +"");
	}

	@Override
	public void encode(IoBuffer in) {
		state = in.getByte();
		// With state 1 the buffer holds a User record before the message text; any other state
		// goes straight to the text, and friendInfo stays null.
		if(state == 1){//确认成功
			friendInfo = new User();
			friendInfo.initialize(in);
		}
		// The text is read last in both cases, so User.initialize must consume exactly its own
		// fields for this read to line up.
		msg = in.getString();
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}
	public int getFriendId() {
		return friendId;
	}
	public void setIsAgree(byte isAgree) {
		this.isAgree = isAgree;
	}
	public byte getState() {
		return state;
	}
	public String getMsg() {
		return msg;
	}
	public User getFriendInfo() {
		return friendInfo;
	}
	
}
