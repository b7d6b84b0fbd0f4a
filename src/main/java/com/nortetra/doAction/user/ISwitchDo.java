package com.nortetra.doAction.user;

/**
 * 切换账号处理接口
  * 
  */
public interface ISwitchDo{
	/**
	 * 该方法在听到切换账号消息时调用<br>
	 * 
	 * @param result 0,账号不可用（查不到该账号）;1,切换成功;2,切换账号密码错误<br>
	 * 
	 * @param useTBDZ false,tbdz已切换，无需验证密码;true,tbdz密码验证成功<br>
	 * 
	 */
	void doSwitch(int result, boolean useTBDZ);
}
