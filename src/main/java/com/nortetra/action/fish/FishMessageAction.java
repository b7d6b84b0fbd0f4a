/*
 * Routes a fish message by its type to one of three separately registered handlers: type 1
 * delivers a gift list, type 2 a submit result with state and text, and type 3 a customer-service
 * state.
 */
package com.nortetra.action.fish;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.fish.IFishGiftList;
import com.nortetra.doAction.fish.IKefuMessage;
import com.nortetra.doAction.fish.ISubmitFishGift;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.fish.FishMessage;

public class FishMessageAction extends AbstractAction<FishMessage> {

	private static FishMessageAction action = new FishMessageAction();

	public static FishMessageAction getInstance() {
		return action;
	}

	private IFishGiftList doAction1;
	private ISubmitFishGift doAction2;
	private IKefuMessage doAction3;

	@Override
	public void doAction(FishMessage t) throws NoInitDoActionException {
		// Only the handler for the matched type is checked, so a missing handler for another type
		// does not block this one; any type other than 1, 2 or 3 is ignored without error.
		int type = t.getType();
		// 获取奖品列表
		if (type == 1) {
			if (doAction1 == null) {
				throw new NoInitDoActionException(IFishGiftList.class);
			}
			doAction1.doGiftList(t.getGiftList());
		} // 提交数据
		else if (type == 2) {
			if (doAction2 == null) {
				throw new NoInitDoActionException(ISubmitFishGift.class);
			}
			doAction2.doSubmitGift(t.getState(), t.getMsg());
		} // 联系客服
		else if (type == 3) {
			if (doAction3 == null) {
				throw new NoInitDoActionException(IKefuMessage.class);
			}
			doAction3.doGiftList(t.getState());
		}
	}

	public void setDoAction1(IFishGiftList doAction) {
		this.doAction1 = doAction;
	}

	public void setDoAction2(ISubmitFishGift doAction) {
		this.doAction2 = doAction;
	}

	public void setDoAction3(IKefuMessage doAction) {
		this.doAction3 = doAction;
	}

}
