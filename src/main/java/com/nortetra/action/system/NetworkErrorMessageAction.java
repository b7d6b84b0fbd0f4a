/*
 * Reports a network error, identified by an int message id, to a registered INetworkErrorDo.
 * Unlike the other actions it does not extend AbstractAction and takes no message object. If the
 * handler is null, doAction throws NoInitDoActionException.
 */
package com.nortetra.action.system;

import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.exception.NoInitDoActionException;

/**
 * 网络连接错误处理类
 */
public class NetworkErrorMessageAction {

    private static NetworkErrorMessageAction action = new NetworkErrorMessageAction();
    /**
     * Public, so it can be assigned directly or through setiNetworkErrorDoImpl. Both routes affect
     * the same shared instance.
     */
    public INetworkErrorDo iNetworkErrorDoImpl;

    /**
     * 执行NetworkErrorMessage
     *
     * @param messageId 消息ID
     * @throws NoInitDoActionException 如果INetworkErrorDo未初始化，抛出该异常
     */
    public void doAction(int messageId) throws NoInitDoActionException {
        if (this.iNetworkErrorDoImpl == null) {
            throw new NoInitDoActionException(INetworkErrorDo.class);
        } else {
            this.iNetworkErrorDoImpl.doNetworkError(messageId);
        }
    }

    public void setiNetworkErrorDoImpl(INetworkErrorDo iNetworkErrorDoImpl) {
        this.iNetworkErrorDoImpl = iNetworkErrorDoImpl;
    }

    public static NetworkErrorMessageAction getInstance() {
        return action;
    }

}
