/*
 * Single-method contract that delivers a list of Group objects to the implementer.
 */
package com.nortetra.doAction.group;

import com.nortetra.pojo.Group;

import java.util.List;

public interface IFindGroupDo {
	
	void doFindGroup(List<Group> groups);
	
}
