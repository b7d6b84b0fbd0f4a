/*
 * Handles a create-group response. A non-null group is added to GroupsManager when the manager is
 * initialised, and the response state is then passed to the create callback.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.ICreateGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.CreateGroupMessage;
import com.nortetra.pojo.UserGroup;

/**
 * 创建帮派响应
 * 
 * 
 */
public class CreateGroupMessageAction extends AbstractAction<CreateGroupMessage> {

	private static CreateGroupMessageAction action = new CreateGroupMessageAction();

	private ICreateGroupDo createGroupDoImpl;

	@Override
	public void doAction(CreateGroupMessage t) throws NoInitDoActionException {
		UserGroup userGroup = t.getUserGroup();
		if (userGroup != null && GroupsManager.getInstance().isInit()) {
			GroupsManager.getInstance().addGroup(userGroup);
		}

		// This check comes after the manager update, so when no callback is set the group is still
		// added before NoInitDoActionException is thrown.
		if (createGroupDoImpl == null)
			throw new NoInitDoActionException(ICreateGroupDo.class);
		createGroupDoImpl.doCreateGroup(t.getState());
	}

	public void setCreateGroupDoImpl(ICreateGroupDo createGroupDoImpl) {
		this.createGroupDoImpl = createGroupDoImpl;
	}

	public static CreateGroupMessageAction getInstance() {
		return action;
	}

}
