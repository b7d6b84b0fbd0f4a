/*
 * Keeps the one registered handler for sign-up results and passes it the errno from each
 * MfntSignUpMessage. One instance is created on the first getInstance call, and setDoAction
 * replaces any earlier handler.
 */
package com.nortetra.mfnt.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.mfnt.doAction.IMfntSignUpDo;
import com.nortetra.mfnt.message.MfntSignUpMessage;

/**
 * 
 * 签到返回
 */
public class MfntSignUpAction extends AbstractAction<MfntSignUpMessage> {
	private IMfntSignUpDo doAction;
	private static MfntSignUpAction self;

	private MfntSignUpAction() {

	}

	public static MfntSignUpAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new MfntSignUpAction();
			return self;
		}
	}

	/**
	 * 注册自定义回调逻辑
	 * 
	 * @param doAction
	 *            回调接口
	 */
	public void setDoAction(IMfntSignUpDo doAction) {
		this.doAction = doAction;
	}

	/**
	 * 回调方法
	 */
	public void doAction(MfntSignUpMessage message)
			throws NoInitDoActionException {
		// Only the int errno reaches the handler. With no handler set, it raises
		// NoInitDoActionException naming MfntSignUpMessage.
		if (doAction != null) {
			doAction.doSignUp(message.getErrno());
		} else {
			throw new NoInitDoActionException(MfntSignUpMessage.class);
		}
	}
}
