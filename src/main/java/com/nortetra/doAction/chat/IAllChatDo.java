/*
 * Single-method contract that delivers a list of ChatData objects to the implementer.
 */
package com.nortetra.doAction.chat;

import com.nortetra.pojo.ChatData;

import java.util.List;

public interface IAllChatDo {
	/**
	 * 接受聊天消息
	 */
	void doAllChat(List<ChatData> chatData);
}
