/*
 * Sends a chat line from sendId to receiveId with the given content. Decode passes all three as
 * map values, with the ids as strings, and encode reads a state byte back.
 */
package com.nortetra.message.chat;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.ChatData;

import java.util.Map;

/**
 * 发送会话消息
 * 
 */
public class SendChatMessage extends AbstractMessage {
	
	private byte state;
	private int sendId;
	private int receiveId;
	private String content;
	private ChatData chatData = new ChatData();

	public SendChatMessage() {
		super(MessageConstant.SEND_CHAT_MSG);
	}
	public void decode(Map<String, Object> map) {
		map.put("sendId", "" + sendId);
		map.put("receiveId", "" + receiveId);
		map.put("content", content);
	}

	public void encode(IoBuffer in) {
		state = in.getByte();
		// Only state 1 carries the stored chat record. Otherwise chatData keeps its freshly
		// constructed fields, so callers check getState first.
		if (state == 1) {
			chatData.encode(in);
		}
	}

	public void setSendId(int sendId) {
		this.sendId = sendId;
	}
	public void setReceiveId(int receiveId) {
		this.receiveId = receiveId;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public byte getState() {
		return state;
	}
	public ChatData getChatData() {
		return chatData;
	}
	
}
