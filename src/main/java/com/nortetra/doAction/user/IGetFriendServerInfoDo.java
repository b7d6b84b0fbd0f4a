package com.nortetra.doAction.user;

import com.nortetra.pojo.UserServerData;

import java.util.List;

/**
 * 获取好友信息处理接口(和龙虎榜信息相同)
  * 
  */
public interface IGetFriendServerInfoDo{
	/**
	 * 该方法在听到获取好友信息消息时调用<br>
	 * 
	 * @param userData 用户服务器信息<br>
	 */
	void doGetFriendServerInfo(List<UserServerData> userData);
}
