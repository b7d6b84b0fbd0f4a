/*
 * Stores a list of system infos in the shared SystemInfoManager and then passes the manager's list
 * to the registered ISystemInfoListDo. The incoming list is kept only while the manager is not yet
 * initialised.
 */
package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.system.ISystemInfoListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.message.system.SystemInfoListMessage;
import com.nortetra.pojo.system.AbstractSystemInfo;

import java.util.List;

public class SystemInfoListMessageAction extends AbstractAction<SystemInfoListMessage> {
	
	private static SystemInfoListMessageAction action = new SystemInfoListMessageAction();
	
    public static SystemInfoListMessageAction getInstance(){
        return action;
    }
	
	private ISystemInfoListDo systemInfoListDoImpl;
	
	public void setSystemInfoListDoImpl(ISystemInfoListDo systemInfoListDoImpl) {
		this.systemInfoListDoImpl = systemInfoListDoImpl;
	}


	@Override
	public void doAction(SystemInfoListMessage message)throws NoInitDoActionException {
		List<AbstractSystemInfo> systemInfoList = message.getSystemInfoList();
		// Once isInit is true, the incoming list is not added, and the handler sees the previously
		// stored list instead.
		if(!SystemInfoManager.getInstance().isInit()){
			SystemInfoManager.getInstance().addSystemInfo(systemInfoList);
		}
		// Storing has already happened at this point, so the list stays in the manager even when
		// no handler is set and the exception is thrown.
		if(this.systemInfoListDoImpl==null){
			throw new NoInitDoActionException(ISystemInfoListDo.class);
		}else{
			// The handler gets the manager's list rather than the message's list, so on an
			// initialised manager the message's entries do not appear.
			this.systemInfoListDoImpl.doSystemInfoList(SystemInfoManager.getInstance().getSystemInfoList());
		}
	}

}
