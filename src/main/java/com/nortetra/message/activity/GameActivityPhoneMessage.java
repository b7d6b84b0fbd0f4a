/*
 * Submits a phone number for an activity. Decode copies the mac, game id, channel and phone into
 * the map. Encode stores the single string the reply carries in backMsg.
 */
package com.nortetra.message.activity;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 提交手机号活动消息
 */
public class GameActivityPhoneMessage extends AbstractMessage {
	
	private String mac = "";
	private int gameId;
	private String phone = "";
	private String channel = "";
	/**
	 * Stays null until encode runs, so getBackMsg returns null before a reply is read.
	 */
	private String backMsg;

	public GameActivityPhoneMessage() {
		super(MessageConstant.SUMIT_PHONE);
	}
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("channel", channel);
		map.put("phone", phone);
	}

	public void encode(IoBuffer in) {
		backMsg = in.getString();
	}
	
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getBackMsg() {
		return backMsg;
	}
	
}
