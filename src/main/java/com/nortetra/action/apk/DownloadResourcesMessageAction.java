/*
 * Forwards the file carried by a DownloadResourcesMessage to an injected IDownloadReourcesDo
 * handler. The shared instance from getInstance must have its handler set through
 * setDownloadReourcesDo before doAction runs; otherwise doAction throws NoInitDoActionException.
 */
package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.apk.IDownloadReourcesDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.apk.DownloadResourcesMessage;

/**
 * 下载资源消息处理<br/>
 * 功能说明：下载资源，如图片配置等
 * 
 * 
 */
public class DownloadResourcesMessageAction extends
		AbstractAction<DownloadResourcesMessage> {

	private static DownloadResourcesMessageAction action = new DownloadResourcesMessageAction();
	private IDownloadReourcesDo downloadReourcesDo;

	@Override
	public void doAction(DownloadResourcesMessage message) throws NoInitDoActionException {
		if (downloadReourcesDo==null) {
			throw new NoInitDoActionException(IDownloadReourcesDo.class);
		}
		// The message's file value is passed on unchanged; no check is made here.
		downloadReourcesDo.doDownloadResources(message.getFile());

	}

	public void setDownloadReourcesDo(IDownloadReourcesDo downloadReourcesDo) {
		this.downloadReourcesDo = downloadReourcesDo;
	}

	public static DownloadResourcesMessageAction getInstance() {
		return action;
	}
}
