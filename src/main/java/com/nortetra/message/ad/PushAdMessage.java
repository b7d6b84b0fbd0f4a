/*
 * Requests an ad to show. Decode sends the game id, mac, type and channel. Encode reads a success
 * flag and, only when it is true, fills the preallocated adData from the buffer.
 */
package com.nortetra.message.ad;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.AdData;

import java.util.Map;

/**
 * 推送广告信息
 * 
 */
public class PushAdMessage extends AbstractMessage {
	
	private int gameId;
	/**
	 * Created up front so getAdData never returns null. When the reply's flag is false, its fields
	 * are not read from the buffer.
	 */
	private AdData adData = new AdData();
	private boolean isSuccess = false;
	private String mac;
	private int type;
	private int channel;

	public PushAdMessage() {
		super(MessageConstant.PUSH_AD_MSG);
	}
	public void decode(Map<String, Object> map) {
		map.put("gameId", gameId);
		map.put("mac", mac);
		map.put("type", type);
		map.put("channel", channel);
	}

	public void encode(IoBuffer in) {
		isSuccess = in.getBoolean();
		if (isSuccess) {
			adData.encode(in);
		}
	}
	
	public AdData getAdData() {
		return adData;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public boolean isSuccess() {
		return isSuccess;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}
}
