/*
 * Sends level information under MessageConstant.SX_STARS. setStars joins the star values into a
 * colon string, decode puts that string and the identity fields into a parameter map, and encode
 * reads a single reply string.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 发送 关卡信息 
 */
public class SXSmitImpInfoMessage extends AbstractMessage {
	public SXSmitImpInfoMessage() {
    	super(MessageConstant.SX_STARS);
	}
	private String mac;
	private int gameId;
	private String gameVersion;
	private String channel;
	
	private String star;
	
	/**
	 * Stays null until encode reads a reply.
	 */
	private String msg;

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac",this.mac);
		map.put("gameId", this.gameId);
		map.put("channel", this.channel);
		map.put("gameVersion", this.gameVersion);
		
		map.put("star", this.star);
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

	public String getMsg() {
		return msg;
	}

	
	public void setStars(int[] sta) {
		// Null or empty input leaves star unchanged, so decode may send null. Otherwise {3, 1, 0}
		// becomes "3:1:0".
		if(sta==null||sta.length<=0){
			return ;
		}
		StringBuffer sb=  new StringBuffer();
		for(int i=0;i<sta.length;i++){
			sb.append(sta[i]);
			 if(i<sta.length-1){
				 sb.append(":");
			 }
		}
		this.star = sb.toString();
	}
	

}
