/*
 * Handles a password reset reply. With state 1, the new password from the message is written to
 * the logged-in User. Every state is then reported to IResetPasswordDo, which must be set before
 * doAction.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IResetPasswordDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.ResetPasswordMessage;
import com.nortetra.pojo.User;

/**
 * 重置密码
 * 
 * 
 */
public class ResetPasswordMessageAction extends
		AbstractAction<ResetPasswordMessage> {
	private static ResetPasswordMessageAction action = new ResetPasswordMessageAction();
	private IResetPasswordDo resetPasswordDoImpl;

	public static ResetPasswordMessageAction getInstance() {
		return action;
	}

	public void setResetPasswordDoImpl(IResetPasswordDo resetPasswordDo) {
		this.resetPasswordDoImpl = resetPasswordDo;
	}

	@Override
	public void doAction(ResetPasswordMessage msg)
			throws NoInitDoActionException {
		// Checked first, so a missing handler throws before the local password is changed.
		if (resetPasswordDoImpl == null) {
			throw new NoInitDoActionException(IResetPasswordDo.class);
		}
		if (msg.getState() == 1) {
			User user = GameClient.getInstance().getUser();
			user.setPassword(msg.getNewPassword());
		}
		resetPasswordDoImpl.doResetPassword(msg.getState());
	}
}
