package com.nortetra.message.cs;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 购买道具
 */
public class CsBuyItemMessage extends AbstractMessage {

	private String mac;
	private int type;	// 道具类型
	private int num;	// 数量
	private int state;	// 购买结果

	public CsBuyItemMessage() {
		super(MessageConstant.CS_BUYITEM_MESSAGE);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", this.mac);
		map.put("type", this.type);
	}

	@Override
	public void encode(IoBuffer in) {
		this.mac = in.getString();
		this.type = in.getInt();
		this.num = in.getInt();
		this.state = in.getInt();
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getNum() {
		return num;
	}

	public int getState() {
		return state;
	}

}
