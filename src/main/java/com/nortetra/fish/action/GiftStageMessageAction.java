/*
 * Routes a gift-stage message to the handler registered through setGiftStageDoImpl, passing its ok
 * flag and message text; doAction throws NoInitDoActionException while no handler is set.
 */
package com.nortetra.fish.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.fish.doAction.IGiftStageDo;
import com.nortetra.fish.message.GiftStageMessage;

/**
 * 赠送阶段消息处理
  * 
  */
public class GiftStageMessageAction extends AbstractAction<GiftStageMessage> {

	/**
	 * One eager shared instance, so the handler set here is seen by every getInstance caller.
	 */
	private static GiftStageMessageAction action = new GiftStageMessageAction();

	private IGiftStageDo iGiftStageDo;

	public static GiftStageMessageAction getInstance() {
		return action;
	}

	/**
	 * 设置赠送阶段处理接口
	 * 
	 * @param giftStageDoImpl
	 *            赠送阶段处理实现接口
	 */
	public void setGiftStageDoImpl(IGiftStageDo giftStageDoImpl) {
		this.iGiftStageDo = giftStageDoImpl;
	}

	public void doAction(GiftStageMessage arg) throws NoInitDoActionException {
		if (iGiftStageDo == null)
			throw new NoInitDoActionException(IGiftStageDo.class);

		iGiftStageDo.doGiftStage(arg.isOk(), arg.getMsg());

	}

}
