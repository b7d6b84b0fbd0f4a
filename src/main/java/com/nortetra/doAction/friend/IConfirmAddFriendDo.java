package com.nortetra.doAction.friend;

public interface IConfirmAddFriendDo {
	/**
	 * 确认添加好友
	 * @param state
	 */
	void doConfirmAddFriend(int state,String msg);
}
