/*
 * Claims a share reward. Decode puts the mac, game id and channel into the map, and encode reads
 * the reply as one string into backMsg.
 */
package com.nortetra.message.activity;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 分享奖励消息
 * 
 */
public class GameActivityShareMessage extends AbstractMessage {
	
	private String mac = "";
	private int gameId;
	private String channel = "";
	/**
	 * Null until encode has read the reply.
	 */
	private String backMsg;

	public GameActivityShareMessage() {
		super(MessageConstant.FISH_SHARE);
	}
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("channel", channel);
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
	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getBackMsg() {
		return backMsg;
	}
	
}
