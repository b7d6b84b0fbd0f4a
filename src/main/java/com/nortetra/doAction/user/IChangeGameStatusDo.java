package com.nortetra.doAction.user;

/**
 * 用户游戏状态更改处理，每个游戏都不相同
  * 
  */
public interface IChangeGameStatusDo{
	/**
	 * 该方法在用户游戏状态更改时调用<br>
	 * 
	 * @param userId 用户id <br>
	 * @param param 动作参数 可选 如该参数不为空,则在参数后面提供替换<br>
	 */
	void doChangeGameStatus(int userId,String param);
}
