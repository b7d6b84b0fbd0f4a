package com.nortetra.mfnt.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 签到
 */
public class MfntSignUpMessage extends AbstractMessage {

	// 玩家id
	private int userId;
	// 签到类型：MfntManager.NORMAL 或 MfntManager.MANUAL
	private int signType;
	// 签到结果：MfntManager.Errno*
	private int errno;

	public MfntSignUpMessage() {
		super(MessageConstant.MFNT_SIGN_UP);
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setSignType(int signType) {
		this.signType = signType;
	}

	public int getErrno() {
		return errno;
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("signType", signType);
	}

	@Override
	public void encode(IoBuffer in) {
		this.errno = in.getInt();
	}

}
