/*
 * Wraps the user, props, checkpoint and expand info strings of a UserServerInfoMessage into a
 * UserServerData. It passes that to IUserServerDataDo through doGetUserData, but only when the
 * message says the info was fetched.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IUserServerDataDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.UserServerInfoMessage;
import com.nortetra.pojo.UserServerData;

/**
 * 获取用户在本平台的所有服务器信息
 * 
 * 
 */
public class UserServerInfoMessageAction extends
		AbstractAction<UserServerInfoMessage> {

	private static UserServerInfoMessageAction action = new UserServerInfoMessageAction();
	private IUserServerDataDo callBack;

	public static UserServerInfoMessageAction getInstance() {
		return action;
	}

	public void setCallBack(IUserServerDataDo callBack) {
		this.callBack = callBack;
	}

	@Override
	public void doAction(UserServerInfoMessage msg)
			throws NoInitDoActionException {
		boolean isGetInfo = msg.isGetInfo();
		// The handler is required even when isGetInfo is false and nothing is passed on.
		if (callBack == null) {
			throw new NoInitDoActionException(IUserServerDataDo.class);
		}
		if (isGetInfo) {
			String userInfo = msg.getUserInfo();
			String checkpointInfo = msg.getCheckpointInfo();
			String propsInfo = msg.getPropsInfo();
			String expandInfo = msg.getExpandInfo();
			// The constructor takes props before checkpoint, the reverse of the order in which the
			// strings are read above.
			callBack.doGetUserData(new UserServerData(userInfo, propsInfo,
					checkpointInfo, expandInfo));
		}
	}

}
