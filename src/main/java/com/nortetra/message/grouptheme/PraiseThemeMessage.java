/*
 * Sends a like for one theme. decode puts userId and themeId into the parameter map, and encode
 * reads a status byte and, on success, a theme id and a count into num.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 为一个主题点赞消息
 */

public class PraiseThemeMessage extends AbstractMessage {
	
	private int userId;
	
	private int themeId;	
	
	private int num;
	
	private byte state;
	
	public PraiseThemeMessage(){
		super(MessageConstant.THEME_PRAISE);
	}
	
	@Override
	public void decode(Map<String, Object> params) {
		params.put("userId", userId+"");
		params.put("themeId", themeId+"");
		
	}

	@Override
	public void encode(IoBuffer buffer) {
		state=buffer.getByte();
		// num is read, and themeId overwritten, only when the status is 1; otherwise num stays 0
		// on a fresh instance.
		if(state==1){
			themeId=buffer.getInt();
			num=buffer.getInt();
		}
		
	}

	public byte getState() {
		return state;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getThemeId() {
		return themeId;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}

	public int getNum() {
		return num;
	}
	
	
}
