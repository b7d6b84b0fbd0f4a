/*
 * Supplies one shared, eagerly created action for submit-point messages. Its doAction override
 * reads nothing from the message and calls no handler.
 */
package com.nortetra.action.newrank;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.newrank.SubmitPointMessage;

public class SubmitPointMessageAction extends AbstractAction<SubmitPointMessage> {
	
	private static SubmitPointMessageAction action = new SubmitPointMessageAction();
	
	@Override
	public void doAction(SubmitPointMessage message) {
		
	}
	
	
    public static SubmitPointMessageAction getInstance(){
        return action;
    }

}
