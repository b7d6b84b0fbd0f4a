/*
 * Lazily created singleton that passes only the error number from a SubmitRankPrizeMessage to the
 * registered ISubmitRankPrizeDo. doAction throws NoInitDoActionException naming the callback
 * interface when no callback is set. The object from getInstance is shared, so setDoAction affects
 * every later call.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.ISubmitRankPrizeDo;
import com.nortetra.newfj.message.SubmitRankPrizeMessage;

public class SubmitRankPrizeMessageAction extends AbstractAction<SubmitRankPrizeMessage>{

	private static SubmitRankPrizeMessageAction self;
	private ISubmitRankPrizeDo doAction;

	private SubmitRankPrizeMessageAction() {

	}

	public static SubmitRankPrizeMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new SubmitRankPrizeMessageAction();
			return self;
		}
	}

	public void setDoAction(ISubmitRankPrizeDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(SubmitRankPrizeMessage message) throws NoInitDoActionException {
		if (this.doAction == null) {
			throw new NoInitDoActionException(ISubmitRankPrizeDo.class);
		}
		doAction.doSubmitRankPrize(message.getErrno());
	}
}
