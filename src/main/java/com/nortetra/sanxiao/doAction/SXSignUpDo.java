/*
 * Callback that receives continuitySigNum and totalSigNum counts plus an SXSignUpInfo.
 */
package com.nortetra.sanxiao.doAction;

import com.nortetra.sanxiao.pojo.SXSignUpInfo;

public interface SXSignUpDo {
	public void doSignUpSx(int continuitySigNum, int totalSigNum, SXSignUpInfo signInfo);
}
