/*
 * Lazily created singleton that passes the error number and the reward response from a
 * SubmitTaskMessage to the registered ISubmitTaskDo. Calling doAction before setDoAction throws
 * NoInitDoActionException naming the message class. getInstance returns the object made on its
 * first call.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.ISubmitTaskDo;
import com.nortetra.newfj.message.SubmitTaskMessage;

public class SubmitTaskMessageAction extends AbstractAction<SubmitTaskMessage> {

	private static SubmitTaskMessageAction self;
	private ISubmitTaskDo doAction;

	private SubmitTaskMessageAction() {
	}

	public static SubmitTaskMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new SubmitTaskMessageAction();
			return self;
		}
	}

	public void setDoAction(ISubmitTaskDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(SubmitTaskMessage message) throws NoInitDoActionException {
		if (this.doAction == null) {
			throw new NoInitDoActionException(SubmitTaskMessage.class);
		}
		this.doAction.doSubmitTask(message.getErrno(), message.getRewardResponse());
	}
}
