/*
 * Single-method contract that delivers a list of User objects to the implementer.
 */
package com.nortetra.doAction.friend;

import com.nortetra.pojo.User;

import java.util.List;

public interface IRandomFriendDo {
	void doRandomFriend(List<User>users);
}
