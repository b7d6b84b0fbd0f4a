/*
 * A group-join request message tagged with type 3. After the base header it reads the requester's
 * id and then the group id, which are exposed through read-only getters.
 */
package com.nortetra.pojo.system;

import com.nortetra.io.IoBuffer;

/**
 * 申请加入群系统消息
 * 
 * 
 */
public class RequestGroupSystemInfo extends AbstractSystemInfo {
	private int requestId;
	private int groupId;

	public RequestGroupSystemInfo() {
		type = 3;
	}

	/**
	 * 信息解码
	 * 
	 * @param in
	 */
	@Override
	public void encode(IoBuffer in) {
		super.encode(in);
		requestId = in.getInt();
		groupId = in.getInt();
	}

	public int getGroupId() {
		return groupId;
	}

	public int getRequestId() {
		return requestId;
	}
}
