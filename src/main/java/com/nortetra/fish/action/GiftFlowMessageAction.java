/*
 * Routes a gift-flow message to the handler registered through setGiftFlowDoImpl, passing only its
 * message text; the handler must be set before doAction, which otherwise throws
 * NoInitDoActionException.
 */
package com.nortetra.fish.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.fish.doAction.IGiftFlowDo;
import com.nortetra.fish.message.GiftFlowMessage;

/**
 * 赠送飞入消息处理
  * 
  */
public class GiftFlowMessageAction extends AbstractAction<GiftFlowMessage> {

	/**
	 * One eager shared instance, so the registered handler applies to every caller of getInstance.
	 */
	private static GiftFlowMessageAction action = new GiftFlowMessageAction();

	private IGiftFlowDo giftFlowDoImpl;

	public static GiftFlowMessageAction getInstance() {
		return action;
	}

	/**
	 * 设置赠送飞入处理接口
	 * 
	 * @param giftFlowDoImpl
	 *            赠送飞入处理实现接口
	 */
	public void setGiftFlowDoImpl(IGiftFlowDo giftFlowDoImpl) {
		this.giftFlowDoImpl = giftFlowDoImpl;
	}

	public void doAction(GiftFlowMessage arg) throws NoInitDoActionException {
		if (giftFlowDoImpl == null)
			throw new NoInitDoActionException(IGiftFlowDo.class);

		giftFlowDoImpl.doGiftFlow(arg.getMsg());

	}

}
