/*
 * Logs in by name and password and reconciles the result with the user GameClient already holds. A
 * reply with state 1 or 2 is parsed into a new User. state is then rewritten to 1 if the new id
 * differs from the current user's, or to 2 if it matches.
 */
package com.nortetra.message.user;

import com.nortetra.GameClient;
import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * 命令对应处理类：@Action{id=1,desc="登陆成功"}
 *
 */
public class LoginMessage extends AbstractMessage{

	/** 用户名*/
	private String name;
	/** 密码  */
	private String pwd;
	/**
	 * 游戏id
	 */
	private int gameId;
	/***
	 * 手机型号
	 */
	private String phoneType;
	/**
	 * 1:登陆成功 
	 * 2:登陆成功（并刷新信息）
	 * 3:密码错误
	 * 4:登陆再次
	 * 6:该用户已经被封
	 * 7:没有这个用户名
	 */
	private byte state;
	private User user;
	public LoginMessage(){
		super(MessageConstant.LOGIN_USER_PWD);
	}
	@Override
	public void decode(Map<String, Object> map) {
		map.put("name",name);
		map.put("pwd",pwd);
		map.put("gameid",gameId+"");
		map.put("phoneType",phoneType);
	}
	@Override
	public void encode(IoBuffer in) {
		state=in.getByte();
		User oldUser=GameClient.getInstance().getUser();
		if(state==1||state==2){
			user=new User();
			user.initialize(in);
			user.setLoginType((byte)1);
			// A different id logs the old session out before the new user is installed, and
			// loadMessage runs only after setUser, so the new user is already in place. The same
			// id keeps the existing User object and only marks it as logged in again.
			if (user.getId()!=oldUser.getId()) {
				state=1;
				// 退出登陆状态。
				GameClient.getInstance().loginOut();
				// 设置为新用户。
				GameClient.getInstance().setUser(user);
				// 加载新消息。
				GameClient.getInstance().loadMessage();
			}else {
				state=2;
				// 设置原用户登陆状态为再次登陆。
				oldUser.setLoginType((byte)1);
			}
		}
	}
	
	
	public void setName(String name) {
		this.name = name;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	
	
	public byte getState() {
		return state;
	}
	
	public User getUser() {
		return user;
	}
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	
	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

}
