/*
 * Single-method contract delivering an integer state, a message string and an ExchangeCode.
 */
package com.nortetra.doAction.exchange;

import com.nortetra.pojo.exchange.ExchangeCode;

public interface IExchangeDo {
	void doExchange(int state,String msg,ExchangeCode exchangeCode);
}
