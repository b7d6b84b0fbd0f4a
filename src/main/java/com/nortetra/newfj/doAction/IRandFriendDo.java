/*
 * Callback contract that receives a list of RandFriend entries.
 */
package com.nortetra.newfj.doAction;

import com.nortetra.newfj.pojo.RandFriend;

import java.util.List;

public interface IRandFriendDo {
	void doRandFriend(List<RandFriend> friendList);
}
