/*
 * Handles a reply-to-theme response. On state 1 with GroupsManager initialised, the reply item
 * carried by the message is added to the cache. The callback then receives only the state, not the
 * item, and a missing callback throws before any update.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IReplyThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.ReplyThemeMessage;
import com.nortetra.pojo.ThemeItem;

/**
 * 主题回复响应
 * 
 * 
 */
public class ReplyThemeMessageAction extends AbstractAction<ReplyThemeMessage> {

	private static ReplyThemeMessageAction action = new ReplyThemeMessageAction();

	public static ReplyThemeMessageAction getInstance() {
		return action;
	}

	private IReplyThemeDo replyThemeImpl;

	public void setReplyThemeImpl(IReplyThemeDo replyThemeImpl) {
		this.replyThemeImpl = replyThemeImpl;
	}

	@Override
	public void doAction(ReplyThemeMessage t) throws NoInitDoActionException {
		if (replyThemeImpl == null)
			throw new NoInitDoActionException(IReplyThemeDo.class);
		int state = t.getState();
		// 跟新manager
		if (state == 1) {
			if (GroupsManager.getInstance().isInit()) {
				// Read only inside this branch, so the item of a failed reply, or of one that is
				// not cached, is never looked at.
				ThemeItem item = t.getThemeItem();
				GroupsManager.getInstance().addReplyItem(item);
			}
		}
		replyThemeImpl.doReplyTheme(state);
	}

}
