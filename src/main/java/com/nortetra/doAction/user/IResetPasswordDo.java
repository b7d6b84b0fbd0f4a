package com.nortetra.doAction.user;

/**
 * 重置密码处理接口
  * 
  */
public interface IResetPasswordDo{
	/**
	 * 该方法在重置密码服务器返回处理结果时调用<br>
	 * 
	 * @param result 重置结果：0错误，1成功<br>
	 */
	void doResetPassword(int result);
}
