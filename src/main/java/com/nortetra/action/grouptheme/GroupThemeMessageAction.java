/*
 * Handles a theme-list response. A non-empty list is merged into GroupsManager when it is
 * initialised. The callback then receives the manager's themes for the message's group id, not the
 * received list. As a result, an empty list or an uninitialised manager still passes on whatever
 * the manager returns for that group.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IGroupTheme;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.GroupThemeMessage;
import com.nortetra.pojo.GroupTheme;

import java.util.List;

/**
 * 获取帮派主题列表响应
 * 
 */
public class GroupThemeMessageAction extends AbstractAction<GroupThemeMessage> {

	private static GroupThemeMessageAction action = new GroupThemeMessageAction();

	private IGroupTheme groupThemeImpl;

	@Override
	public void doAction(GroupThemeMessage t) throws NoInitDoActionException {
		if (groupThemeImpl == null)
			throw new NoInitDoActionException(IGroupTheme.class);
		List<GroupTheme> themeList = t.getThemeList();
		// 更新manager
		if (!themeList.isEmpty()) {
			if (GroupsManager.getInstance().isInit()) {
				GroupsManager.getInstance().addTheme(themeList);
			}
		}
		groupThemeImpl.doGroupTheme(GroupsManager.getInstance().getGroupTheme(t.getGroupId()));
	}

	public void setGroupThemeImpl(IGroupTheme groupThemeImpl) {
		this.groupThemeImpl = groupThemeImpl;
	}

	public static GroupThemeMessageAction getInstance() {
		return action;
	}

}
