/*
 * Lists the groups a user belongs to: decode sends userId as a string, and encode reads an int
 * count then that many UserGroup records.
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
 * @description 我所加入的家族
 */
public class MyGroupMessage extends AbstractMessage {
	private int userId;
	private List<UserGroup> myGroups = new ArrayList<UserGroup>();
	public MyGroupMessage() {
		super(MessageConstant.MY_GROUP_MSG);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("userId", userId+"");
	}

	@Override
	public void encode(IoBuffer in) {
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			UserGroup ug = new UserGroup();
			// Each record is read with init, the same call the create and confirm-invite replies
			// use for their single UserGroup.
			ug.init(in);
			myGroups.add(ug);
		}
	}
	public List<UserGroup> getMyGroups() {
		return myGroups;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
}
