/*
 * Callback that GiftFlowMessageAction invokes with the gift-flow message text.
 */
package com.nortetra.fish.doAction;

/**
 * 赠送飞入处理接口
  * 
  */
public interface IGiftFlowDo {

	void doGiftFlow(String msg);
}
