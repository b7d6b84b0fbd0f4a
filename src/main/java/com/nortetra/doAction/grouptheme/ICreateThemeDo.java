/*
 * Single-method contract that passes one GroupTheme object to the implementer.
 */
package com.nortetra.doAction.grouptheme;

import com.nortetra.pojo.GroupTheme;

public interface ICreateThemeDo {
	
	void doCreateTheme(GroupTheme groupTheme);
	
}
