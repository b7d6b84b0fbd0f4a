package com.nortetra.doAction.activity;

/**
 * A single class implementing both this and GameActivityShareDo satisfies both with one
 * doSumitPhone(String) method, because the signatures are identical.
 */
public interface GameActivityPhoneDo {
	
	/**
	 * 获取的验证码
	 * @param authCode
	 */
	void doSumitPhone(String authCode);
	
}
