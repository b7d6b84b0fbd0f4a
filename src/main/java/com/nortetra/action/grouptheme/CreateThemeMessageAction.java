/*
 * Handles a create-theme response. When the new theme is non-null and GroupsManager is
 * initialised, the theme is added there, and the callback then receives the theme as sent, which
 * may be null. The callback check runs before any model change, so a missing callback throws
 * first.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.ICreateThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.CreateThemeMessage;
import com.nortetra.pojo.GroupTheme;

public class CreateThemeMessageAction extends AbstractAction<CreateThemeMessage> {

	private static CreateThemeMessageAction action = new CreateThemeMessageAction();

	/**
	 * Stays null until setCreateThemeImpl is called, and doAction refuses to run while it is null.
	 */
	private ICreateThemeDo createThemeImpl = null;

	public static CreateThemeMessageAction getInstance() {
		return action;
	}

	public void setCreateThemeImpl(ICreateThemeDo createThemeImpl) {
		this.createThemeImpl = createThemeImpl;
	}

	@Override
	public void doAction(CreateThemeMessage t) throws NoInitDoActionException {
		if (createThemeImpl == null)
			throw new NoInitDoActionException(ICreateThemeDo.class);
		GroupTheme groupTheme = t.getGroupTheme();
		// 更新manager
		if(groupTheme != null && GroupsManager.getInstance().isInit()){
			GroupsManager.getInstance().addTheme(groupTheme);
		}
		createThemeImpl.doCreateTheme(groupTheme);
	}

}
