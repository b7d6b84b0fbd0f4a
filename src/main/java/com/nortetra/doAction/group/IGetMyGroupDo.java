/*
 * Single-method contract that delivers a list of UserGroup objects to the implementer.
 */
package com.nortetra.doAction.group;

import com.nortetra.pojo.UserGroup;

import java.util.List;

public interface IGetMyGroupDo {
	void doGetMyGroup(List<UserGroup> userGroups);
}
