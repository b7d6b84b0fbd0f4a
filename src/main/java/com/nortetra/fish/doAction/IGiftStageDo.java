/*
 * Callback that GiftStageMessageAction invokes with a success flag and message.
 */
package com.nortetra.fish.doAction;

/**
 * 赠送阶段处理接口
  * 
  */
public interface IGiftStageDo {

	void doGiftStage(boolean ok,String msg);

}
