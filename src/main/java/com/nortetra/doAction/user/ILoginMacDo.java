package com.nortetra.doAction.user;

/**
 * 根据Mac地址登陆处理接口
  * 
  */
public interface ILoginMacDo{
	/**
	 * 该方法在Mac地址登陆服务器返回处理结果时调用<br>
	 * 
	 * @param clientId clientId==0表示主机没有接入手机平台<br>
	 */
	void doLoginMac(long clientId);
}
