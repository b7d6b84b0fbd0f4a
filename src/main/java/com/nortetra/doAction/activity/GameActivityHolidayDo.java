/*
 * Single-method contract that hands a list of GameActivity objects to the implementer.
 */
package com.nortetra.doAction.activity;

import com.nortetra.pojo.activity.GameActivity;

import java.util.List;

public interface GameActivityHolidayDo {
	
	void doGameActities(List<GameActivity> gameActivities);
	
}
