/*
 * Logs in by device address. decode sends MAC, game id, phone type and an optional version. encode
 * reads a state byte and, on 1, a User followed by a long period, then installs that user in
 * GameClient.
 */
package com.nortetra.message.user;

import com.nortetra.GameClient;
import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * 命令对应处理类：@Action{id=2,desc="登陆成功"}
 *
 */
public class LoginMACMessage extends AbstractMessage{
	/** 
	 * mac地址
	 */
	private String MAC;
	/**
	 * 游戏id
	 */
	private int gameId;
	/***
	 * 手机型号
	 */
	private String phoneType;
	
	private byte state;
	private User user;
	private long period;
	private String version;
	
	public LoginMACMessage(){
		super(MessageConstant.LOGIN_MAC);
	}
	
	@Override
	public void decode(Map<String, Object> map) {
		map.put("MAC",MAC);
		// The key here is lowercase gameid, unlike gameId in most other messages.
		map.put("gameid",gameId+"");
		map.put("phoneType",phoneType);
		if (version != null) {
			map.put("version", version);
		}
	}

	@Override
	public void encode(IoBuffer in) {
		state=in.getByte();
		if(state==1){
			user=new User();
			user.initialize(in);
			period=in.getLong();
			// Other messages later read the user registered here; for example, ShowRankingMessage
			// chooses its count width from this user's game id.
			GameClient.getInstance().setUser(user);
		}
	}

	public void setMAC(String mAC) {
		MAC = mAC;
	}
	public byte getState() {
		return state;
	}
	
	public User getUser() {
		return user;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}
	public long getPeriod() {
		return period;
	}
	public String getVersion() {
		return version;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}
}
