/*
 * Routes a received GetGameConfigMessage to a registered IGetGameConfigDo through one eagerly
 * created shared instance. setDoAction must be called before doAction, and the handler then
 * receives the config name, version and url taken from the message.
 */
package com.nortetra.tank.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.tank.doaction.IGetGameConfigDo;
import com.nortetra.tank.message.GetGameConfigMessage;

public class GetGameConfigMessageAction extends AbstractAction<GetGameConfigMessage> {

    private static GetGameConfigMessageAction ourInstance = new GetGameConfigMessageAction();

    public static GetGameConfigMessageAction getInstance() {
        return ourInstance;
    }

    private IGetGameConfigDo doAction;
    public IGetGameConfigDo getDoAction() {
        return doAction;
    }

    public void setDoAction(IGetGameConfigDo doAction) {
        this.doAction = doAction;
    }

    private GetGameConfigMessageAction() {
    }

    @Override
    public void doAction(GetGameConfigMessage message) throws NoInitDoActionException {
        // Without a registered handler, the message is rejected with NoInitDoActionException
        // instead of being passed on.
        if (doAction == null) {
            throw new NoInitDoActionException(IGetGameConfigDo.class);

        }
        doAction.doGetGameConfig(message.getConfigName(),message.getVersion(),message.getUrl());
    }
}
