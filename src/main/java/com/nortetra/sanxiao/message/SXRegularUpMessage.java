/*
 * Saves the player's current game state under MessageConstant.SX_GOLD. The caller fills the
 * identity and state fields through setters, and decode copies all eight into a parameter map.
 * encode then reads back one reply string.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 保存游戏信息
 */
public class SXRegularUpMessage extends AbstractMessage {
	public SXRegularUpMessage() {
    	super(MessageConstant.SX_GOLD);
	}

	private String mac;
	private int gameId;
	private String gameVersion;
	private String channel;
	
	
	private int physical;
	private int gold;
	private String props;
	private int pebbel;
	/**
	 * Starts as an empty string, so getMsg returns "" rather than null before encode runs.
	 */
	private String msg = "";
	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac",this.mac);
		map.put("gameId", this.gameId);
		map.put("channel", this.channel);
		map.put("gameVersion", this.gameVersion);
		map.put("physical", this.physical);
		map.put("gold", this.gold);
		map.put("props", this.props);
		map.put("pebbel", this.pebbel);
	}

	@Override
	public void encode(IoBuffer buffer) {
		this.msg = buffer.getString();
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setPhysical(int physical) {
		this.physical = physical;
	}
	public void setGold(int gold) {
		this.gold = gold;
	}
	public void setPebbel(int pebbel) {
		this.pebbel = pebbel;
	}
	public String getMsg() {
		return msg;
	}
	public void setProp(int[] pro) {
		// Null or empty input leaves props unchanged. Otherwise {5, 0, 2} becomes "5:0:2", which
		// is the format that getProp in SXGetAllInfoMessage splits.
		if(pro==null||pro.length<1){
			return ;
		}
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<pro.length;i++){
			sb.append(pro[i]);
			if(i<pro.length-1){
				sb.append(":");
			}
		}
		this.props = sb.toString();
	}

}
