package com.nortetra.message.system;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 行为日志
 */
public class LogActionMessage extends AbstractMessage {
	private String type;
	private String log;
	private String version;

	public LogActionMessage() {
		super(MessageConstant.LOG_ACTION_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("type", type);
		map.put("log", log);
		map.put("version", version);
	}

	@Override
	public void encode(IoBuffer in) {
		// 无返回内容
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
