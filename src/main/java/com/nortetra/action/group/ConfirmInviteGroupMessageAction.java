/*
 * Handles the response to an invite confirmation. When the state is 1 and GroupsManager is already
 * initialised, the message's group is added to it. The confirm callback then receives that same
 * group, whatever the state. The callback is checked first, so if it is missing the method throws
 * before the model changes.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IConfirmGroup;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.ConfirmInviteGroupMessage;

/**
 * 确认邀请入团响应
 * 
 * 
 */
public class ConfirmInviteGroupMessageAction extends AbstractAction<ConfirmInviteGroupMessage> {

	private static ConfirmInviteGroupMessageAction action = new ConfirmInviteGroupMessageAction();

	private IConfirmGroup confirmGroupImpl;

	@Override
	public void doAction(ConfirmInviteGroupMessage t) throws NoInitDoActionException {
		if (confirmGroupImpl == null)
			throw new NoInitDoActionException(IConfirmGroup.class);

		// manager更新模型
		GroupsManager manager = GroupsManager.getInstance();
		int state = t.getState();
		if (state == 1) {
			// 成功之后，更新manager
			if (manager.isInit()) {
				manager.addGroup(t.getUserGroup());
			}
		}

		confirmGroupImpl.doConfirmGroup(t.getUserGroup());
	}

	public void setConfirmGroupImpl(IConfirmGroup confirmGroupImpl) {
		this.confirmGroupImpl = confirmGroupImpl;
	}

	public static ConfirmInviteGroupMessageAction getInstance() {
		return action;
	}

}
