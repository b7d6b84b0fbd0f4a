package com.nortetra.doAction.ranking;

import com.nortetra.pojo.CyberGame;

/**
 * 评论处理接口,子类需要实现此接口，才能完成评论的处理.
 */
public interface ICyberDo {
	/**
	 * 评论处理方法
	 * 
	 * @param cyber 评论信息
	 */
	void doCyber(CyberGame cyber);
}
