/*
 * Hands the activity list in a GameActivityMessage to an injected IGameActivityDo handler. One
 * instance is created eagerly and shared through getInstance. Its handler must be set before
 * doAction; otherwise doAction throws NoInitDoActionException naming IGameActivityDo.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.IGameActivityDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.activity.GameActivityMessage;
import com.nortetra.pojo.activity.GameActivity;

import java.util.List;

/**
 * 游戏活动处理<br/>
 * 功能说明：<br/>
 * 将活动数据交与外部接口处理
 * 
 */
public class GameActivityMessageAction extends
		AbstractAction<GameActivityMessage> {
	private static GameActivityMessageAction action = new GameActivityMessageAction();
	private IGameActivityDo gameActivityDoImpl;

	public static GameActivityMessageAction getInstance() {
		return action;
	}

	public void setGameActivityDoImpl(IGameActivityDo gameActivityDoImpl) {
		this.gameActivityDoImpl = gameActivityDoImpl;
	}

	@Override
	public void doAction(GameActivityMessage message)
			throws NoInitDoActionException {
		if (gameActivityDoImpl == null) {
			throw new NoInitDoActionException(IGameActivityDo.class);
		}
		List<GameActivity> activityList = message.getActivityList();
		// The list is passed on unchanged, even if it is empty or null.
		gameActivityDoImpl.doGameActivity(activityList);
	}
}
