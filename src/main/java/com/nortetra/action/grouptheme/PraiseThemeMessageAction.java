/*
 * Handles a praise response. On state 1 with an initialised GroupsManager, the theme id and number
 * from the message are passed to GroupsManager.praiseTheme, and the callback then receives the
 * state. The callback check runs first, so the callback must be set before any response arrives.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IPraiseThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.PraiseThemeMessage;

/**
 * 主题点赞响应
 * 
 * 
 */
public class PraiseThemeMessageAction extends AbstractAction<PraiseThemeMessage> {
	
	private static PraiseThemeMessageAction action = new PraiseThemeMessageAction();

	public static PraiseThemeMessageAction getInstance() {
		return action;
	}
	
	private IPraiseThemeDo praiseThemeDoImpl;


	public void setPraiseThemeDoImpl(IPraiseThemeDo praiseThemeDoImpl) {
		this.praiseThemeDoImpl = praiseThemeDoImpl;
	}


	@Override
	public void doAction(PraiseThemeMessage t) throws NoInitDoActionException {
		if(praiseThemeDoImpl==null)
			throw new NoInitDoActionException(IPraiseThemeDo.class);
		int state = t.getState();
		// update 
		if (state == 1) {
			if (GroupsManager.getInstance().isInit()) {
				GroupsManager.getInstance().praiseTheme(t.getThemeId(), t.getNum());
			}
		}
		// Called for every state, so failures reach the callback without touching the cache.
		praiseThemeDoImpl.doPraiseTheme(state);
	}

}
