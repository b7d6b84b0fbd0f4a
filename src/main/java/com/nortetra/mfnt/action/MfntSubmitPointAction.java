/*
 * Keeps the one registered handler for point-submission results and passes it the success flag
 * from each MfntSubmitPoint message. One instance is created on the first getInstance call, and
 * setDoAction replaces any earlier handler.
 */
package com.nortetra.mfnt.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.mfnt.doAction.ISubmitPointDo;
import com.nortetra.mfnt.message.MfntSubmitPoint;

/**
 * 
 * 提交积分
 */
public class MfntSubmitPointAction extends AbstractAction<MfntSubmitPoint> {
	private ISubmitPointDo doAction;
	private static MfntSubmitPointAction self;

	private MfntSubmitPointAction() {

	}

	public static MfntSubmitPointAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new MfntSubmitPointAction();
			return self;
		}
	}

	/**
	 * 注册自定义回调逻辑
	 * 
	 * @param doAction
	 *            回调接口
	 */
	public void setDoAction(ISubmitPointDo doAction) {
		this.doAction = doAction;
	}

	/**
	 * 回调方法
	 */
	public void doAction(MfntSubmitPoint message) throws NoInitDoActionException {
		// Only the boolean from isbSuccess reaches the handler. With no handler set, it raises
		// NoInitDoActionException naming MfntSubmitPoint.
		if (doAction != null) {
			doAction.doSubmitPoint(message.isbSuccess());
		} else {
			throw new NoInitDoActionException(MfntSubmitPoint.class);
		}
	}
}
