/*
 * Fills the ChatManager singleton from an AllChatMessage's chat map the first time, then gives the
 * manager's own chat data to an injected IAllChatDo handler. Once isInit reports true, later maps
 * are ignored.
 */
package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.IAllChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.ChatManager;
import com.nortetra.message.chat.AllChatMessage;
import com.nortetra.pojo.ChatData;

import java.util.List;
import java.util.Map;

/**
 * 所有聊天信息<br/>
 * 功能说明：<br/>
 *
 *
 */
public class AllChatMessageAction extends AbstractAction<AllChatMessage> {
	private static AllChatMessageAction action = new AllChatMessageAction();
	private IAllChatDo allChatDoImpl;
	
	public static AllChatMessageAction getInstance() {
		return action;
	}
	
	public void setAllChatDoImpl(IAllChatDo allChatDoImpl) {
		this.allChatDoImpl = allChatDoImpl;
	}

	@Override
	public void doAction(AllChatMessage message)
			throws NoInitDoActionException {
		Map<Integer, List<ChatData>> chatMap=message.getChatMap();
		// Initialization runs before the handler check, so with no handler set the first message
		// still fills ChatManager before the exception is thrown.
		if (!ChatManager.getInstance().isInit()) {
			ChatManager.getInstance().initChat(chatMap);
		}
		if (allChatDoImpl==null) {
			throw new NoInitDoActionException(IAllChatDo.class);
		}
		allChatDoImpl.doAllChat(ChatManager.getInstance().getMyChat());
	}
	
	
}
