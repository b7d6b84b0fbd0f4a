/*
 * Reports a chat deletion result to an injected IDeleteChatDo handler. On state 1 it also removes
 * the friend's chats from ChatManager. The handler is checked first, so an unset handler throws
 * before any chat is removed.
 */
package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.IDeleteChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.ChatManager;
import com.nortetra.message.chat.DeleteChatMessage;

/**
 * 删除聊天消息<br/>
 * 功能说明：<br/>
 *
 *
 */
public class DeleteChatMessageAction extends AbstractAction<DeleteChatMessage> {
	private static DeleteChatMessageAction action = new DeleteChatMessageAction();
	private IDeleteChatDo deleteChatDoImpl;
	
	public static DeleteChatMessageAction getInstance() {
		return action;
	}
	
	public void setDeleteChatDoImpl(IDeleteChatDo deleteChatDoImpl) {
		this.deleteChatDoImpl = deleteChatDoImpl;
	}

	@Override
	public void doAction(DeleteChatMessage message)
			throws NoInitDoActionException {
		if (deleteChatDoImpl==null) {
			throw new NoInitDoActionException(IDeleteChatDo.class);
		}
		int state = message.getState();
		// Removal from memory happens only for state 1, and only once ChatManager has been
		// initialized. The handler receives the state in every case.
		if (state == 1) {
			if (ChatManager.getInstance().isInit()) {
				ChatManager.getInstance().deleteChat(message.getFriendId());
			}
		}
		
		deleteChatDoImpl.doDeleteChat(state);
	}
}
