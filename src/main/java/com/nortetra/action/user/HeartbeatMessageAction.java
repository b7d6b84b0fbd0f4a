/*
 * Counts failed heartbeat replies and reports a dropped connection to IDroppedDo once they pile
 * up. The failure count is kept on the shared instance.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.HeartbeatMessage;

/**
 * 心跳包处理类
 * 
 * 
 */
public class HeartbeatMessageAction extends AbstractAction<HeartbeatMessage> {
	private static HeartbeatMessageAction action = new HeartbeatMessageAction();

	/**
	 * Failures since the last successful reply; any non-zero state resets it to 0.
	 */
	public int errorNum;

	public void doAction(HeartbeatMessage msg) throws NoInitDoActionException {
		int state = msg.getState();
		if (droppedDoImpl == null) {
			throw new NoInitDoActionException(IDroppedDo.class);
		}
		if (state == 0) {
			errorNum++;
			// Fires from the fourth straight failure onward: states 0,0,0 leave the count at 3,
			// and the next 0 makes it 4 and calls doDropped. Each later 0 calls doDropped again.
			if (errorNum > 3) {
				droppedDoImpl.doDropped();
			}
		} else {
			errorNum = 0;
		}
	}

	private IDroppedDo droppedDoImpl;

	public void setDroppedDoImpl(IDroppedDo droppedDoImpl) {
		this.droppedDoImpl = droppedDoImpl;
	}

	public static HeartbeatMessageAction getInstance() {
		return action;
	}

}
