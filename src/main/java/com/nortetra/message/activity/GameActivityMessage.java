/*
 * Requests a game's activities. Decode copies the mac and game id from the setters into the map.
 * Encode reads an int count and then that many activities into activityList.
 */
package com.nortetra.message.activity;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.activity.GameActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取游戏活动
 */
public class GameActivityMessage extends AbstractMessage {
	
	/**
	 * Unlike the holiday and phone messages, mac has no default, so decode puts null under "mac"
	 * if setMac was not called.
	 */
	private String mac;
	private int gameId;
	private List<GameActivity> activityList = new ArrayList<GameActivity>();

	public GameActivityMessage() {
		super(MessageConstant.GAME_ACTIVITY_MSG);
	}
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
	}

	public void encode(IoBuffer in) {
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			GameActivity activity = new GameActivity();
			// Each item is read with encode, whereas the holiday message uses encode2.
			activity.encode(in);
			activityList.add(activity);
		}
	}
	
	public List<GameActivity> getActivityList() {
		return activityList;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}

}
