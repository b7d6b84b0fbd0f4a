package com.nortetra.doAction.system;

/**
 * 网络错误处理接口<br>
  */
public interface INetworkErrorDo{
	
	/**
	 * 该方法在网络中断时被调用<br>
	 *
	 * @param heartNo 心跳包的数量<br>
	 */
	public void doNetworkError(int heartNo);
}
