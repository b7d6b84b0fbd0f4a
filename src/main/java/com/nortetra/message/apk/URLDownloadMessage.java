/*
 * Fetches a new game's download address. Decode sends the game id as a string, "-1" if unset.
 * Encode reads the reply as one string into downloadURL, which stays null until then.
 */
package com.nortetra.message.apk;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 新游戏下载网址
 * 
 */
public class URLDownloadMessage extends AbstractMessage {
	
	private int gameId = -1;
	private String downloadURL;

	public URLDownloadMessage() {
		super(MessageConstant.URL_DOWNLOAD_MSG);
	}
	public void decode(Map<String, Object> map) {
		map.put("gameId", "" + gameId);
	}

	public void encode(IoBuffer in) {
		downloadURL = in.getString();
	}
	
	public String getDownloadURL() {
		return downloadURL;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

}
