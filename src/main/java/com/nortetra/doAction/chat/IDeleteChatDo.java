/*
 * Single-method contract that reports only an integer state to the implementer.
 */
package com.nortetra.doAction.chat;

public interface IDeleteChatDo {
	void doDeleteChat(int state);
}
