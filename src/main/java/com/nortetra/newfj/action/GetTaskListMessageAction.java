/*
 * Lazily created singleton that passes the response held by a GetTaskListMessage to the registered
 * IGetTaskListDo. Calling doAction before setDoAction throws NoInitDoActionException naming the
 * message class. getInstance keeps one shared object, so the callback stays set for all later
 * messages.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.IGetTaskListDo;
import com.nortetra.newfj.message.GetTaskListMessage;

public class GetTaskListMessageAction extends AbstractAction<GetTaskListMessage> {

	private static GetTaskListMessageAction self;
	private IGetTaskListDo doAction;

	private GetTaskListMessageAction() {
	}

	public static GetTaskListMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new GetTaskListMessageAction();
			return self;
		}
	}

	public void setDoAction(IGetTaskListDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(GetTaskListMessage message) throws NoInitDoActionException {
		if (this.doAction == null) {
			throw new NoInitDoActionException(GetTaskListMessage.class);
		}
		this.doAction.doGetTaskList(message.getResponse());
	}
}
