/*
 * Handles the result of sending a chat. On state 1, the sent chat is added to ChatManager and
 * passed to an injected ISendChatDo handler; any other state gives the handler null. The handler
 * is checked before the state is acted on, so an unset handler throws and nothing is stored.
 */
package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.ISendChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.ChatManager;
import com.nortetra.message.chat.SendChatMessage;
import com.nortetra.pojo.ChatData;

/**
 * 发送聊天的处理<br/>
 * 功能说明：<br/>
 * 
 * 
 */
public class SendChatMessageAction extends AbstractAction<SendChatMessage> {
	private static SendChatMessageAction action = new SendChatMessageAction();
	private ISendChatDo sendChatDoImpl;

	public static SendChatMessageAction getInstance() {
		return action;
	}

	public void setSendChatDoImpl(ISendChatDo sendChatDoImpl) {
		this.sendChatDoImpl = sendChatDoImpl;
	}

	@Override
	public void doAction(SendChatMessage message)
			throws NoInitDoActionException {
		ChatData chatData;
		byte state = message.getState();
		if (sendChatDoImpl==null) {
			throw new NoInitDoActionException(ISendChatDo.class);
		}
		//发送成功后将数据加入到内存中，失败时传入null
		if (state == 1) {
			chatData = message.getChatData();
			// If ChatManager is not yet initialized, the chat is not stored, but the handler still
			// receives it.
			if (ChatManager.getInstance().isInit()) {
				ChatManager.getInstance().addChat(chatData);
			}
			sendChatDoImpl.doSendChat(chatData);
		}else {
			sendChatDoImpl.doSendChat(null);
		}
		
		
	}
}
