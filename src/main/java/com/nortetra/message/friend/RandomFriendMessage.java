/*
 * Asks for a set of random users: decode sends userId and type as strings, and encode reads a type
 * byte and then a count-prefixed list of User records.
 */
package com.nortetra.message.friend;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description :随机好友
 */
public class RandomFriendMessage extends AbstractMessage {
	
	private int userId;
	//type  1:游戏大厅 0:其他    2:随机游戏
	private int type;
	private List<User> frinedList = new ArrayList<User>();
	public RandomFriendMessage() {
		super(MessageConstant.RNADON_RRIEND);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("userId", userId+"");
		paramMap.put("type", type+"");
	}

	@Override
	public void encode(IoBuffer in) {
		// The reply's type byte overwrites the requested type, widened to int, so getType reports
		// the server's value after encode.
		type = in.getByte();
		int size = in.getInt();
		// A count of zero or less leaves the list unchanged.
		for (int i = 0; i < size; i++) {//开始组装列表
			User user = new User();
			user.initialize(in);
			frinedList.add(user);
		}
	
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public List<User> getFrinedList() {
		return frinedList;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
}
