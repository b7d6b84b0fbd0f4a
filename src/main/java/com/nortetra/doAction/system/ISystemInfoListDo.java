package com.nortetra.doAction.system;

import com.nortetra.pojo.system.AbstractSystemInfo;

import java.util.List;

/**
 * 系统信息列表处理接口<br>
  */
public interface ISystemInfoListDo{
	/**
	 * 该方法在得到系统信息列表时调用<br>
	 * 
	 * @param infoList 系统信息列表<br>
	 */
	void doSystemInfoList(List<AbstractSystemInfo> infoList);
}
