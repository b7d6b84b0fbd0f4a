/*
 * Single-method contract that delivers a list of GroupTheme objects to the implementer.
 */
package com.nortetra.doAction.grouptheme;

import com.nortetra.pojo.GroupTheme;

import java.util.List;

public interface IGroupTheme {
	
	void doGroupTheme(List<GroupTheme> groupThemes);
	
}
