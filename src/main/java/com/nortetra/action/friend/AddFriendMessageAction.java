/*
 * Delivers the state byte of an add-friend result to the IAddFriendDo handler held by the single
 * instance. The private constructor leaves getInstance as the only way to obtain it.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IAddFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.friend.AddFriendMessage;

/**
 * 封装添加好友结果
 * 
 */
public class AddFriendMessageAction extends AbstractAction<AddFriendMessage> {
	private static AddFriendMessageAction action = new AddFriendMessageAction();
	/** 添加好友事件 */
	private IAddFriendDo addFriendDoImpl;

	public static AddFriendMessageAction getInstance() {
		return action;
	}

	// 私有化构造函数
	private AddFriendMessageAction() {
	}

	/**
	 * @param addFriendDoImpl
	 *            The addFriendDoImpl to set.
	 */
	public void setAddFriendDoImpl(IAddFriendDo addFriendDoImpl) {
		this.addFriendDoImpl = addFriendDoImpl;
	}

	/**
	 * Unlike confirm and delete, this result changes no FriendsManager data; it only checks the
	 * handler and forwards the state.
	 */
	public void doAction(AddFriendMessage data) throws NoInitDoActionException {
		if (addFriendDoImpl == null) {
			throw new NoInitDoActionException(IAddFriendDo.class);
		}

		byte state = data.getState();
		addFriendDoImpl.doAddFriendDo(state);
	}

}
