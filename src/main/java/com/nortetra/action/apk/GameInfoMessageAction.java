/*
 * Hands the game info list from a GameInfoMessage to the GameInfoManager singleton for
 * initialization. It needs no injected handler, so doAction declares no checked exception.
 */
package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.manager.GameInfoManager;
import com.nortetra.message.apk.GameInfoMessage;

/**
 * 接收游戏配置的消息<br>
 * 功能说明：接收后初始化 <br/>
 * 
 * 
 */
public class GameInfoMessageAction extends AbstractAction<GameInfoMessage> {
	private static GameInfoMessageAction action = new GameInfoMessageAction();

	@Override
	public void doAction(GameInfoMessage message) {
		GameInfoManager.getInstance().initGameInfo(
				message.getGameinfoList());
	}

	public static GameInfoMessageAction getInstance() {
		return action;
	}
}
