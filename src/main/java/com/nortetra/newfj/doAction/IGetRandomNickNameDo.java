/*
 * Callback contract that receives a nickname string.
 */
package com.nortetra.newfj.doAction;

public interface IGetRandomNickNameDo {
	void doGetRandomNickName(String nickname);
}
