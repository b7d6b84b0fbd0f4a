/*
 * Single-method contract that passes one Gift object to the implementer.
 */
package com.nortetra.doAction.lottery;

import com.nortetra.pojo.Gift;

public interface ILotteryDo {
	void doLottery(Gift gift);
}
