/*
 * Adds the single system info from a system message to the shared SystemInfoManager, then passes
 * that same info to the registered ISystemInfoDo. setSystemInfoDoImpl must run first, or doAction
 * throws NoInitDoActionException.
 */
package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.system.ISystemInfoDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.message.system.SystemMessage;
import com.nortetra.pojo.system.AbstractSystemInfo;

public class SystemMessageAction extends AbstractAction<SystemMessage> {
	
	private static SystemMessageAction action = new SystemMessageAction();
    
	private ISystemInfoDo systemInfoDoImpl;
	
	public void setSystemInfoDoImpl(ISystemInfoDo systemInfoDoImpl) {
		this.systemInfoDoImpl = systemInfoDoImpl;
	}


	public static SystemMessageAction getInstance(){
        return action;
    }
	
	

	@Override
	public void doAction(SystemMessage message) throws NoInitDoActionException {
		AbstractSystemInfo systemInfo = message.getSystemInfo();
		// This add has no isInit check, unlike the list action. It also comes before the handler
		// check, so the info is stored even when doAction then throws.
		SystemInfoManager.getInstance().addSystemInfo(systemInfo);
		if(this.systemInfoDoImpl == null){
			throw new NoInitDoActionException(ISystemInfoDo.class);
		}else{
			this.systemInfoDoImpl.doSystemInfo(systemInfo);
		}
	}

}
