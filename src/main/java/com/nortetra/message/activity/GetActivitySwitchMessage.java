/*
 * Asks whether an activity is switched on. Decode sends the game id and activity id. Encode reads
 * back the game id, activity id and open flag, in that order.
 */
package com.nortetra.message.activity;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 获取活动开关
 * 
 */
public class GetActivitySwitchMessage extends AbstractMessage {
	
	private int gameId;
	private int activityId;
	private boolean isOpen = false;

	public GetActivitySwitchMessage() {
		super(MessageConstant.GET_ACTIVITY_SWITCH);
	}
	public void decode(Map<String, Object> map) {
		map.put("gameId", gameId);
		map.put("activityId", activityId);
	}

	/**
	 * The two ints overwrite what the setters stored, so after encode the getters report the ids
	 * from the reply, not from the request.
	 */
	public void encode(IoBuffer in) {
		gameId = in.getInt();
		activityId = in.getInt();
		isOpen = in.getBoolean();
	}
	
	public boolean isOpen() {
		return isOpen;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	public int getGameId() {
		return gameId;
	}
	public int getActivityId() {
		return activityId;
	}
	
}
