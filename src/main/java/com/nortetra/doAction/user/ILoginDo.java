package com.nortetra.doAction.user;

/**
 * 登陆处理接口<br>
  */
public interface ILoginDo
{
	/**
	 * 该方法在服务器返回登陆结果时调用<br>
	 *
	 * @param state 登陆状态<br>
	 */
	public void doLogin(int state);
}
