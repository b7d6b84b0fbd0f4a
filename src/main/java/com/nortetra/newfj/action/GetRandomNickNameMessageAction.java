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
		GetRandomNickNameMessageAction newSelf;

		if (self != null) {
			newSelf = self;
		} else {
			newSelf = new GetRandomNickNameMessageAction();
			self = newSelf;
		}
		return newSelf;
	}

	@Override
	public void doAction(GetRandomNickNameMessage message) throws NoInitDoActionException {
		if (this.doAction == null) {
			throw new NoInitDoActionException(GetRandomNickNameMessage.class);
		}
		this.doAction.doGetRandomNickName(message.getNickName());		
	}
}
