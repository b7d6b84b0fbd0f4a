package com.nortetra.doAction.system;

/**
 * 网络错误处理接口<br>
  */
public interface INetworkErrorDo{
	
	/**
	 * 该方法在网络中断时被调用<br>
	 *
	 * @param messageId 消息ID<br>
	 */
	public void doNetworkError(int messageId);
}
