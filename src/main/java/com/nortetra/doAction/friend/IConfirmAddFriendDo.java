package com.nortetra.doAction.friend;

public interface IConfirmAddFriendDo {
	/**
	 * 确认添加好友
	 * @param userId
	 */
	void doConfirmAddFriend(int userId,String userName);
}
