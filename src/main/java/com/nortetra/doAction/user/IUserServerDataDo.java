package com.nortetra.doAction.user;

import com.nortetra.pojo.UserServerData;

/**
 * 用户服务数据处理接口
  * 
  */
public interface IUserServerDataDo{
	/**
	 * 该方法在得到用户服务器数据时调用<br>
	 * 
	 * @param userData 用户服务器数据<br>
	 */
	void doGetUserData(UserServerData userData);
}
