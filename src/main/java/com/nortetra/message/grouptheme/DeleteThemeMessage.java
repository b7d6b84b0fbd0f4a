/*
 * Requests deletion of a theme. The setters supply userId and themeId, decode writes both into the
 * parameter map as strings, and encode reads a status byte from the reply.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 删除一条主题消息
 */
public class DeleteThemeMessage extends AbstractMessage {

	private int userId;
	
	private int themeId;
	
	private byte state;
	
	public DeleteThemeMessage() {
		super(MessageConstant.DELETE_THEME_MSG);
	}

	@Override
	public void decode(Map<String, Object> params) {
		params.put("userId", userId+"");
		params.put("themeId",themeId+"");
		
	}

	@Override
	public void encode(IoBuffer buffer) {
		// With status 1 the reply carries one int that overwrites themeId; for any other status,
		// themeId keeps the requested value.
		state=buffer.getByte();
		if(state==1){
			themeId=buffer.getInt();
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

	

	
	
}
