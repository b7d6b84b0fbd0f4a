/*
 * Message for sign up info. decode sends only userId. encode reads an int day count, then one
 * MfntSignUp record into the object made in the constructor.
 */
package com.nortetra.mfnt.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.mfnt.pojo.MfntSignUp;

import java.util.Map;

public class MfntGetSignUpInfo extends AbstractMessage {
	private int userId;
	/**
	 * Has no setter; only encode assigns it, so it stays 0 until a reply is read.
	 */
	private int monthDays;
	private MfntSignUp signUpInfo;

	public MfntGetSignUpInfo() {
		super(MessageConstant.MFNT_GET_SIGN_UP_INFO);
		this.signUpInfo = new MfntSignUp();
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getMonthDays() {
		return monthDays;
	}

	public MfntSignUp getSignUpInfo() {
		return signUpInfo;
	}

	public void setSignUpInfo(MfntSignUp signUpInfo) {
		this.signUpInfo = signUpInfo;
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
	}

	@Override
	public void encode(IoBuffer in) {
		// Read before the record, because the buffer holds the count first and MfntSignUp.encode
		// continues from where this read stops.
		this.monthDays = in.getInt();
		this.signUpInfo.encode(in);
	}
}
