/*
 * Callback that receives the server time as one long value.
 */
package com.nortetra.doAction.system;

/**
 * 服务器时间处理接口,子类需要实现此接口，才能完成服务器时间的处理.
 */
public interface IServerTimeDo {

	void doServerTime(long time);

}
