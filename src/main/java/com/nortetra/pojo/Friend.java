package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 好友信息
 */
public class Friend {
	private int friendId;
	private User friend;

	public int getFriendId() {
		return friendId;
	}

	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}

	public User getFriend() {
		return friend;
	}

	public void setFriend(User friend) {
		this.friend = friend;
	}

	public void initialize(IoBuffer in) {
		friend = new User();
		friend.initialize(in);
		friendId = friend.getId();
	}

}
