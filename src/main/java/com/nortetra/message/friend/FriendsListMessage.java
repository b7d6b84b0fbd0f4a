/*
 * Requests a user's friend list: decode sends userId, and encode reads an int count followed by
 * that many Friend records into the list.
 */
package com.nortetra.message.friend;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.Friend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description :用户好友列表
 */
public class FriendsListMessage extends AbstractMessage {
	private int userId;
	private List<Friend> frinedList = new ArrayList<Friend>();
	
	public FriendsListMessage() {
		super(MessageConstant.ALL_FRIENDS_MSG);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		// Unlike most messages here, the id goes into the map as a boxed Integer, not a string.
		paramMap.put("userId", userId);
		
	}

	@Override
	public void encode(IoBuffer in) {
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			Friend friend = new Friend();
			// Friend.initialize consumes one record; the records sit back to back in the buffer,
			// so they must be read in order.
			friend.initialize(in);
			frinedList.add(friend);
		}
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public List<Friend> getFrinedList() {
		return frinedList;
	}
	public void setFrinedList(List<Friend> frinedList) {
		this.frinedList = frinedList;
	}
	
}
