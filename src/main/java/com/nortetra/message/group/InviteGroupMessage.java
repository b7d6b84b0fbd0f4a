/*
 * Invites a user into a group: decode sends the inviter, invitee and group ids as strings, and
 * encode reads a status byte, a prompt string and, on state 2, a group id.
 */
package com.nortetra.message.group;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * @description :邀请好友加入家族
 */
public class InviteGroupMessage extends AbstractMessage {
	/**
	 * 邀请人
	 */
	private int inviteId;
	/**
	 * 被邀请人
	 */
	private int receiveId;
	/**
	 * 家族id
	 */
	private int groupId;
	private byte state;
	private String alterMsg;
	
	public InviteGroupMessage() {
		super(MessageConstant.INVITE_MEMBER_MSG);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
			paramMap.put("inviteId", inviteId+"");
			paramMap.put("receiveId", receiveId+"");
			paramMap.put("groupId", groupId+"");
	}
	@Override
	public void encode(IoBuffer in) {
		state = in.getByte();
		// The prompt string is read for every state, so it always comes before the optional group
		// id.
		alterMsg = in.getString(); 
		if(state == 2){
			// Only state 2 carries the id; it replaces the groupId set for the request.
			groupId = in.getInt();
		}
	}
	public byte getState() {
		return state;
	}
	public String getAlterMsg() {
		return alterMsg;
	}
	public void setInviteId(int inviteId) {
		this.inviteId = inviteId;
	}
	public void setReceiveId(int receiveId) {
		this.receiveId = receiveId;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public int getGroupId() {
		return groupId;
	}
}
