package com.nortetra.newfj.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 获取随机昵称
 */
public class GetRandomNickNameMessage extends AbstractMessage {
	private String nickName;

	public String getNickName() {
		return nickName;
	}

	/**
	 * 构造方法
	 */
	public GetRandomNickNameMessage() {
		super(MessageConstant.GET_RANDOM_NICKNAME);
	}

	@Override
	public void decode(Map<String, Object> map) {
	}

	@Override
	public void encode(IoBuffer in) {
		this.nickName = in.getString();
	}

}
