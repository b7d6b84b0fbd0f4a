/*
 * Handles the shared response for disbanding, quitting or being removed from a group. On state 1
 * the group id is removed through GroupsManager.quitGroup, and the state is then handed to the
 * quit callback.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IQuitGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.DisbandGroupMessage;

/**
 * 解散，退出，开除帮派响应
 * 
 * 
 */
public class DisbandGroupMessageAction extends AbstractAction<DisbandGroupMessage> {

	private static DisbandGroupMessageAction action = new DisbandGroupMessageAction();

	private IQuitGroupDo quitGroupDoImpl;

	@Override
	public void doAction(DisbandGroupMessage t) throws NoInitDoActionException {

		int state = t.getState();

		if (state == 1) {
			// 成功更新Model
			GroupsManager.getInstance().quitGroup(t.getGroupId());
		}

		// The model is changed before this check, so a missing callback throws only after the quit
		// has been applied.
		if (quitGroupDoImpl == null)
			throw new NoInitDoActionException(IQuitGroupDo.class);
		quitGroupDoImpl.doQuitGroup(state);
	}

	public void setQuitGroupDoImpl(IQuitGroupDo quitGroupDoImpl) {
		this.quitGroupDoImpl = quitGroupDoImpl;
	}

	public static DisbandGroupMessageAction getInstance() {
		return action;
	}

}
