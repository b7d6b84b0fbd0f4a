/*
 * Routes the match-three login-info request to a handler injected through the setter. getInstance
 * returns one eagerly created instance, and doAction passes the whole message to getAllInfoSx. If
 * no handler has been set, doAction throws NoInitDoActionException, naming the message class
 * rather than the handler class.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.sanxiao.doAction.SXGetAllInfoMessageDo;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;

/**
 * 三消 请求登录游戏信息获取
 */
public class SXGetAllInfoMessageAction extends AbstractAction<SXGetAllInfoMessage> {

    private static SXGetAllInfoMessageAction action = new SXGetAllInfoMessageAction();
    private SXGetAllInfoMessageDo sanXiaoMessageDo;

    /**
     * 获取单例
     */
    public static SXGetAllInfoMessageAction getInstance() {
        return action;
    }

    /**
     * 设置执行dao
     */
    public void setSanXiaoMessageDaoImpl(SXGetAllInfoMessageDo sanXiaoMessageDo) {
        this.sanXiaoMessageDo = sanXiaoMessageDo;
    }

    @Override
    public void doAction(SXGetAllInfoMessage message) throws NoInitDoActionException {
        if (sanXiaoMessageDo == null) {
            throw new NoInitDoActionException(SXGetAllInfoMessage.class);
        }
        sanXiaoMessageDo.getAllInfoSx(message);
    }
}
