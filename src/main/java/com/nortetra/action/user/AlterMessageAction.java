/*
 * Hands the alert text from an AlterMessage to the IAlterDo handler. The shared instance needs
 * setAlterDoImpl called first, or doAction throws NoInitDoActionException naming IAlterDo.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IAlterDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.AlterMessage;

/**
 * 客户端将被管理员通知（alert）的消息
 * 
 * 
 */
public class AlterMessageAction extends AbstractAction<AlterMessage> {
	private static AlterMessageAction action = new AlterMessageAction();
	private IAlterDo alterDoImpl;

	public static AlterMessageAction getInstance() {
		return action;
	}

	public void setAlterDoImpl(IAlterDo alterDoImpl) {
		this.alterDoImpl = alterDoImpl;
	}

	@Override
	public void doAction(AlterMessage msg) throws NoInitDoActionException {
		if (alterDoImpl == null) {
			throw new NoInitDoActionException(IAlterDo.class);
		}
		// Only the alert text is read from the message and passed on.
		alterDoImpl.doAlter(msg.getAlterMsg());
	}

}
