/*
 * Passes the sign-up information from a SignUpMessage straight to ISignUpDo. The shared instance
 * must receive the handler through setSignUpDoImpl, or doAction throws NoInitDoActionException.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ISignUpDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.SignUpMessage;

/**
 * 裸注册，无附加信息
 * 
 * 
 */
public class SignUpMessageAction extends AbstractAction<SignUpMessage> {
	private static SignUpMessageAction action = new SignUpMessageAction();
	private ISignUpDo signUpDoImpl;

	public static SignUpMessageAction getInstance() {
		return action;
	}

	public void setSignUpDoImpl(ISignUpDo signUpDo) {
		this.signUpDoImpl = signUpDo;
	}

	@Override
	public void doAction(SignUpMessage msg) throws NoInitDoActionException {
		if (signUpDoImpl == null) {
			throw new NoInitDoActionException(ISignUpDo.class);
		}
		signUpDoImpl.doSignUp(msg.getSignInfo());
	}
}
