/*
 * Passes the group list carried by a find-group response straight to the registered find callback,
 * without touching GroupsManager. If no callback is set, NoInitDoActionException is thrown.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IFindGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.group.FindGroupMessage;

/**
 * 获取帮派列表
 * 
 * 
 */
public class FindGroupMessageAction extends AbstractAction<FindGroupMessage> {

	private static FindGroupMessageAction action = new FindGroupMessageAction();

	/**
	 * Every caller of getInstance shares this field, so the last setter call decides which
	 * callback runs.
	 */
	private IFindGroupDo findGroupDo;

	@Override
	public void doAction(FindGroupMessage t) throws NoInitDoActionException {
		if (findGroupDo == null) {
			throw new NoInitDoActionException(IFindGroupDo.class);
		}
		findGroupDo.doFindGroup(t.getGroupList());
	}

	public void setFindGroupDo(IFindGroupDo findGroupDo) {
		this.findGroupDo = findGroupDo;
	}

	public static FindGroupMessageAction getInstance() {
		return action;
	}

}
