package com.nortetra.fish.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 赠送飞入消息
 */
public class GiftFlowMessage extends AbstractMessage {

	private String mac;
	private String phone;
	private String msg;

	public GiftFlowMessage() {
		super(MessageConstant.FISH_GIFT_FLOW_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("phone", phone);
	}

	@Override
	public void encode(IoBuffer in) {
		this.msg = in.getString();
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMsg() {
		return msg;
	}

}
