/*
 * Passes the list of friends' server data from a GetFriendServerInfoMessage to
 * IGetFriendServerInfoDo. The instance is created lazily by getInstance and needs setDoAction
 * before doAction.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IGetFriendServerInfoDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.GetFriendServerInfoMessage;

/**
 * 获取好友的区服信息
 * 
 * 
 */
public class GetFriendServerInfoMessageAction extends
		AbstractAction<GetFriendServerInfoMessage> {
	private static GetFriendServerInfoMessageAction self;
	private IGetFriendServerInfoDo doAction;

	public void setDoAction(IGetFriendServerInfoDo doAction) {
		this.doAction = doAction;
	}

	/**
	 * Private, so instances come only from getInstance.
	 */
	private GetFriendServerInfoMessageAction() {

	}

	/**
	 * Builds the instance on the first call and returns that same object on later calls.
	 */
	public static GetFriendServerInfoMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new GetFriendServerInfoMessageAction();
			return self;
		}
	}

	@Override
	public void doAction(GetFriendServerInfoMessage msg)
			throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(IGetFriendServerInfoDo.class);
		}
		doAction.doGetFriendServerInfo(msg.getListUserServerData());
	}

}
