/*
 * Handles the reply to a profile update. On state 1 it copies nickname, email, sex, age and phone
 * from the message into the logged-in User held by GameClient. In every case it then reports the
 * state to ICompleteInfoDo, which must be set first.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ICompleteInfoDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.pojo.User;

/**
 * 完善信息
 * 
 * 
 */
public class CompleteInfoMessageAction extends
		AbstractAction<CompleteInfoMessage> {
	private static CompleteInfoMessageAction action = new CompleteInfoMessageAction();
	private ICompleteInfoDo completeInfoDoImpl;

	public static CompleteInfoMessageAction getInstance() {
		return action;
	}

	public void setCompleteInfoDoImpl(ICompleteInfoDo completeInfoDo) {
		this.completeInfoDoImpl = completeInfoDo;
	}

	@Override
	public void doAction(CompleteInfoMessage msg)
			throws NoInitDoActionException {
		if (completeInfoDoImpl == null) {
			throw new NoInitDoActionException(ICompleteInfoDo.class);
		}
		int state = msg.getState();
		if (state == 1) {
			// Any exception while copying is printed and swallowed, so the handler is still called
			// with the state.
			try {
				User user = GameClient.getInstance().getUser();
				user.setNickname(msg.getNickName());
				user.setEmail(msg.getEmail());
				user.setSex(msg.getSex());
				user.setAge(msg.getAge());
				user.setPhone(msg.getPhone());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		completeInfoDoImpl.doCompleteInfo(state);
	}
}
