/*
 * Handles an accepted friend request. When the state is 1 and FriendsManager is already
 * initialised, the friend from the message is wrapped in a Friend and added to memory, then the
 * state and text go to the IConfirmAddFriendDo handler.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IConfirmAddFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.friend.ConfirmAddFriendMessage;
import com.nortetra.pojo.Friend;
import com.nortetra.pojo.User;

/**
 * 封装接收好友请求
 * 
 */
public class ConfirmAddFriendMessageAction extends AbstractAction<ConfirmAddFriendMessage> {
	private static ConfirmAddFriendMessageAction action = new ConfirmAddFriendMessageAction();

	public static ConfirmAddFriendMessageAction getInstance() {
		return action;
	}

	/** 确认添加好友 */
	private IConfirmAddFriendDo confirmAddFriendDoImpl;

	/**
	 * @param confirmAddFriendDoImpl
	 *            The confirmAddFriendDoImpl to set.
	 */
	public void setConfirmAddFriendDoImpl(IConfirmAddFriendDo confirmAddFriendDoImpl) {
		this.confirmAddFriendDoImpl = confirmAddFriendDoImpl;
	}

	public void doAction(ConfirmAddFriendMessage data) throws NoInitDoActionException {
		byte state = data.getState();

		// Before the friend list has loaded, the in-memory add is skipped; with state 1,
		// getFriendInfo must return a user because its id is read.
		if (FriendsManager.getInstance().isInit() && state == 1) {
			Friend f = new Friend();
			User u = data.getFriendInfo(); //获取好友信息
			f.setFriend(u);//好友设置
			f.setFriendId(u.getId());//好友id
			// 添加到内存中
			FriendsManager.getInstance().addFriend(f);
		}

		// This check comes after the memory update, so a missing handler still leaves the friend
		// added.
		if (confirmAddFriendDoImpl == null) {
			throw new NoInitDoActionException(IConfirmAddFriendDo.class);
		}
		confirmAddFriendDoImpl.doConfirmAddFriend(state, data.getMsg());
	}

}
