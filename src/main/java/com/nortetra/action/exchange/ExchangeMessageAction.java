/*
 * Forwards a redemption result, namely its state, message text and exchange code, to the
 * IExchangeDo handler of the shared instance.
 */
package com.nortetra.action.exchange;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.exchange.IExchangeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.exchange.ExchangeMessage;

/**
 * Redemption of the package
 * 
 */
public class ExchangeMessageAction extends AbstractAction<ExchangeMessage> {
	private static ExchangeMessageAction action = new ExchangeMessageAction();

	public static ExchangeMessageAction getInstance() {
		return action;
	}

	private IExchangeDo doAction;

	public void doAction(ExchangeMessage data) throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(IExchangeDo.class);
		}
		// The handler receives the three fields as read; setDoAction must have run first, or the
		// preceding check throws.
		doAction.doExchange(data.getState(), data.getMsg(), data.getExchangeCode());
	}

	public void setDoAction(IExchangeDo exchange) {
		this.doAction = exchange;
	}
}
