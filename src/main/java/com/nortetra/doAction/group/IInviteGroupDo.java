/*
 * Single-method contract that passes one String parameter named alterMsg to the implementer.
 */
package com.nortetra.doAction.group;

public interface IInviteGroupDo {
	void doInviterGroup(String alterMsg);
}
