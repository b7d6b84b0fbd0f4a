/*
 * Forwards the match-three info submission to its handler. Callers get the one eagerly built
 * instance via getInstance and inject the handler with the setter. Each doAction then passes
 * message.getMsg() to smitImpInfoSx, and throws NoInitDoActionException instead when no handler is
 * set.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.sanxiao.doAction.SXSmitImpInfoMessageDo;
import com.nortetra.sanxiao.message.SXSmitImpInfoMessage;

/**
 * 三消 提交信息
 */
public class SXSmitImpInfoMessageAction extends AbstractAction<SXSmitImpInfoMessage> {

    private static SXSmitImpInfoMessageAction action = new SXSmitImpInfoMessageAction();
    private SXSmitImpInfoMessageDo sanXiaoMessageDo;

    /**
     * 获取单例
     */
    public static SXSmitImpInfoMessageAction getInstance() {
        return action;
    }

    /**
     * 设置执行dao
     */
    public void setSanXiaoMessageDaoImpl(SXSmitImpInfoMessageDo sanXiaoMessageDo) {
        this.sanXiaoMessageDo = sanXiaoMessageDo;
    }

    @Override
    public void doAction(SXSmitImpInfoMessage message) throws NoInitDoActionException {
        if (sanXiaoMessageDo == null) {
            throw new NoInitDoActionException(SXSmitImpInfoMessageDo.class);
        }
        sanXiaoMessageDo.smitImpInfoSx(message.getMsg());
    }
}
