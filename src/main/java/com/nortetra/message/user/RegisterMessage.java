package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 注册命令
 */
public class RegisterMessage extends AbstractMessage {

	public RegisterMessage() {
		super(MessageConstant.REGISTER_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
	}

	@Override
	public void encode(IoBuffer in) {
	}

}
