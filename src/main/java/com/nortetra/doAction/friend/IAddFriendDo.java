package com.nortetra.doAction.friend;

public interface IAddFriendDo {
	/**
	 * 添加好友
	 * @param userId
	 */
	void doAddFriendDo(int userId);
}
