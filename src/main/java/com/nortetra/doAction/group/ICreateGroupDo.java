package com.nortetra.doAction.group;

public interface ICreateGroupDo {
	/**
	 * 创建公会
	 * @param groupId
	 */
	void doCreateGroup(int groupId);
}
