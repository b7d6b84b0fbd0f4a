/*
 * Receives the full list of game activities taken from a server reply.
 */
package com.nortetra.activity.doAction;

import com.nortetra.pojo.activity.GameActivity;

import java.util.List;

public interface ActivityDao {

	/**
	 * 所有活动 
	 * @param activitys
	 */
	void doAllActivitys(List<GameActivity> activitys);
}
