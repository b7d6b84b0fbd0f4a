/*
 * Sends a share request tagged with MessageConstant.SX_IS_SHARE. decode places the identity fields
 * and saveFlag into a parameter map, and encode reads a single boolean reply that isShare exposes.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 分享游戏 
 */
public class SXShareInfoMsg extends AbstractMessage {
	public SXShareInfoMsg() {
    	super(MessageConstant.SX_IS_SHARE);
	}
	private String mac;
	private int gameId;
	private String gameVersion;
	private String channel;
	/**
	 * Defaults to "1", so decode sends that value unless setSaveFlag replaces it.
	 */
	private String saveFlag ="1";
	private boolean isShare;
	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac",this.mac);
		// Sends gameId as a string, so 7 becomes "7".
		map.put("gameId", this.gameId+"");
		map.put("channel", this.channel);
		map.put("gameVersion", this.gameVersion);
		map.put("saveFlag", this.saveFlag);
	}

	@Override
	public void encode(IoBuffer buffer) {
		this.isShare = buffer.getBoolean(); 
	}
	
	public boolean isShare() {
		return isShare;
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
	public void setSaveFlag(String saveFlag) {
		this.saveFlag = saveFlag;
	}
}
