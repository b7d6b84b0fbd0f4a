/*
 * Takes a User list, like ICityFriendDo and IRandomFriendDo, under its own method name.
 */
package com.nortetra.doAction.friend;

import com.nortetra.pojo.User;

import java.util.List;

public interface IFindFriendDo {
	
	void doFindFriend(List<User> users);
	
}
