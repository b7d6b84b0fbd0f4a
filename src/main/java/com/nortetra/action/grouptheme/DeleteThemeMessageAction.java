/*
 * Handles a delete-theme response. On state 1 the theme is removed from GroupsManager if the
 * manager is initialised, and the delete callback then receives the state. The callback is checked
 * first, so a missing callback throws before the cache changes.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IDeleteThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.DeleteThemeMessage;

/**
 * 删除主题响应
 * 
 * 
 */
public class DeleteThemeMessageAction extends AbstractAction<DeleteThemeMessage> {
	
	private static DeleteThemeMessageAction action = new DeleteThemeMessageAction();

	public static DeleteThemeMessageAction getInstance() {
		return action;
	}
	
	private IDeleteThemeDo deleteThemeDoImpl;

	public void setDeleteThemeDoImpl(IDeleteThemeDo deleteThemeDoImpl) {
		this.deleteThemeDoImpl = deleteThemeDoImpl;
	}

	@Override
	public void doAction(DeleteThemeMessage t) throws NoInitDoActionException {
		if(deleteThemeDoImpl==null)
			throw new NoInitDoActionException(IDeleteThemeDo.class);
		int state = t.getState();
		// 更新manger
		if (state == 1) {
			if (GroupsManager.getInstance().isInit()) {
				GroupsManager.getInstance().deleteTheme(t.getThemeId());
			}
		}
		// Reached for every state, including when the deletion was skipped because the manager was
		// not initialised.
		deleteThemeDoImpl.doDeleteTheme(state);
	}

}
