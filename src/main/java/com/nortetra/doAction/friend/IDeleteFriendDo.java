package com.nortetra.doAction.friend;

public interface IDeleteFriendDo {
	/**
	 * 删除好友
	 * @param userId
	 */
	void doDeleteFriend(int userId);
}
