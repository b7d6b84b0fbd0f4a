package com.nortetra.doAction.user;

import com.nortetra.pojo.SignUpInfo;

/**
 * 注册处理接口<br>
  */
public interface ISignUpDo{
	/**
	 * 该方法在收到服务器返回的注册信息时调用<br>
	 * 
	 * @param info 注册信息<br>
	 */
	void doSignUp(SignUpInfo info);
}
