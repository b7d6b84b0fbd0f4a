package com.nortetra.doAction.friend;

public interface IDeleteFriendDo {
	/**
	 * 删除好友
	 * @param state
	 */
	void doDeleteFriend(int state);
}
