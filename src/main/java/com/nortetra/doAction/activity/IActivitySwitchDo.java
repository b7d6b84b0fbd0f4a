/*
 * Single-method contract that passes an activity id and a boolean open flag.
 */
package com.nortetra.doAction.activity;

public interface IActivitySwitchDo {
	void doActivitySwitch(int activityId,boolean open);
}
