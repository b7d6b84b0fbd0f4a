/*
 * Relays a buy-item result message to a registered CsBuyItemDo handler. The shared instance from
 * getInstance must be given a handler through setDoAction before any message arrives.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.cs.CsBuyItemDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.cs.CsBuyItemMessage;

/**
 * 封装购买结果
 * 
 */
public class CsBuyItemMessageAction extends AbstractAction<CsBuyItemMessage> {
	private static CsBuyItemMessageAction action = new CsBuyItemMessageAction();

	public static CsBuyItemMessageAction getInstance() {
		return action;
	}

	/** 购买事件 */
	private CsBuyItemDo doAction;

	/**
	 * Throws before touching the message when no handler is set, then forwards mac, type, num and
	 * state unchanged.
	 */
	public void doAction(CsBuyItemMessage data) throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(CsBuyItemDo.class);
		}
		doAction.doBuyItem(data.getMac(), data.getType(), data.getNum(), data.getState());
	}

	/**
	 * @param csBuyDo
	 *            The csBuyDo to set.
	 */
	public void setDoAction(CsBuyItemDo csBuyDo) {
		this.doAction = csBuyDo;
	}
}
