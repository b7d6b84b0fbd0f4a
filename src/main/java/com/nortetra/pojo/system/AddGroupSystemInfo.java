/*
 * A group-join system message tagged with type 2. Decoding reads the base header and then two
 * ints: the sender id, followed by the group id.
 */
package com.nortetra.pojo.system;

import com.nortetra.io.IoBuffer;

/**
 * 加入群系统消息
 * 
 */
public class AddGroupSystemInfo extends AbstractSystemInfo {

	private int sendId;
	private int groupId;

	public AddGroupSystemInfo() {
		type = 2;
	}

	/**
	 * 信息解码
	 * 
	 * @param in
	 */
	@Override
	public void encode(IoBuffer in) {
		// The base fields come first in the stream, so super.encode must run before the two int
		// reads.
		super.encode(in);
		sendId = in.getInt();
		groupId = in.getInt();
	}

	public int getGroupId() {
		return groupId;
	}

	public int getSendId() {
		return sendId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setSendId(int sendId) {
		this.sendId = sendId;
	}

}
