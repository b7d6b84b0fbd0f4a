/*
 * Requests the server time. The request carries no parameters, and the reply is a counted list of
 * time strings.
 */
package com.nortetra.message.system;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class ServerTimeMessage extends AbstractMessage {
	private String serverTime;
	public ServerTimeMessage() {
		super(MessageConstant.GET_SERVER_TIME);
	}

	@Override
	public void decode(Map<String, Object> map) {
		
	}

	@Override
	public void encode(IoBuffer in) {
		// 只保留最后一个时间
		int size=in.getInt();
		// Every string must be read to consume the list, but only the last one survives; a count
		// of zero leaves serverTime null.
		for(int i=0;i<size;i++){
			serverTime=in.getString();
		}
	}
	
	public String getServerTime() {
		return serverTime;
	}

}
