/*
 * Carries the sign-in request and reply under MessageConstant.SX_SIGN_UP. decode places the
 * identity fields and signUpFlag into a parameter map. encode reads two ints, ok and totalDays,
 * then passes the same buffer to a fresh SXSignUpInfo to read the remaining fields.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.sanxiao.pojo.SXSignUpInfo;

import java.util.Map;

/**
 * 签到 
 */
public class SXSignUpMessage extends AbstractMessage {
	
	public SXSignUpMessage() {
		super(MessageConstant.SX_SIGN_UP);
	}
	private String mac;
	private int gameId;
	private String gameVersion;
	private String channel;
	
	private String signUpFlag;
	private int ok;
	private int totalDays ;
	
	private SXSignUpInfo signInfo;
	
	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac",this.mac);
		map.put("gameId", this.gameId+"");
		map.put("channel", this.channel);
		map.put("gameVersion", this.gameVersion);
		map.put("signUpFlag", this.signUpFlag);
	}

	@Override
	public void encode(IoBuffer buffer) {
		// Builds a new SXSignUpInfo on every read, so an object returned earlier by getSignInfo
		// does not change when a later reply is read.
		this.signInfo = new SXSignUpInfo();
		this.ok = buffer.getInt();
		this.totalDays= buffer.getInt();
		// Must run after the two ints are read, because SXSignUpInfo continues from the buffer's
		// current position.
		signInfo.encode(buffer);
	}

    public SXSignUpInfo getSignInfo() {
		return signInfo;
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
	public void setSignUpFlag(String signUpFlag) {
		this.signUpFlag = signUpFlag;
	}
	public int getOk() {
		return ok;
	}
	public int getTotalDays() {
		return totalDays;
	}

}
