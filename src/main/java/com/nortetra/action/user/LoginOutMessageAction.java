/*
 * Acknowledges a logout reply by printing a success text to standard output. No handler is
 * involved and the message content is not read.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.user.LoginOutMessage;

/**
 * 玩家退出后回调
 */
public class LoginOutMessageAction extends AbstractAction<LoginOutMessage> {
	private static LoginOutMessageAction action = new LoginOutMessageAction();

	public static LoginOutMessageAction getInstance() {
		return action;
	}

	public void doAction(LoginOutMessage msg) {
		System.out.println("退出成功");
	}

}
