/*
 * Hands the response carried by a rank-top message to a registered IGetRankTopDo. As in the
 * friend-rank action, getInstance makes the single instance lazily behind a private constructor.
 * setDoAction must run before doAction, which otherwise throws NoInitDoActionException.
 * getDoAction reads back the current handler, which is null until one is set.
 */
package com.nortetra.action.newrank;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.newrank.IGetRankTopDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.newrank.GetRankTopMessage;
import com.nortetra.message.newrank.GetRankingMessage;

public class GetRankTopMessageAction extends
		AbstractAction<GetRankTopMessage> {

	private static GetRankTopMessageAction self;

	private IGetRankTopDo doAction;

	private GetRankTopMessageAction() {

	}

	public static GetRankTopMessageAction getInstance() {
		if (self == null) {
			self = new GetRankTopMessageAction();
		}
		return self;
	}

	public IGetRankTopDo getDoAction() {
		return doAction;
	}

	public void setDoAction(IGetRankTopDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(GetRankTopMessage message)
			throws NoInitDoActionException {
		if (this.doAction == null) {
			throw new NoInitDoActionException(GetRankingMessage.class);
		} else {
			// Only the message's response value is passed on, unchanged.
			this.doAction.doGetRankTop(message.getResponse());
		}

	}

}
