/*
 * Completes a user's profile. decode sends id, nickname, sex, age, email and phone. encode reads a
 * state byte and, when it is 1, reads the stored profile back in the order nickname, sex, email,
 * age, phone.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 命令对应处理类：@Action{id=5,desc="完善用户信息"}
 *
 */
public class CompleteInfoMessage extends AbstractMessage{

	// 用户id。
	private int userId;
	// 昵称
	private String nickName;
	// 性别 男性：1 女性：0 
	private byte sex;
	// 电子邮件
	private String email;
	// 年龄
	private int age;
	// 手机号码
	private String phone;
	/*  0:昵称中含有屏蔽字
	      1.完善信息成功
	      2.完善信息出错
	      */
	private byte state;

	public CompleteInfoMessage() {
		super(MessageConstant.COMPLETE_INFO_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId",""+userId);
		// String fields are put as is, so any left unset go into the map as null, while numeric
		// fields are turned into strings.
		map.put("nickName",nickName);
		map.put("sex",""+sex);
		map.put("age",""+age);
		map.put("email",email);
		map.put("phone",phone);
	}

	@Override
	public void encode(IoBuffer in) {
		state=in.getByte();
		// On state 1 the reply overwrites the fields set for the request, so the getters then
		// return what the server saved. For 0 or 2 the fields keep the values that were sent.
		if(state==1){
			nickName=in.getString();
			sex=in.getByte();
			email=in.getString();
			age=in.getInt();
			phone=in.getString();
		}
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setSex(byte sex) {
		this.sex = sex;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public byte getState() {
		return state;
	}

	public int getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public byte getSex() {
		return sex;
	}

	public String getEmail() {
		return email;
	}

	public int getAge() {
		return age;
	}

	public String getPhone() {
		return phone;
	}


}
