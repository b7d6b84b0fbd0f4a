/*
 * Callback that receives a boolean saying whether sharing the game succeeded.
 */
package com.nortetra.sanxiao.doAction;

/**
 * 分享游戏的回调接口
 */
public interface SXShareDo {
	public void doShareSx(boolean isSuccess);
}
