/*
 * Handles a theme-detail response by looking the theme up in GroupsManager rather than reading it
 * from the message. State 1 passes the cached theme for the message's theme id to the callback,
 * and any other state passes null, so the callback must accept null.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IThemeDetailDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.ThemeDetailMessage;
import com.nortetra.pojo.GroupTheme;

/**
 * 获取主题详情响应
 * 
 * 
 */
public class ThemeDetailMessageAction extends AbstractAction<ThemeDetailMessage> {

	private static ThemeDetailMessageAction action = new ThemeDetailMessageAction();

	public static ThemeDetailMessageAction getInstance() {
		return action;
	}

	private IThemeDetailDo themeDetailDoImpl;

	public void setThemeDetailDoImpl(IThemeDetailDo themeDetailDoImpl) {
		this.themeDetailDoImpl = themeDetailDoImpl;
	}

	@Override
	public void doAction(ThemeDetailMessage t) throws NoInitDoActionException {
		if (themeDetailDoImpl == null)
			throw new NoInitDoActionException(IThemeDetailDo.class);
		if (t.getState() == 1) {
			int themeId = t.getThemeId();
			// The message supplies only the id here, and the theme passed on is whatever the
			// manager holds for that id.
			GroupTheme groupTheme = GroupsManager.getInstance().getThemeById(themeId);
			themeDetailDoImpl.doThemeDetail(groupTheme);
		} else
			themeDetailDoImpl.doThemeDetail(null);
	}

}
