/*
 * Forwards the text and reward of a prize message to an ICsRewardDo handler stored on whichever
 * instance the static field currently holds.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.cs.ICsRewardDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.cs.CsRewardMessage;

/**
 * Encapsulation of prize
 * 
 */
public class CsRewardMessageAction extends AbstractAction<CsRewardMessage> {
	private static CsRewardMessageAction action = new CsRewardMessageAction();

	public static CsRewardMessageAction getInstance() {
		return action;
	}

	/**
	 * Returns the same field as getInstance.
	 */
	public static CsRewardMessageAction getAction() {
		return action;
	}

	/**
	 * Replacing the shared instance does not carry over a handler set on the previous one, so
	 * setDoAction has to be called again on the new instance.
	 */
	public static void setAction(CsRewardMessageAction action) {
		CsRewardMessageAction.action = action;
	}

	/** Prize events */
	private ICsRewardDo doAction;

	public void doAction(CsRewardMessage data) throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(ICsRewardDo.class);
		}
		doAction.doCsReward(data.getMsg(), data.getReward());
	}

	/**
	 * @param csRewardDo
	 *            The csRewardDo to set.
	 */
	public void setDoAction(ICsRewardDo csRewardDo) {
		this.doAction = csRewardDo;
	}

}
