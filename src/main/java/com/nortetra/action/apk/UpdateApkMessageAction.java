/*
 * When an UpdateApkMessage reports an update, hands its new APK data to an injected IUpdateApkDo
 * handler; otherwise it does nothing. The handler is checked only inside the update branch, so a
 * message whose isUpdate is false never throws, even with no handler set.
 */
package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.apk.IUpdateApkDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.apk.UpdateApkMessage;

/**
 * 接收更新消息的处理<br>
 * 功能说明：<br>
 * 
 * 
 */
public class UpdateApkMessageAction extends AbstractAction<UpdateApkMessage> {
	private static UpdateApkMessageAction action = new UpdateApkMessageAction();
	private IUpdateApkDo updateApkDoImpl;

	@Override
	public void doAction(UpdateApkMessage message)
			throws NoInitDoActionException {
		//将执行结果交与接口
		if (message.isUpdate()) {
			if (updateApkDoImpl==null) {
				throw new NoInitDoActionException(IUpdateApkDo.class);
			}
			updateApkDoImpl.doUpdateApk(message.getNewApk());
		}
		
	}

	public void setUpdateApkDoImpl(IUpdateApkDo updateApkDoImpl) {
		this.updateApkDoImpl = updateApkDoImpl;
	}
	
	public static  UpdateApkMessageAction getInstance() {
		return action;
	}
}
