/*
 * Handles invite responses in two directions, chosen by state. State 2 hands the group id and the
 * alert text to the receive callback, and any other state passes only the alert text to the invite
 * callback. Neither path changes GroupsManager, and only the callback for the chosen path has to
 * be set.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IInviteGroupDo;
import com.nortetra.doAction.group.IReceiveGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.group.InviteGroupMessage;

/**
 * 邀请入团
 * 
 * 
 */
public class InviteGroupMessageAction extends AbstractAction<InviteGroupMessage> {

	private static InviteGroupMessageAction action = new InviteGroupMessageAction();

	private IInviteGroupDo inviteGroupDoImpl;

	private IReceiveGroupDo receiveGroupDoImpl;

	@Override
	public void doAction(InviteGroupMessage t) throws NoInitDoActionException {
		int state = t.getState();
		// Read before the branch because both paths pass it on, while the group id is read only
		// for state 2.
		String alterMsg = t.getAlterMsg();
		if (state == 2) {
			if (receiveGroupDoImpl == null)
				throw new NoInitDoActionException(IReceiveGroupDo.class);
			int groupId = t.getGroupId();

			receiveGroupDoImpl.doReceiveGroupDo(groupId, alterMsg);
		} else {
			if (inviteGroupDoImpl == null)
				throw new NoInitDoActionException(IInviteGroupDo.class);
			inviteGroupDoImpl.doInviterGroup(alterMsg);
		}
	}

	/**
	 * These getters return whichever callbacks are registered, and each is null until its setter
	 * is called.
	 */
	public IInviteGroupDo getInviteGroupDoImpl() {
		return inviteGroupDoImpl;
	}

	public void setInviteGroupDoImpl(IInviteGroupDo inviteGroupDoImpl) {
		this.inviteGroupDoImpl = inviteGroupDoImpl;
	}

	public IReceiveGroupDo getReceiveGroupDoImpl() {
		return receiveGroupDoImpl;
	}

	public void setReceiveGroupDoImpl(IReceiveGroupDo receiveGroupDoImpl) {
		this.receiveGroupDoImpl = receiveGroupDoImpl;
	}

	public static InviteGroupMessageAction getInstance() {
		return action;
	}

}
