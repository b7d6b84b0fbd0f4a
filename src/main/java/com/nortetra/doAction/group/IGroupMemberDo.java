package com.nortetra.doAction.group;

import com.nortetra.pojo.UserGroup;

import java.util.List;

public interface IGroupMemberDo {
	/**
	 * 公会成员
	 * @param groupId
	 * @param myPermission
	 * @param userGroups
	 */
	void doGroupMember(int groupId,int myPermission, List<UserGroup> userGroups);
}
