/*
 * Lists groups: decode adds no parameters, and encode reads an int count then, for each group, its
 * id, name and theme number into groupList.
 */
package com.nortetra.message.group;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description :查找家族
 */
public class FindGroupMessage extends AbstractMessage {
	private List<Group> groupList = new ArrayList<Group>();
	public FindGroupMessage() {
		super(MessageConstant.FIND_GROUP_MSG);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {}

	@Override
	public void encode(IoBuffer in) {
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			Group group = new Group();
			// Field order in the buffer is id int, name string, theme int; reading them out of
			// order would misalign every later group.
			group.setId(in.getInt());
			group.setName(in.getString());
			group.setThemeNum(in.getInt());
			groupList.add(group);
		}
	}
	public List<Group> getGroupList() {
		return groupList;
	}
}
