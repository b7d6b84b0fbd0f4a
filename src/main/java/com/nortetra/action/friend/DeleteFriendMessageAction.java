/*
 * Applies a delete-friend result: on state 1, the friend id from the message is removed from
 * FriendsManager if it has been initialised, and the state then reaches the IDeleteFriendDo
 * handler.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IDeleteFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.friend.DeleteFriendMessage;

/**
 * 封装删除好友结果
 * 
 */
public class DeleteFriendMessageAction extends AbstractAction<DeleteFriendMessage> {
	private static DeleteFriendMessageAction action = new DeleteFriendMessageAction();

	public static DeleteFriendMessageAction getInstance() {
		return action;
	}

	/** 删除好友事件 */
	private IDeleteFriendDo deleteFriendDoImpl;

	/**
	 * @param deleteFriendDoImpl
	 *            The deleteFriendDoImpl to set.
	 */
	public void setDeleteFriendDoImpl(IDeleteFriendDo deleteFriendDoImpl) {
		this.deleteFriendDoImpl = deleteFriendDoImpl;
	}

	public void doAction(DeleteFriendMessage data) throws NoInitDoActionException {
		byte state = data.getState();

		// 确定删除成功后，从内存中删除
		if (state == 1) {
			if (FriendsManager.getInstance().isInit()) {
				FriendsManager.getInstance().deleteFriend(data.getFriendId());
			}
		}

		if (deleteFriendDoImpl == null) {
			throw new NoInitDoActionException(IDeleteFriendDo.class);
		}
		deleteFriendDoImpl.doDeleteFriend(state);
	}

}
