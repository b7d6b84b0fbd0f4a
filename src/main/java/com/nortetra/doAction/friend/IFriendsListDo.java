/*
 * Single-method contract that delivers a list of Friend objects to the implementer.
 */
package com.nortetra.doAction.friend;

import com.nortetra.pojo.Friend;

import java.util.List;

public interface IFriendsListDo {
	/**
	 * 获取好友列表
	 */
	void doFriendsList(List<Friend> friends);
}
