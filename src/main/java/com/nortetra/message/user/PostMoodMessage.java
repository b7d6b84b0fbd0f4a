/*
 * Updates a user's signature. decode sends the user id and mood, and encode reads the user id, a
 * state byte and, only when the state is 1, the saved mood.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 修改用户签名消息
 * {@link com.nortetra.action.user.PostMood}
 * 
 */
public class PostMoodMessage extends AbstractMessage {
	//用户id
	private int userId;
	//修改的用户签名
	private String mood;
	//1.成功修改签名
	//-1.超过一定范围列如不能超过200汉字
	private byte state;
	
	public PostMoodMessage(){
		super(MessageConstant.POST_MOOD_MSG);
	}
	
	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId",userId+"");
		map.put("mood",mood);
	}

	@Override
	public void encode(IoBuffer in) {
		userId=in.getInt();
		state=in.getByte();
		// On any other state, mood keeps the text set before sending, so getMood returns the
		// server's value only after success.
		if (state==1) {
			mood=in.getString();
		}
		
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public void setMood(String mood) {
		this.mood = mood;
	}

	public byte getState() {
		return state;
	}

	public int getUserId() {
		return userId;
	}

	public String getMood() {
		return mood;
	}


}
