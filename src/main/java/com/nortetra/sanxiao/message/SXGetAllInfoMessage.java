/*
 * Carries the request and reply for loading a player's full information on entering the game,
 * tagged with MessageConstant.SX_ALLINFO. The caller sets mac, gameId, gameVersion and channel,
 * and decode copies them into a parameter map. encode then reads the reply from an IoBuffer into
 * fields that the getters expose. Star and prop lists arrive as colon-joined strings and are split
 * into int arrays only when the getters are called.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.util.Utils;

import java.util.Map;

/**
 * 进入游戏获取所有个人信息的message
 */
public class SXGetAllInfoMessage  extends AbstractMessage {

	public SXGetAllInfoMessage() {
    	super(MessageConstant.SX_ALLINFO);
	}
	private String mac;
	private int gameId;
	private String gameVersion;
	private String channel;
	
	
	private int physical;
	private int gold;
	private int pebbel;
	private String star;
	private String props;
	private boolean todayIsShare;
	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac",this.mac);
		map.put("gameId", this.gameId);
		map.put("channel", this.channel);
		map.put("gameVersion", this.gameVersion);
	}

	@Override
	public void encode(IoBuffer buffer) {
		this.physical = buffer.getInt();
		this.gold = buffer.getInt();
		this.pebbel = buffer.getInt();
		this.star = buffer.getString();
		this.props = buffer.getString();
		this.todayIsShare = buffer.getBoolean();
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
	public int getPhysical() {
		return physical;
	}
	public int getGold() {
		return gold;
	}
	public int getPebbel() {
		return pebbel;
	}
	public boolean isTodayIsShare() {
		return todayIsShare;
	}
	public int[] getStars() {
		// Returns null, not an empty array, when star is null, blank or the text "null". Otherwise
		// "3:2:1" is split into "3", "2" and "1", and each part is parsed with Utils.parseInt.
		int[] tmp = null;
		if(this.star!=null&&!"".equals(this.star.trim())&&!"null".equals(this.star.trim())){
			String[] strs = this.star.split(":");
			tmp = new int[strs.length];
			for(int i=0;i<strs.length;i++){
				tmp[i]= Utils.parseInt(strs[i]);
			}
		}
		return tmp;
	}
	public int[] getProp() {
		// Follows the same rules as getStars but applies them to props, so a null or blank value
		// gives null and callers must check the result before using it.
		int[] tmp = null;
		if(this.props!=null&&!"".equals(this.props.trim())&&!"null".equals(this.props.trim())){
			String[] strs = this.props.split(":");
			tmp = new int[strs.length];
			for(int i=0;i<strs.length;i++){
				tmp[i]= Utils.parseInt(strs[i]);
			}
		}
		return tmp;
	}
	@Override
	public String toString() {
		return "SXGetAllInfoMessage [mac=" + mac + ", gameId=" + gameId
				+ ", gameVersion=" + gameVersion + ", channel=" + channel
				+ ", physical=" + physical + ", gold=" + gold + ", pebbel="
				+ pebbel + ", star=" + star + ", props=" + props + ", todayIsShare=" + todayIsShare + "]";
	}


}
