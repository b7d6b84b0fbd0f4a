/*
 * Daily sign-in. decode sends mac and game id, plus the version only when it is non-empty. encode
 * builds a fresh SignUpInfo that reads the whole reply itself.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.SignUpInfo;

import java.util.Map;

/**
 * 签到信息。
 */
public class SignUpMessage extends AbstractMessage {

	private String mac;
	private int gameId;
	private String version;
	/**
	 * 签到信息
	 */
	private SignUpInfo signInfo;

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId + "");
		// Unlike other messages, an empty version is dropped as well as a null one.
		if (version != null && !version.isEmpty())
			map.put("version", version);
	}

	@Override
	public void encode(IoBuffer in) {
		signInfo = new SignUpInfo();
		signInfo.encode(in);

	}

	public SignUpMessage() {
		super(MessageConstant.SIGN_UP_MSG);
	}

	public SignUpInfo getSignInfo() {
		return signInfo;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
