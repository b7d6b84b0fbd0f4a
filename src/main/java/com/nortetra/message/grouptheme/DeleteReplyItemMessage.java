/*
 * Requests deletion of one reply. decode sends userId and replyId, and encode reads a status byte
 * and, on success, a theme id and a reply id from the buffer.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 删除一条回帖消息
 */
public class DeleteReplyItemMessage extends AbstractMessage {
	
	private int userId;

	private int replyId;

	private int themeId;
	
	private byte state;

	
	
	public DeleteReplyItemMessage() {
		super(MessageConstant.DELETE_REPLY_MSG);
	}
	
	

	@Override
	public void decode(Map<String, Object> params) {
		params.put("userId", userId+"");
		params.put("replyId", replyId+"");
		
	}

	@Override
	public void encode(IoBuffer buffer) {
		// Only status 1 is followed by two ints, read as theme id then reply id, so that byte
		// order must hold. Otherwise replyId keeps the value set before the request.
		state=buffer.getByte();
		if(state==1){
			themeId=buffer.getInt();
			replyId=buffer.getInt();
		}
	}


	
	public int getReplyId() {
		return replyId;
	}

	public void setReplyId(int replyId) {
		this.replyId = replyId;
	}

	public int getThemeId() {
		return themeId;
	}

	public byte getState() {
		return state;
	}



	public void setUserId(int userId) {
		this.userId = userId;
	}
}
