/*
 * Forwards a group-member response, made up of the group id, the online count and the member list,
 * to the registered member callback. It throws NoInitDoActionException if no callback has been
 * set, and it updates no cached model.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IGroupMemberDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.group.GroupMemberMessage;

/**
 * 群组成员列表响应
 * 
 * 
 */
public class GroupMemberMessageAction extends AbstractAction<GroupMemberMessage> {

	private static GroupMemberMessageAction action = new GroupMemberMessageAction();

	private IGroupMemberDo groupMemberDoImpl;

	@Override
	public void doAction(GroupMemberMessage t) throws NoInitDoActionException {
		if (groupMemberDoImpl == null)
			throw new NoInitDoActionException(IGroupMemberDo.class);
		groupMemberDoImpl.doGroupMember(t.getGroupId(), t.getOnlineNum(), t.getMembers());
	}

	public void setGroupMemberDoImpl(IGroupMemberDo groupMemberDoImpl) {
		this.groupMemberDoImpl = groupMemberDoImpl;
	}

	/**
	 * Returns the instance created at class load, so the callback set on it handles every later
	 * response.
	 */
	public static GroupMemberMessageAction getInstance() {
		return action;
	}

}
