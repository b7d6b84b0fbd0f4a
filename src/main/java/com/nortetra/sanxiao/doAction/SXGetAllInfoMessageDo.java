/*
 * Callback that receives the SXGetAllInfoMessage once its reply is read.
 */
package com.nortetra.sanxiao.doAction;

import com.nortetra.sanxiao.message.SXGetAllInfoMessage;

/**
 * 获取所有个人信息message   的回调接口
 */
public interface SXGetAllInfoMessageDo {
	public void getAllInfoSx(SXGetAllInfoMessage message);
}
