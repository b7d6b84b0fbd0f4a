/*
 * Fetches the chats stored for a device while it was offline. Decode sends the mac, and encode
 * reads an int count and then that many ChatData records into chatList.
 */
package com.nortetra.message.chat;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.ChatData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取离线聊天
 * 
 */
public class OfflineChatMessage extends AbstractMessage {
	
	/**
	 * No default, so decode puts null under "mac" unless setMac was called.
	 */
	private String mac;
	private List<ChatData> chatList = new ArrayList<ChatData>();

	public OfflineChatMessage() {
		super(MessageConstant.OFFLINE_CHAT);
	}
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
	}

	public void encode(IoBuffer in) {
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			ChatData chat = new ChatData();
			chat.encode(in);
			chatList.add(chat);
		}
	}

	public List<ChatData> getChatList() {
		return chatList;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
}
