/*
 * Lazily created singleton that passes the nick name from a GetRandomNickNameMessage to a
 * registered callback. setDoAction must be called before doAction; if it has not been, doAction
 * throws NoInitDoActionException naming the message class. getInstance builds the object on the
 * first call and returns it afterwards, so a callback set once serves every later message.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.IGetRandomNickNameDo;
import com.nortetra.newfj.message.GetRandomNickNameMessage;

public class GetRandomNickNameMessageAction extends AbstractAction<GetRandomNickNameMessage> {

	private static GetRandomNickNameMessageAction  self=null;
	private IGetRandomNickNameDo doAction;

	public void setDoAction(IGetRandomNickNameDo doAction) {
		this.doAction = doAction;
	}

	private GetRandomNickNameMessageAction() {
	}

	public static GetRandomNickNameMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new GetRandomNickNameMessageAction();
			return self;
		}
	}

	@Override
	public void doAction(GetRandomNickNameMessage message) throws NoInitDoActionException {
		if (this.doAction == null) {
			throw new NoInitDoActionException(GetRandomNickNameMessage.class);
		}
		this.doAction.doGetRandomNickName(message.getNickName());		
	}
}
