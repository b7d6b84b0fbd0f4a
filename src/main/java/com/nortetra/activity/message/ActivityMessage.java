/*
 * Carries an activity-list request and its reply: the four request fields go out as named
 * parameters, and the reply buffer fills a list of activities.
 */
package com.nortetra.activity.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.activity.GameActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityMessage extends AbstractMessage {

	private String mac;
	private String channelId;
	private String gameId;
	private String gameVersion;

	private List<GameActivity> activityList = new ArrayList<GameActivity>();

	public ActivityMessage() {
		super(MessageConstant.ACTIVITY_LIST);
	}

	/**
	 * Writes the request fields into the outgoing parameter map under fixed keys, and fields never
	 * set are put as null.
	 */
	@Override
	public void decode(Map<String, Object> out) {
		out.put("mac", mac);
		out.put("channelId", channelId);
		out.put("gameId", gameId);
		out.put("gameVersion", gameVersion);
	}

	@Override
	public void encode(IoBuffer in) {
		// Reads a count, then decodes that many activities from the buffer in turn; results are
		// appended, so two calls on one object accumulate both lists.
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			GameActivity activity = new GameActivity();
			activity.decode(in);
			activityList.add(activity);
		}
	}
 

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public List<GameActivity> getActivityList() {
		return activityList;
	}

}
