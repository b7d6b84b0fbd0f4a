/*
 * Passes the state of a PVP message to the ICsPvpDo handler held by the shared instance, which
 * must be set by setDoAction before doAction is called.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.cs.ICsPvpDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.cs.CsPvpMessage;

/**
 * PVP order message
 */
public class CsPvpMessageAction extends AbstractAction<CsPvpMessage> {
	private static CsPvpMessageAction action = new CsPvpMessageAction();

	public static CsPvpMessageAction getInstance() {
		return action;
	}

	/** PVP event */
	private ICsPvpDo doAction;

	public void doAction(CsPvpMessage data) throws NoInitDoActionException {
		// A missing handler is reported as a NoInitDoActionException naming ICsPvpDo instead of
		// the message being dropped silently.
		if (doAction == null) {
			throw new NoInitDoActionException(ICsPvpDo.class);
		}
		doAction.doCsPvp(data.getState());
	}

	/**
	 * @param csPvpDo
	 *            The csPvpDo to set.
	 */
	public void setDoAction(ICsPvpDo csPvpDo) {
		this.doAction = csPvpDo;
	}

}
