/*
 * Receives one pushed system message; no parameters are sent. encode reads a type byte, has
 * AbstractSystemInfo.getSystemMessage pick the matching info object, and lets that object read the
 * rest, the same layout as each entry in SystemInfoListMessage.
 */
package com.nortetra.message.system;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.system.AbstractSystemInfo;

import java.util.Map;

/**
 * 单条系统消息
 */
public class SystemMessage extends AbstractMessage {

	/**
	 * 系统消息
	 */
	private AbstractSystemInfo systemInfo;

	public SystemMessage() {
		super(MessageConstant.SYSTEN_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
	}

	@Override
	public void encode(IoBuffer in) {
		int type = in.getByte();
		systemInfo = AbstractSystemInfo.getSystemMessage(type);
		systemInfo.encode(in);
	}

	public AbstractSystemInfo getSystemInfo() {
		return systemInfo;
	}

}
