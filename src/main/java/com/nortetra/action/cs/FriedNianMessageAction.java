/*
 * Hands the damage value and top list from a FriedNianMessage to the ICsFriedNianDo handler set on
 * the shared instance, throwing NoInitDoActionException when none has been set.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.cs.ICsFriedNianDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.cs.FriedNianMessage;

public class FriedNianMessageAction extends AbstractAction<FriedNianMessage> {

	private static FriedNianMessageAction action = new FriedNianMessageAction();

	public static FriedNianMessageAction getInstance() {
		return action;
	}

	/** Ranking event */
	private ICsFriedNianDo doAction;

	public void doAction(FriedNianMessage data) throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(ICsFriedNianDo.class);
		}
		// Both fields go to doRanking in message order, with no checks on either value.
		doAction.doRanking(data.getDamageValue(), data.getTopList());
	}

	public void setDoAction(ICsFriedNianDo friedNianDoImpl) {
		this.doAction = friedNianDoImpl;
	}

}
