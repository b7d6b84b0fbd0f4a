/*
 * Callback that receives a single int place for game-point submission.
 */
package com.nortetra.doAction.ranking;

/**
 * 提交游戏积分处理接口,子类需要实现此接口，才能完成提交游戏积分的处理.
 */
public interface ISumitGamePointDo {

	void doSumitGamePoint(int place);
	
}
