/*
 * Keeps the one registered handler for rank-list responses and passes each MfntGetRankList
 * message's list to it. One instance is created on the first getInstance call, and setDoAction
 * replaces any earlier handler.
 */
package com.nortetra.mfnt.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.mfnt.doAction.IGetRankListDo;
import com.nortetra.mfnt.message.MfntGetRankList;

/**
 * 获取排行榜返回
 * 
 */
public class MfntGetRankListAction extends AbstractAction<MfntGetRankList> {
	private IGetRankListDo doAction;
	private static MfntGetRankListAction self;

	private MfntGetRankListAction() {

	}

	public static MfntGetRankListAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new MfntGetRankListAction();
			return self;
		}
	}

	/**
	 * 注册自定义回调逻辑
	 * 
	 * @param doAction
	 *            回调接口
	 */
	public void setDoAction(IGetRankListDo doAction) {
		this.doAction = doAction;
	}

	/**
	 * 回调方法
	 */
	public void doAction(MfntGetRankList message)
			throws NoInitDoActionException {
		// With no handler set, it raises NoInitDoActionException naming MfntGetRankList instead of
		// discarding the list.
		if (doAction != null) {
			doAction.doGetRankList(message.getResponse());
		} else {
			throw new NoInitDoActionException(MfntGetRankList.class);
		}
	}
}
