package com.nortetra.doAction.group;

public interface ICreateGroupDo {
	/**
	 * 创建公会
	 * @param state
	 */
	void doCreateGroup(int state);
}
