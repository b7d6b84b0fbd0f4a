package com.nortetra.doAction.user;

/**
 * 掉线处理接口
 * 
 */
public interface IDroppedDo {

	/**
	 * 该方法在掉线时调用<br>
	 * 
	 */
	public void doDropped();
}
