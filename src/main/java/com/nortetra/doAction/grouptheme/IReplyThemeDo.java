/*
 * Single-method contract that reports only an integer state to the implementer.
 */
package com.nortetra.doAction.grouptheme;

public interface IReplyThemeDo {
	
	void doReplyTheme(int state);
	
}
