/*
 * Callback that receives one message string for a points submission.
 */
package com.nortetra.doAction.ranking;

/**
 * 提交泛积分处理接口,子类需要实现此接口，才能完成 提交泛积分的处理.
 */
public interface ISubmitFJPointDo {

	void doFJPoint(String msg);
	
	
}
