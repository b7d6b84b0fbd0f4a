/*
 * Collects system info entries in one list. Only the bulk add marks the manager as initialized, so
 * single entries added earlier do not count as loading; clear empties the list and resets the
 * flag.
 */
package com.nortetra.manager;

import com.nortetra.pojo.system.AbstractSystemInfo;

import java.util.ArrayList;
import java.util.List;

public class SystemInfoManager {
	
	private static SystemInfoManager instance=null;
	
	private List<AbstractSystemInfo> systemInfoList=new ArrayList<AbstractSystemInfo>();
	
	private boolean isInit=false;
	
	public static SystemInfoManager getInstance(){
		if(instance==null){
			instance=new SystemInfoManager();
		}
		return instance;
	}
	
	public void addSystemInfo(AbstractSystemInfo systemInfo){
		systemInfoList.add(systemInfo);
	}
	
	public void addSystemInfo(List<AbstractSystemInfo> infoList){
		systemInfoList.addAll(infoList);
		isInit=true;
	}
	
	public List<AbstractSystemInfo> getSystemInfoList(){
		// Returns the live list, so callers see later additions and clears.
		return systemInfoList;
	}
	
	public boolean isInit(){
		return isInit;
	}
	
	public void clear(){
		systemInfoList.clear();
		isInit=false;
	}
}
