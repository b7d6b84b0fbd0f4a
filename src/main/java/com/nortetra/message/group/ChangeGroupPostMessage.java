/*
 * Asks to change a member's post in a group: decode sends the four ids as boxed Integers, and
 * encode reads a status byte, plus the group and post when the state is 2.
 */
package com.nortetra.message.group;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * @description :改变普通成员的权限
 */
public class ChangeGroupPostMessage extends AbstractMessage {
	private int userId;
	private int memberId;
	private int groupId;
	private int postType;
	private byte state;
	
	public ChangeGroupPostMessage(){
		super(MessageConstant.CHANGE_GROUP_POST_MSG);
	}

	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("userId", userId);
		paramMap.put("groupId", groupId);
		paramMap.put("memberId", memberId);
		paramMap.put("postType", postType);
	}

	@Override
	public void encode(IoBuffer in) {
		state = in.getByte();
		// With state 2 an int group id and a byte post type follow and replace the requested
		// values; for any other state the fields keep what the caller set.
		if(state == 2){//失败
			groupId = in.getInt();
			// The byte is widened to int, so post types read here lie between -128 and 127.
			postType = in.getByte();
		}
	}

	public int getPostType() {
		return postType;
	}

	public void setPostType(int postType) {
		this.postType = postType;
	}

	public byte getState() {
		return state;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getGroupId() {
		return groupId;
	}
}
