/*
 * Handles an edit response for a theme or a reply. On state 1 the cached theme's title and content
 * are replaced in GroupsManager when it is initialised, no matter who made the edit. The callback
 * runs only when the editor's id matches the current client user, so edits made by others update
 * the cache without notifying.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IEditorThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.EditorThemeMessage;

/**
 * 修改主题或回复响应
 * 
 * 
 */
public class EditorThemeMessageAction extends AbstractAction<EditorThemeMessage> {

	private static EditorThemeMessageAction action = new EditorThemeMessageAction();

	private IEditorThemeDo editorThemeDoImpl;

	@Override
	public void doAction(EditorThemeMessage t) throws NoInitDoActionException {

		if (editorThemeDoImpl == null)
			throw new NoInitDoActionException(IEditorThemeDo.class);
		// Compared with GameClient's current user below. For example, a response with userId 7
		// reaches the callback only on the client whose user id is 7.
		int userId = t.getUserId();// 修改者id
		int themeId = t.getThemeId();
		String title = t.getTitle();
		String content = t.getContent();
		int state = t.getState();
		// update
		if (state == 1) {
			if (GroupsManager.getInstance().isInit()) {
				GroupsManager.getInstance().updateTheme(themeId, title, content);
			}
		}
		// 是自己执行
		if (userId == GameClient.getInstance().getUser().getId()) {
			editorThemeDoImpl.doEditorTheme(state);
		}
	}

	public void setEditorThemeDoImpl(IEditorThemeDo editorThemeDoImpl) {
		this.editorThemeDoImpl = editorThemeDoImpl;
	}

	public static EditorThemeMessageAction getInstance() {
		return action;
	}

}
