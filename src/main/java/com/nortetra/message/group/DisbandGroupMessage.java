/*
 * Disbands a group: decode sends userId and groupId as strings, and encode reads a status byte
 * and, when it is 1, the disbanded group's id.
 */
package com.nortetra.message.group;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * @description :解散家族
 */
public class DisbandGroupMessage extends AbstractMessage {
	
	private int userId;
	private int groupId;
	//0:失败  1:成功
	private int state;
	
	public DisbandGroupMessage() {
		super(MessageConstant.DISBAND_GROUP_MSG); 
	}
	
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("userId", userId+"");
		paramMap.put("groupId", groupId+"");
	}
	@Override
	public void encode(IoBuffer in) {
		// The byte is widened into the int state field.
		state = in.getByte();
		if(state == 1){//成功
			// Replaces the requested groupId; on other states the requested value remains.
			groupId = in.getInt();
		}
	}
	
	public int getState() {
		return state;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}


	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}


	public int getGroupId() {
		return groupId;
	}
}
