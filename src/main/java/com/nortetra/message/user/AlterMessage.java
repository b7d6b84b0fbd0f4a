/*
 * Server-pushed alert. Nothing is sent, and encode reads one string that getAlterMsg returns for
 * display.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 命令对应处理类：@Action{id=6,desc="弹出提示框"}
 */
public class AlterMessage extends AbstractMessage {
	/**
	 * Null until a reply has been read.
	 */
	private String alterMsg;

	public AlterMessage() {
		super(MessageConstant.ALTER_MSG);
	}

	public String getAlterMsg() {
		return alterMsg;
	}


	@Override
	public void decode(Map<String, Object> map) {
	}
	
	@Override
	public void encode(IoBuffer in) {
		alterMsg=in.getString();
	}
}
