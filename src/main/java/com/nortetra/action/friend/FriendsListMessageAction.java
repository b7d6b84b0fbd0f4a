/*
 * Seeds FriendsManager with the friend list from the first login message, then gives the handler
 * the manager's list instead of the one in the message.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IFriendsListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.friend.FriendsListMessage;
import com.nortetra.pojo.Friend;

import java.util.List;

/**
 * 封装登录加载好友信息
 * 
 */
public class FriendsListMessageAction extends AbstractAction<FriendsListMessage> {
	private static FriendsListMessageAction action = new FriendsListMessageAction();

	public static FriendsListMessageAction getInstance() {
		return action;
	}

	/** 加载好友事件 */
	private IFriendsListDo friendsListDoImpl;

	/**
	 * @param friendsListDoImpl
	 *            The friendsListDoImpl to set.
	 */
	public void setFriendsListDoImpl(IFriendsListDo friendsListDoImpl) {
		this.friendsListDoImpl = friendsListDoImpl;
	}

	public void doAction(FriendsListMessage data) throws NoInitDoActionException {
		List<Friend> frinedList = data.getFrinedList();
		// 初始化FriendsManager
		if (!FriendsManager.getInstance().isInit()) {
			FriendsManager.getInstance().init(frinedList);
		}

		if (friendsListDoImpl == null) {
			throw new NoInitDoActionException(IFriendsListDo.class);
		}
		friendsListDoImpl.doFriendsList(FriendsManager.getInstance().getFriendList());
	}

}
