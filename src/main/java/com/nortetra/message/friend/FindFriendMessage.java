/*
 * Carries a friend search: decode sends only friendId as a string, and encode reads a
 * count-prefixed list of User records into userList, which getUserList returns.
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
 * @description :查找朋友
 */
public class FindFriendMessage extends AbstractMessage {

	/**
	 * 查找ID
	 */
	private int friendId;
	/**
	 * 昵称
	 */
	private String nickName;
	/**
	 * 年龄
	 */
	private int age;
	/**
	 * 性别
	 */
	private byte sex;
	/**
	 * 地点
	 */
	private int location;
	/**
	 * 用户列表
	 */
	private List<User> userList = new ArrayList<User>();
	
	public FindFriendMessage() {
		super(MessageConstant.FIND_FRIEND_MSG);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("friendId", friendId+"");
	}
	@Override
	public void encode(IoBuffer in) {
		// The reply starts with an int count; a count of zero or less reads no records and leaves
		// the list as it was.
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			User user = new User();
			// Each User reads its own fields from the buffer, so the records are consumed one
			// after another in order.
			user.initialize(in);
			userList.add(user);
		}
	}
	public List<User> getUserList() {
		return userList;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public void setSex(byte sex) {
		this.sex = sex;
	}
	public void setLocation(int location) {
		this.location = location;
	}
	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}
}
