package com.nortetra.doAction.user;

/**
 * 心情动作处理接口
  * 
  */
public interface IPostMoodDo{
	/**
	 * 该方法在收到心情动作消息时调用<br>
	 * 
	 * @param action 动作（14行走 ,16跳动） <br>
	 * @param content 心情（可选）<br>
	 */
	void doPostMood(int action, String content);
}
