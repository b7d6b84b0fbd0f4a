package com.nortetra.pojo.system;

import com.nortetra.io.IoBuffer;

/**
 * 系统消息
 * 
 */
public abstract class AbstractSystemInfo {

	/**
	 * 消息类型 1：加好友 2：加入群 3：申请加入群 其他：默认
	 */
	protected int type;

	private String content;

	/**
	 * 根据类型创建系统消息
	 * 
	 * @param type
	 * @return
	 */
	public static AbstractSystemInfo getSystemMessage(int type) {
		switch (type) {
		case 1:
			return new AddFriendSystemInfo();
		case 2:
			return new AddGroupSystemInfo();
		case 3:
			return new RequestGroupSystemInfo();
		default:
			return new DefaultSystemInfo();
		}
	}

	/**
	 * 信息解码
	 * 
	 * @param in
	 */
	public void encode(IoBuffer in) {
		content = in.getString();
	}

	public int getType() {
		return type;
	}

}
