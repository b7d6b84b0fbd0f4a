/*
 * Forwards the match-three sign-in message to its handler. doAction passes getOk(), getTotalDays()
 * and getSignInfo(), in that order, to doSignUpSx on the injected handler. It throws
 * NoInitDoActionException while no handler has been set.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.sanxiao.doAction.SXSignUpDo;
import com.nortetra.sanxiao.message.SXSignUpMessage;

/**
 * 三消签到
 * 
 */
public class SxSignUpMessageAction extends AbstractAction<SXSignUpMessage> {

	private static SxSignUpMessageAction action = new SxSignUpMessageAction();
	private SXSignUpDo signUpDoImpl;

	public static SxSignUpMessageAction getInstance() {
		return action;
	}

	public void setSignUpDoImpl(SXSignUpDo signUpDoImpl) {
		this.signUpDoImpl = signUpDoImpl;
	}

	@Override
	public void doAction(SXSignUpMessage message)
			throws NoInitDoActionException {
		if (signUpDoImpl == null) {
			throw new NoInitDoActionException(SXSignUpDo.class);
		}
		signUpDoImpl.doSignUpSx(message.getOk(), message.getTotalDays(),message.getSignInfo());
	}

}
