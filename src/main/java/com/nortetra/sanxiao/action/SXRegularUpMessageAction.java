/*
 * Forwards the match-three periodic upload message to its handler. The single instance comes from
 * getInstance and its handler from the setter. doAction passes only message.getMsg() to
 * regularUpdateSx, and throws NoInitDoActionException, naming the handler class, if no handler has
 * been set.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.sanxiao.doAction.SXRegularUpMessageDo;
import com.nortetra.sanxiao.message.SXRegularUpMessage;

/**
 * 三消定时上传
 */
public class SXRegularUpMessageAction extends AbstractAction<SXRegularUpMessage> {
    private static SXRegularUpMessageAction action = new SXRegularUpMessageAction();
    private SXRegularUpMessageDo sanXiaoMessageDo;

    /**
     * 获取单例
     */
    public static SXRegularUpMessageAction getInstance() {
        return action;
    }

    /**
     * 设置执行dao
     */
    public void setSanXiaoMessageDaoImpl(SXRegularUpMessageDo sanXiaoMessageDo) {
        this.sanXiaoMessageDo = sanXiaoMessageDo;
    }

    @Override
    public void doAction(SXRegularUpMessage message) throws NoInitDoActionException {
        if (sanXiaoMessageDo == null) {
            throw new NoInitDoActionException(SXRegularUpMessageDo.class);
        }
        sanXiaoMessageDo.regularUpdateSx(message.getMsg());
    }
}
