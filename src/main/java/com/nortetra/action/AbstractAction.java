package com.nortetra.action;

import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 各个消息的响应父类 <br/>
 * 功能说明： <br/>
 * 
 * 
 */
public abstract class AbstractAction<M extends AbstractMessage> {

	/**
	 * 执行方法体
	 */
	public abstract void doAction(M message) throws NoInitDoActionException;
}
