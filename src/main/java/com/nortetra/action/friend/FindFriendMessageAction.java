/*
 * Passes the user list from a friend search to the IFindFriendDo handler set on the shared
 * instance through setFindFriendDoImpl.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IFindFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.friend.FindFriendMessage;
import com.nortetra.pojo.User;

import java.util.List;

/**
 * 封装搜索好友信息
 * 
 */
public class FindFriendMessageAction extends AbstractAction<FindFriendMessage> {
	private static FindFriendMessageAction action = new FindFriendMessageAction();

	public static FindFriendMessageAction getInstance() {
		return action;
	}

	/**
	 * @param findFriendDoImpl
	 *            The findFriendDoImpl to set.
	 */
	public void setFindFriendDoImpl(IFindFriendDo findFriendDoImpl) {
		this.findFriendDoImpl = findFriendDoImpl;
	}

	/** 搜索好友事件 */
	private IFindFriendDo findFriendDoImpl;

	public void doAction(FindFriendMessage data) throws NoInitDoActionException {
		// The list is read before the handler check but is not changed or stored here, so an empty
		// or null list goes to the handler as it is.
		List<User> list = data.getUserList();

		if (findFriendDoImpl == null) {
			throw new NoInitDoActionException(IFindFriendDo.class);
		}
		findFriendDoImpl.doFindFriend(list);
	}
}
