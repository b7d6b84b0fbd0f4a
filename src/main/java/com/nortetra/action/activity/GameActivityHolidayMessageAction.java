/*
 * Forwards the activity list in a holiday activity message to an injected GameActivityHolidayDo
 * handler. One instance is created eagerly and shared through getInstance. Its handler must be set
 * through the setter before doAction runs; otherwise doAction throws NoInitDoActionException.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.GameActivityHolidayDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.activity.GameActivityHolidayMessage;
import com.nortetra.pojo.activity.GameActivity;

import java.util.List;

public class GameActivityHolidayMessageAction extends
		AbstractAction<GameActivityHolidayMessage> {
	private static GameActivityHolidayMessageAction action = new GameActivityHolidayMessageAction();
	/**
	 * Stays null until setGameActivityHolidayDoImpl is called, and doAction checks it on every
	 * call.
	 */
	private GameActivityHolidayDo gameActivityHolidayDoImpl;

	public static GameActivityHolidayMessageAction getInstance() {
		return action;
	}

	public void setGameActivityHolidayDoImpl(
			GameActivityHolidayDo gameActivityHolidayDoImpl) {
		this.gameActivityHolidayDoImpl = gameActivityHolidayDoImpl;
	}

	@Override
	public void doAction(GameActivityHolidayMessage message)
			throws NoInitDoActionException {
		if (gameActivityHolidayDoImpl==null) {
			throw new NoInitDoActionException(GameActivityHolidayDo.class);
		}
		List<GameActivity> gameActivities = message.getActivityList();
		// The list goes to the handler as is; no null or empty check is made here.
		gameActivityHolidayDoImpl.doGameActities(gameActivities);
		
	}
}
