/*
 * Relays an activity's on/off state from a GetActivitySwitchMessage to an injected
 * IActivitySwitchDo handler. The shared instance from getInstance must receive its handler through
 * setActivitySwitchDoImpl before any doAction call; otherwise that call throws
 * NoInitDoActionException.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.IActivitySwitchDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.activity.GetActivitySwitchMessage;

/**
 * 活动开关状态处理<br/>
 * 功能说明：<br/>
 * 
 * 
 */
public class GetActivitySwitchMessageAction extends
		AbstractAction<GetActivitySwitchMessage> {
	private static GetActivitySwitchMessageAction action = new GetActivitySwitchMessageAction();
	private IActivitySwitchDo activitySwitchDoImpl;
	
	public static GetActivitySwitchMessageAction getInstance() {
		return action;
	}

	@Override
	public void doAction(GetActivitySwitchMessage message)
			throws NoInitDoActionException {
		if (activitySwitchDoImpl==null) {
			throw new NoInitDoActionException(IActivitySwitchDo.class);
		}
		// The activity id and the open flag are read from the message and passed in that order.
		activitySwitchDoImpl.doActivitySwitch(message.getActivityId(), message.isOpen());
	}

	public void setActivitySwitchDoImpl(IActivitySwitchDo activitySwitchDoImpl) {
		this.activitySwitchDoImpl = activitySwitchDoImpl;
	}
}
