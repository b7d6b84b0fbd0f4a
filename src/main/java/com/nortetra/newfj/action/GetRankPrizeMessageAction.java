/*
 * Lazily created singleton that splits a GetRankPrizeMessage into rank index, prize string and
 * prize description and passes all three to the registered IGetRankPrizeDo. If no callback has
 * been set, doAction throws NoInitDoActionException naming the callback interface. getInstance
 * returns the same object after its first call.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.IGetRankPrizeDo;
import com.nortetra.newfj.message.GetRankPrizeMessage;

public class GetRankPrizeMessageAction extends AbstractAction<GetRankPrizeMessage> {
	private static GetRankPrizeMessageAction self;
	private IGetRankPrizeDo doAction;

	private GetRankPrizeMessageAction() {

	}

	public static GetRankPrizeMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new GetRankPrizeMessageAction();
			return self;
		}
	}

	public void setDoAction(IGetRankPrizeDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(GetRankPrizeMessage message) throws NoInitDoActionException {
		if (this.doAction == null) {
			throw new NoInitDoActionException(IGetRankPrizeDo.class);
		}
		doAction.doGetRankPrize(message.getRankIndex(), message.getPrizeString(), message.getPrizeDesc());
	}

}
