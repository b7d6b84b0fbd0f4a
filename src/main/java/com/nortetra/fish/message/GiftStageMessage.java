package com.nortetra.fish.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 赠送阶段消息
 */
public class GiftStageMessage extends AbstractMessage {

	private String mac;
	private int stage;		// 阶段
	private String name;	// 收货人
	private String phone;
	private String address;	// 收货地址

	private boolean ok;
	private String msg;

	public GiftStageMessage() {
		super(MessageConstant.FISH_STAGE_GIFT_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("stage", stage);
		map.put("name", name);
		map.put("phone", phone);
		map.put("address", address);
	}

	@Override
	public void encode(IoBuffer in) {
		this.ok = in.getBoolean();
		this.msg = in.getString();
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setStage(int stage) {
		this.stage = stage;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public boolean isOk() {
		return ok;
	}

	public String getMsg() {
		return msg;
	}

}
