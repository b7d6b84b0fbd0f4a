/*
 * Lazily created singleton that passes the friend list from a RandFriendMessage to the registered
 * IRandFriendDo. If setDoAction has not been called first, doAction throws NoInitDoActionException
 * naming the callback interface. getInstance creates the object once and reuses it afterwards.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.IRandFriendDo;
import com.nortetra.newfj.message.RandFriendMessage;

public class RandFriendMessageAction extends AbstractAction<RandFriendMessage>{
	
	private static RandFriendMessageAction self;
	private IRandFriendDo doAction;

	private RandFriendMessageAction() {

	}

	public static RandFriendMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new RandFriendMessageAction();
			return self;
		}
	}

	public void setDoAction(IRandFriendDo doAction) {
		this.doAction = doAction;
	}

	@Override
	public void doAction(RandFriendMessage message)
			throws NoInitDoActionException {
		if (this.doAction == null) {
			throw new NoInitDoActionException(IRandFriendDo.class);
		}
		doAction.doRandFriend(message.getFrinedList());
	}
}
