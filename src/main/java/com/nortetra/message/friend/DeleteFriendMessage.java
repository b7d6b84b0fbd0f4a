/*
 * Carries a delete-friend request: decode sends both ids as strings, and encode reads a status
 * byte and, when it is 1, the removed friend's id.
 */
package com.nortetra.message.friend;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * @description :删除好友
 */
public class DeleteFriendMessage extends AbstractMessage {
	//我的id
	private int userId;
	//好友id
	private int friendId;
	//返回状态
	private byte state;
	
	public DeleteFriendMessage() {
		super(MessageConstant.DELETE_FRIEND_MSG);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("userId",userId+"");
		paramMap.put("friendId", friendId+"");
	}
	@Override
	public void encode(IoBuffer in) {
		state = in.getByte();
		// Only on state 1 does an int follow; it replaces the friendId set for the request, while
		// on other states friendId keeps the requested value.
		if(state == 1){
			this.friendId = in.getInt();
		}
	}
	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}
	public int getFriendId() {
		return friendId;
	}
	public byte getState() {
		return state;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
