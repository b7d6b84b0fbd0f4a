/*
 * Passes the chat list from an OfflineChatMessage to an injected IOfflineChatDo handler, without
 * touching ChatManager. The handler must be set on the shared getInstance object before doAction;
 * otherwise doAction throws NoInitDoActionException.
 */
package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.IOfflineChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.chat.OfflineChatMessage;

/**
 * 离线聊天信息处理<br/>
 * 功能说明：<br/>
 * 
 * 
 */
public class OfflineChatMessageAction extends AbstractAction<OfflineChatMessage> {
	private static OfflineChatMessageAction action = new OfflineChatMessageAction();
	private IOfflineChatDo offlineChatDoImpl;

	@Override
	public void doAction(OfflineChatMessage message)
			throws NoInitDoActionException {
		if (offlineChatDoImpl==null) {
			throw new NoInitDoActionException(IOfflineChatDo.class);
		}
		offlineChatDoImpl.doOfflineChat(message.getChatList());
	}

	public void setOfflineChatDoImpl(IOfflineChatDo offlineChatDoImpl) {
		this.offlineChatDoImpl = offlineChatDoImpl;
	}
	
	public static OfflineChatMessageAction getInstance() {
		return action;
	}

}
