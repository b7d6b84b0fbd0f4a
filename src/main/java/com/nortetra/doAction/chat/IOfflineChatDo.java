/*
 * Delivers a ChatData list like IAllChatDo, but through a separately named method.
 */
package com.nortetra.doAction.chat;

import com.nortetra.pojo.ChatData;

import java.util.List;

public interface IOfflineChatDo {
	
	void doOfflineChat(List<ChatData> chatDatas);
	
}
