/*
 * Passes the text returned in a GameActivityPhoneMessage to an injected GameActivityPhoneDo
 * handler through its doSumitPhone call. The shared instance from getInstance needs its handler
 * set first; without it doAction throws NoInitDoActionException.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.GameActivityPhoneDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.activity.GameActivityPhoneMessage;

/**
 * 填写电话号码后的处理
 *
 */
public class GameActivityPhoneMessageAction extends
		AbstractAction<GameActivityPhoneMessage> {
	private static GameActivityPhoneMessageAction action = new GameActivityPhoneMessageAction();
	private GameActivityPhoneDo activityPhoneDo;

	public static GameActivityPhoneMessageAction getInstance() {
		return action;
	}

	public void setGameActivityPhoneDoImpl(GameActivityPhoneDo activityPhoneDo) {
		this.activityPhoneDo = activityPhoneDo;
	}

	@Override
	public void doAction(GameActivityPhoneMessage message)
			throws NoInitDoActionException {
		if (activityPhoneDo==null) {
			throw new NoInitDoActionException(GameActivityPhoneDo.class);
		}
		String msg = message.getBackMsg();
		// The back message goes to the handler unchanged, even if it is null or empty.
		activityPhoneDo.doSumitPhone(msg);
		
	}

}
