/*
 * Keeps the one registered handler for point-query responses and passes each MfntGetPoint
 * message's response to it. One instance is created on the first getInstance call, and setDoAction
 * replaces any earlier handler.
 */
package com.nortetra.mfnt.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.mfnt.doAction.IGetPointDo;
import com.nortetra.mfnt.message.MfntGetPoint;

/**
 * 
 * 获取积分
 */
public class MfntGetPointAction extends AbstractAction<MfntGetPoint> {
	private IGetPointDo doAction;
	private static MfntGetPointAction self;

	private MfntGetPointAction() {

	}

	public static MfntGetPointAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new MfntGetPointAction();
			return self;
		}
	}

	/**
	 * 注册自定义回调逻辑
	 * 
	 * @param doAction
	 *            回调接口
	 */
	public void setDoAction(IGetPointDo doAction) {
		this.doAction = doAction;
	}

	/**
	 * 回调方法
	 */
	public void doAction(MfntGetPoint message) throws NoInitDoActionException {
		// With no handler set, the message is not dropped silently; it raises
		// NoInitDoActionException naming MfntGetPoint.
		if (doAction != null) {
			doAction.doGetPoint(message.getResponse());
		} else {
			throw new NoInitDoActionException(MfntGetPoint.class);
		}
	}
}
