/*
 * Callback that receives one string result of a regular update.
 */
package com.nortetra.sanxiao.doAction;

public interface SXRegularUpMessageDo {
	public void regularUpdateSx(String msg);
}
