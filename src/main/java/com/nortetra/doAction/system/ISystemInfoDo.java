package com.nortetra.doAction.system;

import com.nortetra.pojo.system.AbstractSystemInfo;

/**
 * 系统信息处理接口
  * 
  */
public interface ISystemInfoDo{
	/**
	 * 该方法在得到系统信息时调用<br>
	 * 
	 * @param info 系统信息<br>
	 */
	void doSystemInfo(AbstractSystemInfo info);
}
