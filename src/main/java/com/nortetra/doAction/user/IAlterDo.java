package com.nortetra.doAction.user;

/**
 * 弹出框消息处理接口
  * 
  */
public interface IAlterDo{
	/**
	 * 该方法在听到弹出框消息时调用<br>
	 * 
	 * @param content 弹出框消息<br>
	 */
	void doAlter(String content);
}
