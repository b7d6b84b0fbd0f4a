/*
 * Callback that receives one string result after level information is sent.
 */
package com.nortetra.sanxiao.doAction;

/**
 * 发送关卡信息message 的回调接口
 */
public interface SXSmitImpInfoMessageDo {
	public void smitImpInfoSx(String msg);
}
