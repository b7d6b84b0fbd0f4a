/*
 * Reacts to the reply to a MAC check. State 1 starts GameTaskManager and forwards the message's
 * period to ILoginMacDo. Any other state forwards -1 instead.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.timertask.GameTaskManager;

/**
 * 验证mac返回
 * 
 * 
 */
public class LoginMACMessageAction extends AbstractAction<LoginMACMessage> {
	private static LoginMACMessageAction action = new LoginMACMessageAction();
	private ILoginMacDo loginMacDoImpl;

	public void doAction(LoginMACMessage msg) throws NoInitDoActionException {
		int state = msg.getState();
		if (state == 1) {
			// This runs before the handler check, so the task manager starts even if doAction then
			// throws NoInitDoActionException.
			GameTaskManager.getInstance().run();
			if (loginMacDoImpl == null) {
				throw new NoInitDoActionException(ILoginMacDo.class);
			}
			loginMacDoImpl.doLoginMac(msg.getPeriod());
		} else {
			if (loginMacDoImpl == null) {
				throw new NoInitDoActionException(ILoginMacDo.class);
			}
			// The handler receives -1 rather than a period whenever the state is not 1.
			loginMacDoImpl.doLoginMac(-1l);
		}

	}

	public void setLoginMacDoImpl(ILoginMacDo loginMacDoImpl) {
		this.loginMacDoImpl = loginMacDoImpl;
	}

	public static LoginMACMessageAction getInstance() {
		return action;
	}
}
