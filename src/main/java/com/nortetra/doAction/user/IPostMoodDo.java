package com.nortetra.doAction.user;

/**
 * 心情动作处理接口
  * 
  */
public interface IPostMoodDo{
	/**
	 * 该方法在收到心情动作消息时调用<br>
	 * 
	 * @param userId 用户id <br>
	 * @param content 心情（可选）<br>
	 */
	void doPostMood(int userId, String content);
}
