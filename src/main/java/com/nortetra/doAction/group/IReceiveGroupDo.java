/*
 * Single-method contract that passes a group id and an alterMsg string.
 */
package com.nortetra.doAction.group;

public interface IReceiveGroupDo {
	void doReceiveGroupDo(int groupId,String alterMsg);
}
