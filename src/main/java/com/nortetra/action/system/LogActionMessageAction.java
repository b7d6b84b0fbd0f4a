/*
 * Supplies one shared, eagerly created action for log-action messages. Its doAction override
 * declares NoInitDoActionException, but its body is empty, so it never throws and handles nothing.
 */
package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.system.LogActionMessage;

public class LogActionMessageAction extends AbstractAction<LogActionMessage> {
	
	private static LogActionMessageAction action = new LogActionMessageAction();

	
    public static LogActionMessageAction getInstance(){
        return action;
    }
	
	@Override
	public void doAction(LogActionMessage message) throws NoInitDoActionException {
		
	}


}
