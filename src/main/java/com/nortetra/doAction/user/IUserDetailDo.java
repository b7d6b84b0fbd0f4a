package com.nortetra.doAction.user;

import com.nortetra.pojo.User;

/**
 * 查询用户信息
  * 
  */
public interface IUserDetailDo{
	/**
	 * 该方法在得到用户信息时调用<br>
	 * 
	 * @param user 用户<br>
	 */
	void doUserDetail(User user);
}
