/*
 * Single-method contract that delivers one ChatData object to the implementer.
 */
package com.nortetra.doAction.chat;

import com.nortetra.pojo.ChatData;

public interface ISendChatDo {
	void doSendChat(ChatData chatData);
}
