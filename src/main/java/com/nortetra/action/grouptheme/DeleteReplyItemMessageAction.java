/*
 * Handles a delete-reply response. After checking that the callback is set, state 1 removes the
 * reply with the given theme id and reply id from GroupsManager, and the callback then receives
 * the state, whatever the outcome.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IDeleteReplyDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.DeleteReplyItemMessage;

/**
 * 删除回复响应
 * 
 * 
 */
public class DeleteReplyItemMessageAction extends AbstractAction<DeleteReplyItemMessage> {

	private static DeleteReplyItemMessageAction action = new DeleteReplyItemMessageAction();

	public static DeleteReplyItemMessageAction getInstance() {
		return action;
	}

	private IDeleteReplyDo deleteReplyDoImpl;

	public void setDeleteReplyDoImpl(IDeleteReplyDo deleteReplyDoImpl) {
		this.deleteReplyDoImpl = deleteReplyDoImpl;
	}

	@Override
	public void doAction(DeleteReplyItemMessage t) throws NoInitDoActionException {
		if (deleteReplyDoImpl == null)
			throw new NoInitDoActionException(IDeleteReplyDo.class);
		int state = t.getState();
		// 更新mangeger
		if (state == 1) {
			int themeId = t.getThemeId();
			int replyId = t.getReplyId();
			GroupsManager.getInstance().deleteReply(themeId, replyId);
		}
		// Also called for failure states, so the callback decides how to report any state other
		// than 1.
		deleteReplyDoImpl.doDeleteReply(state);
	}

}
