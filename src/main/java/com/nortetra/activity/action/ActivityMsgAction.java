/*
 * Handles a decoded activity-list message by passing its activities to an injected ActivityDao,
 * through one lazily created shared instance.
 */
package com.nortetra.activity.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.activity.doAction.ActivityDao;
import com.nortetra.activity.message.ActivityMessage;
import com.nortetra.exception.NoInitDoActionException;

public class ActivityMsgAction extends AbstractAction<ActivityMessage> {

	private static ActivityMsgAction action;

	private ActivityDao activityDao;

	/**
	 * Creates the shared instance on the first call and returns that same object on later calls.
	 */
	public static ActivityMsgAction getInstance() {
		if (action == null) {
			action = new ActivityMsgAction();
		}
		return action;
	}

	public void setActivityDao(ActivityDao activityDao) {
		this.activityDao = activityDao;
	}

	@Override
	public void doAction(ActivityMessage message) throws NoInitDoActionException {
		// setActivityDao must be called before messages arrive, otherwise each doAction fails with
		// NoInitDoActionException naming ActivityDao.
		if (activityDao == null) {
			throw new NoInitDoActionException(ActivityDao.class);
		}
		activityDao.doAllActivitys(message.getActivityList());
	}

}
