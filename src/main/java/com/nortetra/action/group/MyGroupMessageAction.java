/*
 * Handles the my-groups response. The received groups seed GroupsManager only while it is not yet
 * initialised, and the callback is then given the manager's list rather than the message's.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IGetMyGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.MyGroupMessage;

/**
 * 获取我的帮派
 * 
 * 
 */
public class MyGroupMessageAction extends AbstractAction<MyGroupMessage> {

	private static MyGroupMessageAction action = new MyGroupMessageAction();

	private IGetMyGroupDo getMyGroupDoImpl;

	@Override
	public void doAction(MyGroupMessage t) throws NoInitDoActionException {
		if (getMyGroupDoImpl == null)
			throw new NoInitDoActionException(IGetMyGroupDo.class);
		// Once the manager is initialised, the groups in later responses are not used here, and
		// the callback receives the manager's current list instead.
		if(!GroupsManager.getInstance().isInit()){
			GroupsManager.getInstance().init(t.getMyGroups());
		}
		getMyGroupDoImpl.doGetMyGroup(GroupsManager.getInstance().getMyGroups());
	}

	public void setGetMyGroupDoImpl(IGetMyGroupDo getMyGroupDoImpl) {
		this.getMyGroupDoImpl = getMyGroupDoImpl;
	}

	public static MyGroupMessageAction getInstance() {
		return action;
	}

}
