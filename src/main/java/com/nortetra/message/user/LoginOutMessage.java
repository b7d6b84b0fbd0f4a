/*
 * Logs a user out. decode sends the user id as a string, and the reply carries nothing to read, so
 * encode consumes no bytes.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 注销用户。
 * 命令对应处理类：@Action{id=15,desc="@see com.nortetra.action.user.LoginOutAction"}
 */
public class LoginOutMessage extends AbstractMessage{

	// 用户id。
	private int userId;

	
	public LoginOutMessage(){
		super(MessageConstant.LOGIN_OUT_MSG);
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", "" + userId);
	}

	@Override
	public void encode(IoBuffer in) {
	}
	
	

}
