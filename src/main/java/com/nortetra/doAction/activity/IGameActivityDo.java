/*
 * Hands a GameActivity list to the implementer through doGameActivity, a name distinct from
 * GameActivityHolidayDo's method.
 */
package com.nortetra.doAction.activity;

import com.nortetra.pojo.activity.GameActivity;

import java.util.List;

public interface IGameActivityDo {
	void doGameActivity(List<GameActivity> gameActivities);
}
