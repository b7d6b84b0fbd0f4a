/*
 * Records a friend's online state from an OnlineStateMessage on the cached Friend's User. Nothing
 * happens until FriendsManager reports it is initialised, or when the id has no friend entry or
 * the entry holds no User. No callback is made.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.user.OnlineStateMessage;
import com.nortetra.pojo.Friend;

/**
 * 通知好友的在线状态
 * 
 * 
 */
public class OnlineStateMessageAction extends AbstractAction<OnlineStateMessage> {
	private static OnlineStateMessageAction action = new OnlineStateMessageAction();

	public static OnlineStateMessageAction getInstance() {
		return action;
	}

	@Override
	public void doAction(OnlineStateMessage msg) {
		int userId = msg.getUserId();
		int state = msg.getOnlineState();
		if (FriendsManager.getInstance().isInit()) {
			Friend friend = FriendsManager.getInstance().getFrind(userId);
			if (friend != null && friend.getFriend() != null) {
				friend.getFriend().setIsOnline(state);
			}
		}
	}

}
