/*
 * Handles an add-member response by printing the alert text it carries to standard output. It
 * touches no callback or shared model, and getInstance returns the one instance created at class
 * load.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.group.AddGroupMessage;

/**
 * 增加成员信息响应
 */
public class AddGroupMessageAction extends AbstractAction<AddGroupMessage>{
	
	private static AddGroupMessageAction action = new AddGroupMessageAction();

	@Override
	public void doAction(AddGroupMessage t) {
		
		String alterMsg = t.getAlterMsg();
		System.out.println("---" + alterMsg);
	}
	
	public static AddGroupMessageAction getInstance(){
		return action;
	}

}
