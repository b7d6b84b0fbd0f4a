/*
 * Receives the game list. Decode adds nothing to the map. Encode reads an int count and then that
 * many GameData records, each filled by its init method, into gameinfoList.
 */
package com.nortetra.message.apk;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.GameData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 游戏信息消息
 * 
 */
public class GameInfoMessage extends AbstractMessage {
	
	/**
	 * Appended to and never cleared, so it holds every record read by all encode calls on this
	 * instance.
	 */
	private List<GameData> gameinfoList = new ArrayList<GameData>();

	public GameInfoMessage() {
		super(MessageConstant.GAME_INFO_MSG);
	}
	public void decode(Map<String, Object> map) {

	}

	public void encode(IoBuffer in) {
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			GameData gd = new GameData();
			gd.init(in);
			gameinfoList.add(gd);
		}
	}
	
	public List<GameData> getGameinfoList() {
		return gameinfoList;
	}

}
