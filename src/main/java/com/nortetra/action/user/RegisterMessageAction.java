/*
 * Holds a single RegisterMessageAction behind a private constructor. Its doAction accepts a
 * RegisterMessage and does nothing with it, calling no handler and throwing nothing.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.RegisterMessage;

public class RegisterMessageAction extends AbstractAction<RegisterMessage> {

	private static RegisterMessageAction ourInstance = new RegisterMessageAction();

	public static RegisterMessageAction getInstance() {
		return ourInstance;
	}

	private RegisterMessageAction() {
	}
	public void doAction(RegisterMessage msg) throws NoInitDoActionException {
		
	}

}
