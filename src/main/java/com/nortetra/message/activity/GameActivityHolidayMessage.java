/*
 * Carries a holiday activity request and its reply. The setters fill the mac, game id, version and
 * channel, and decode copies them into the parameter map. Encode then reads an int count followed
 * by that many activities from the buffer into activityList, which the getter returns.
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
 * 节日活动请求消息
 */
public class GameActivityHolidayMessage extends AbstractMessage {
	
	/**
	 * The strings default to empty, so decode puts an empty value rather than null for any key
	 * whose setter was not called.
	 */
	private String mac = "";
	private int gameId;
	private String gameVersion = "";
	private String channel = "";
	/**
	 * Items are appended and never cleared, so two encode calls on one instance leave both lists
	 * in it.
	 */
	private List<GameActivity> activityList = new ArrayList<GameActivity>();

	public GameActivityHolidayMessage() {
		super(MessageConstant.GAME_HOLIDAY);
	}
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("channel", channel);
		map.put("gameVersion", gameVersion);
	}

	public void encode(IoBuffer in) {
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			GameActivity activity = new GameActivity();
			// Each item is read with encode2, while GameActivityMessage reads the same type with
			// encode.
			activity.encode2(in);
			activityList.add(activity);
		}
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
	
	public List<GameActivity> getActivityList() {
		return activityList;
	}

}
