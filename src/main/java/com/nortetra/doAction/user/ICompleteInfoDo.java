package com.nortetra.doAction.user;

/**
 * 完善个人信息处理接口
  * 
  */
public interface ICompleteInfoDo{
	/**
	 * 该方法在完善信息服务器返回处理结果调用<br>
	 * 
	 * @param result 完善结果：0成功，1失败<br>
	 */
	void doCompleteInfo(int result);
}
