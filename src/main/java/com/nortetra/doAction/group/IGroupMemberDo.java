package com.nortetra.doAction.group;

import com.nortetra.pojo.UserGroup;

import java.util.List;

public interface IGroupMemberDo {
	/**
	 * 公会成员
	 * @param groupId
	 * @param onlineNum
	 * @param userGroups
	 */
	void doGroupMember(int groupId,int onlineNum, List<UserGroup> userGroups);
}
