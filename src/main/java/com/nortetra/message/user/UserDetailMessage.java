/*
 * Fetches a user's full profile. decode sends the user id, and encode reads a state byte and, only
 * when it is 1, a new User filled through initDetail rather than the login-time initialize.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 *  用户详细信息。
 *  命令对应处理类：@Action{id=49,desc="@see com.nortetra.action.user.UserDetail"}
 */
public class UserDetailMessage extends AbstractMessage{
	/**用户id*/
	private int userId ;
	/*	
	 * <br>1.正常返回用户信息
	 * <br>-1.用户不存在
	 */
	private byte state;
	// 用户详细信息。
	private User user;
	
	public UserDetailMessage(){
		super(MessageConstant.USER_DETAIL_MSG);
	}
	
	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", "" + userId);
	}
	
	@Override
	public void encode(IoBuffer in) {
		state=in.getByte();
		// For -1 or any other state, user stays null.
		if(state==1){
			user=new User();
			user.initDetail(in);
		}
	}

	public byte getState() {
		return state;
	}
	public User getUser() {
		return user;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
