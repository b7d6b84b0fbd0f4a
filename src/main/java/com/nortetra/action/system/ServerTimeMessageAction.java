/*
 * Converts the server-time string from a server-time message to a long and passes it to the
 * registered IServerTimeDo. setDoImpl must run first, or doAction throws NoInitDoActionException.
 */
package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.system.IServerTimeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.system.ServerTimeMessage;

public class ServerTimeMessageAction extends AbstractAction<ServerTimeMessage> {

	private static ServerTimeMessageAction action = new ServerTimeMessageAction();

    public static ServerTimeMessageAction getInstance(){
        return action;
    }

	private IServerTimeDo	doImpl;

	public void setDoImpl(IServerTimeDo doImpl) {
		this.doImpl = doImpl;
	}

	@Override
	public void doAction(ServerTimeMessage message) throws NoInitDoActionException {
		String time = message.getServerTime();
        if(this.doImpl==null){
            throw new NoInitDoActionException(IServerTimeDo.class);
        }else{
            // Parsing happens only after the handler check, with Long.parseLong. A null, empty,
            // non-numeric or out-of-range string throws NumberFormatException here.
            this.doImpl.doServerTime(Long.parseLong(time));
        }
	}
}
