/*
 * Changes a password. decode sends the user id with the old and new passwords, and encode reads a
 * state byte followed, only when it is 1, by the new password string.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 命令对应处理类：@Action{id=4,desc="修改密码"}
 *
 */
public class ResetPasswordMessage extends AbstractMessage{

	// 原始密码
	private String oldPassword;
	// 新密码。
	private String newPassword;
	private int userId;
	// 0:修改密码出错（原始密码错误）
	//1:修改密码成功
	private byte state;
	
	public ResetPasswordMessage(){
		super(MessageConstant.RESET_PASSWORD_MSG);
	}
	@Override
	public void encode(IoBuffer in) {
		state=in.getByte();
		// On success newPassword is replaced by the server's copy; on 0 it keeps the value set for
		// the request.
		if(state==1){
		   newPassword=in.getString();
		}
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId",""+userId);
		map.put("oldPassword",oldPassword);
		map.put("newPassword",newPassword);
	}
	
	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}
	
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public byte getState() {
		return state;
	}
	public String getNewPassword() {
		return newPassword;
	}
	
	

}
