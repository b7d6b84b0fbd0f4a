/*
 * Single-method contract that receives one UserGroup object, not a list of them.
 */
package com.nortetra.doAction.group;

import com.nortetra.pojo.UserGroup;

public interface IConfirmGroup {
	void doConfirmGroup(UserGroup userGroups);
}
