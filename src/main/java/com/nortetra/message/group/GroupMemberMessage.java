/*
 * Fetches a group's members: decode sends groupId as a string, and encode reads the group id,
 * online count, member count and then each member.
 */
package com.nortetra.message.group;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description :家族成员
 */
public class GroupMemberMessage extends AbstractMessage {
	private int groupId;
	private List<UserGroup> members = new ArrayList<UserGroup>();
	private int onlineNum = 0;
	
	public GroupMemberMessage() {
		super(MessageConstant.GROUP_MEMBERS);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("groupId", groupId+"");
	}

	@Override
	public void encode(IoBuffer in) {
		// The reply repeats the group id, overwriting the requested one, then gives the online
		// count before the list size.
		groupId = in.getInt();
		onlineNum = in.getInt();
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			UserGroup ug = new UserGroup();
			// Each member is read with UserGroup.initMember rather than the init call the other
			// group replies use.
			ug.initMember(in);
			members.add(ug);
		}
	}
	public List<UserGroup> getMembers() {
		return members;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public int getOnlineNum() {
		return onlineNum;
	}
	public int getGroupId() {
		return groupId;
	}
}
