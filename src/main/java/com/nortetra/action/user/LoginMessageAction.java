/*
 * Passes a login reply's state byte to ILoginDo, and for any non-zero state first starts
 * GameTaskManager.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ILoginDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.LoginMessage;
import com.nortetra.timertask.GameTaskManager;

/**
 * 登录
 * 
 * 
 */
public class LoginMessageAction extends AbstractAction<LoginMessage> {
	private static LoginMessageAction action = new LoginMessageAction();
	private ILoginDo loginDoImpl;

	public void doAction(LoginMessage msg) throws NoInitDoActionException {
		byte state = msg.getState();
		// Zero is the only state that leaves the task manager unstarted. The task manager starts
		// even when the handler is missing and the call then throws.
		if (state != 0) {
			GameTaskManager.getInstance().run();
		}
		if (loginDoImpl == null) {
			throw new NoInitDoActionException(ILoginDo.class);
		}
		loginDoImpl.doLogin(state);
	}

	public void setILogin(ILoginDo login) {
		this.loginDoImpl = login;
	}

	public static LoginMessageAction getInstance() {
		return action;
	}

}
