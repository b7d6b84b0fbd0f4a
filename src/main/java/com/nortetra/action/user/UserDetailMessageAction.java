/*
 * Delivers a user-detail reply to IUserDetailDo. On state 1 it passes the message's User, or the
 * logged-in User when the ids match, after copying email, password, phone and age into it. On any
 * other state it passes null.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IUserDetailDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.UserDetailMessage;
import com.nortetra.pojo.User;

/**
 * UserDetailMessageAction<br>
 * 根据用户ID获取用户详细信息的时候的行为处理；若是自己的信息，则同步到本地用户
 */
public class UserDetailMessageAction extends AbstractAction<UserDetailMessage> {
	private static UserDetailMessageAction action = new UserDetailMessageAction();
	private IUserDetailDo userDetailDoImpl;

	public static UserDetailMessageAction getInstance() {
		return action;
	}

	public void setUserDetailDoImpl(IUserDetailDo userDetailDo) {
		this.userDetailDoImpl = userDetailDo;
	}

	@Override
	public void doAction(UserDetailMessage msg) throws NoInitDoActionException {

		if (userDetailDoImpl == null) {
			throw new NoInitDoActionException(IUserDetailDo.class);
		} 
		if (msg.getState() == 1) {
			User user = msg.getUser();
			User me = GameClient.getInstance().getUser();
			// Only these four fields are synced. The handler then gets the local object itself, so
			// GameClient's user holds the same updated values.
			if (me.getId() == user.getId()) {
				me.setEmail(user.getEmail());
				me.setPassword(user.getPassword());
				me.setPhone(user.getPhone());
				me.setAge(user.getAge());
				userDetailDoImpl.doUserDetail(me);
			} else {
				userDetailDoImpl.doUserDetail(user);
			}
			
		}else{
			// Handlers must accept null, which they receive for any state other than 1.
			userDetailDoImpl.doUserDetail(null);
		}

	}

}
