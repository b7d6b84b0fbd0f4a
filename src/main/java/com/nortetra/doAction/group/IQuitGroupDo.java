package com.nortetra.doAction.group;

public interface IQuitGroupDo {
	/**
	 * 退出公会
	 * @param state
	 */
	void doQuitGroup(int state);
}
