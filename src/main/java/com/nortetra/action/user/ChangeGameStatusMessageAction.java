/*
 * Applies a game-status change reported for a friend. When the message state is 1 and the id is
 * not the logged-in user's, the cached Friend from FriendsManager gets the new status and a
 * display text. IChangeGameStatusDo is then told the id and that text. Other states, the user's
 * own id and ids with no friend entry are ignored.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.common.GameConstants;
import com.nortetra.doAction.user.IChangeGameStatusDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.user.ChangeGameStatusMessage;
import com.nortetra.pojo.Friend;
import com.nortetra.pojo.User;

/**
 * 改变游戏状态
 * 
 * 
 */
public class ChangeGameStatusMessageAction extends
		AbstractAction<ChangeGameStatusMessage> {
	private static ChangeGameStatusMessageAction action = new ChangeGameStatusMessageAction();
	private IChangeGameStatusDo changeGameStatusDoImpl;

	public static ChangeGameStatusMessageAction getInstance() {
		return action;
	}

	public void setChangeGameStatusDoImpl(IChangeGameStatusDo changeGameStatusDo) {
		this.changeGameStatusDoImpl = changeGameStatusDo;
	}

	@Override
	public void doAction(ChangeGameStatusMessage msg)
			throws NoInitDoActionException {
		// The handler check is inside this branch, so a missing handler raises
		// NoInitDoActionException only for state 1.
		if (msg.getState() == 1) {
			if (changeGameStatusDoImpl == null) {
				throw new NoInitDoActionException(IChangeGameStatusDo.class);
			}
			int gameStatus = msg.getGameStatus();
			int id = msg.getUserId();
			if (id != GameClient.getInstance().getUser().getId()) {
				Friend friend = FriendsManager.getInstance().getFrind(id);
				if (friend != null) {
					User user = friend.getFriend();
					String showinfo = "";
					// In game, the display text comes from the message; for any other status value
					// the friend's stored mood is reused as the text.
					if (gameStatus == GameConstants.USER_GAME_STATUS_INGAME) {
						showinfo = msg.getShowInfo();
					}else{
						showinfo = user.getMood();
					}
					user.setGameStatus(gameStatus);
					user.setShowInfo(showinfo);
					changeGameStatusDoImpl.doChangeGameStatus(id, showinfo);
				}
			}
		}
	}
}
