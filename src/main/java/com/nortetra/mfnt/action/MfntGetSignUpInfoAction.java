/*
 * Keeps the one registered handler for sign-up-info responses and passes it the two values each
 * MfntGetSignUpInfo message carries. One instance is created on the first getInstance call, and
 * setDoAction replaces any earlier handler.
 */
package com.nortetra.mfnt.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.mfnt.doAction.IGetSignUpInfoDo;
import com.nortetra.mfnt.message.MfntGetSignUpInfo;

/**
 * 获取签到信息返回
 * 
 */
public class MfntGetSignUpInfoAction extends AbstractAction<MfntGetSignUpInfo> {
	private IGetSignUpInfoDo doAction;
	private static MfntGetSignUpInfoAction self;

	private MfntGetSignUpInfoAction() {

	}

	public static MfntGetSignUpInfoAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new MfntGetSignUpInfoAction();
			return self;
		}
	}

	/**
	 * 注册自定义回调逻辑
	 * 
	 * @param doAction
	 *            回调接口
	 */
	public void setDoAction(IGetSignUpInfoDo doAction) {
		this.doAction = doAction;
	}

	/**
	 * 回调方法
	 */
	public void doAction(MfntGetSignUpInfo message)
			throws NoInitDoActionException {
		if (doAction != null) {
			// The month day count and the sign-up record go to the handler as two separate
			// arguments in that order. Without a handler, it raises NoInitDoActionException naming
			// MfntGetSignUpInfo.
			doAction.doGetSignUpInfo(message.getMonthDays(),
					message.getSignUpInfo());
		} else {
			throw new NoInitDoActionException(MfntGetSignUpInfo.class);
		}
	}
}
