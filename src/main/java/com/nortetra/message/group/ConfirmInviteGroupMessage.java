/*
 * Answers a group invitation: decode sends the user id, group id, agree flag and isSelf as
 * strings, and encode reads a status byte and, on 1, the joined UserGroup.
 */
package com.nortetra.message.group;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserGroup;

import java.util.Map;

/**
 * @description :答应或拒绝家族邀请
 */
public class ConfirmInviteGroupMessage extends AbstractMessage {
	
	private int userId;
	private int groupId;
	//0:同意  1:拒绝
	private byte isAgree = -1;
	private byte state;
	private UserGroup userGroup = null;
	private int isSelf = 0;
	
	public ConfirmInviteGroupMessage() {
		super(MessageConstant.CONFIRM_INVITE_MSG);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("userId",userId+"");
		paramMap.put("groupId", groupId+"");
		// Without setIsAgree the flag goes out as -1, and without setIsSelf isSelf goes out as 0.
		paramMap.put("isAgree", isAgree +"");
		paramMap.put("isSelf", isSelf +"");
	}

	@Override
	public void encode(IoBuffer in) {
		state = in.getByte();
		// Any state other than 1 reads nothing more, leaving userGroup null.
		if(state == 1){//成功
			userGroup = new UserGroup();
			userGroup.init(in);
		}
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public void setIsAgree(byte isAgree) {
		this.isAgree = isAgree;
	}
	public UserGroup getUserGroup() {
		return userGroup;
	}
	public byte getState() {
		return state;
	}
	public void setIsSelf(int isSelf) {
		this.isSelf = isSelf;
	}
}
