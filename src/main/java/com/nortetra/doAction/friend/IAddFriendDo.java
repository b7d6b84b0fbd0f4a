package com.nortetra.doAction.friend;

public interface IAddFriendDo {
	/**
	 * 添加好友
	 * @param state
	 */
	void doAddFriendDo(int state);
}
