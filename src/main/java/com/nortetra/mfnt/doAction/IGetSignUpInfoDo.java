/*
 * Callback contract that receives a day count and one MfntSignUp record.
 */
package com.nortetra.mfnt.doAction;

import com.nortetra.mfnt.pojo.MfntSignUp;

public interface IGetSignUpInfoDo {
	public void doGetSignUpInfo(int monthDays,MfntSignUp signUp);
}
