/*
 * Forwards the match-three share message to its handler. doAction passes only the message's
 * isShare() flag to doShareSx on the injected handler. It throws NoInitDoActionException if
 * setShareDoImpl has not yet been called on the single shared instance.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.sanxiao.doAction.SXShareDo;
import com.nortetra.sanxiao.message.SXShareInfoMsg;

/**
 * 三消分享
 */
public class SXShareInfoMsgAction extends AbstractAction<SXShareInfoMsg> {
    private static SXShareInfoMsgAction action = new SXShareInfoMsgAction();
    private SXShareDo shareDoImpl;

    public static SXShareInfoMsgAction getInstance() {
        return action;
    }

    public void setShareDoImpl(SXShareDo shareDo) {
        this.shareDoImpl = shareDo;
    }

    @Override
    public void doAction(SXShareInfoMsg message) throws NoInitDoActionException {
        if (this.shareDoImpl == null) {
            throw new NoInitDoActionException(SXShareDo.class);
        }
        this.shareDoImpl.doShareSx(message.isShare());
    }
}
