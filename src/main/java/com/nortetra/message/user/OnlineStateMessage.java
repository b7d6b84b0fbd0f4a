/*
 * Receives a change in a user's online state. Nothing is sent, and encode reads the user id as an
 * int followed by the state as a byte.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class OnlineStateMessage extends AbstractMessage {
	private int userId;
	private int onlineState;
	public OnlineStateMessage(){
		super(MessageConstant.ONLINE_STATE_MSG);
	}
	@Override
	public void decode(Map<String, Object> map) {
	}
	@Override
	public void encode(IoBuffer in) {
		userId = in.getInt();
		onlineState=in.getByte();
	}
	public int getUserId() {
		return userId;
	}
	public int getOnlineState() {
		return onlineState;
	}
 
	
}
