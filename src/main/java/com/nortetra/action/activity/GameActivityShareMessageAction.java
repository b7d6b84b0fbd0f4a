/*
 * Passes the text returned in a GameActivityShareMessage to an injected GameActivityShareDo
 * handler through its doSumitPhone call. The shared instance from getInstance needs its handler
 * set first; without it doAction throws NoInitDoActionException.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.GameActivityShareDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.activity.GameActivityShareMessage;

/**
 * 分享活动处理
 *
 */
public class GameActivityShareMessageAction extends
		AbstractAction<GameActivityShareMessage> {
	private static GameActivityShareMessageAction action = new GameActivityShareMessageAction();
	private GameActivityShareDo activityShareDo;

	public static GameActivityShareMessageAction getInstance() {
		return action;
	}

	public void setGameActivityShareDoImpl(GameActivityShareDo activityShareDo) {
		this.activityShareDo = activityShareDo;
	}

	@Override
	public void doAction(GameActivityShareMessage message)
			throws NoInitDoActionException {
		if (activityShareDo==null) {
			throw new NoInitDoActionException(GameActivityShareDo.class);
		}
		String msg=message.getBackMsg();
		// The back message is forwarded as received, with no check for null or empty.
		activityShareDo.doSumitPhone(msg);
		
	}

}
