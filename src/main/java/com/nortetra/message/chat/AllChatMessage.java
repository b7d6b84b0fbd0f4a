/*
 * Loads all chats of a user. Decode sends the user id as a string, and encode groups the reply's
 * chat records by friend id into chatMap.
 */
package com.nortetra.message.chat;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.ChatData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有对话消息
 * 
 */
public class AllChatMessage extends AbstractMessage {
	
	private int userId;
	private Map<Integer, List<ChatData>> chatMap = new HashMap<Integer, List<ChatData>>();

	public AllChatMessage() {
		super(MessageConstant.CHAT_LIST_MSG);
	}
	public void decode(Map<String, Object> map) {
		map.put("userId", "" + userId);
	}

	public void encode(IoBuffer in) {
		// The group count is a single byte, while each group's record count is an int. Each group
		// is laid out as friend id, then count, then records.
		int typeSize = in.getByte();
		for (int i = 0; i < typeSize; i++) {
			int friendId = in.getInt();
			// An existing list is reused, so a friend id that appears twice in the reply has both
			// groups merged. For example, groups of 3 and 2 give one list of 5.
			List<ChatData> list = chatMap.get(friendId);
			if (list == null) {
				list = new ArrayList<ChatData>();
				chatMap.put(friendId, list);
			}
			int size = in.getInt();
			for (int j = 0; j < size; j++) {
				ChatData chatData = new ChatData();
				chatData.encode(in);
				list.add(chatData);
			}			
		}
	}
	
	public Map<Integer, List<ChatData>> getChatMap() {
		return chatMap;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}

}
