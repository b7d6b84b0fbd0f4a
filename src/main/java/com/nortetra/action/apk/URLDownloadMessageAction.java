/*
 * Passes the download URL from a URLDownloadMessage to an injected IURLDownload handler. The
 * single instance returned by getInstance must be given its handler through setuRLDownloadImpl
 * first. A doAction call before that throws NoInitDoActionException.
 */
package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.apk.IURLDownload;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.apk.URLDownloadMessage;

/**
 * 下载的文件通过输入外网域名的方式进行下载<br/>
 * 功能说明：<br/>
 * 
 * 
 */
public class URLDownloadMessageAction extends
		AbstractAction<URLDownloadMessage> {

	private static URLDownloadMessageAction action = new URLDownloadMessageAction();
	private IURLDownload uRLDownloadImpl;

	@Override
	public void doAction(URLDownloadMessage message) throws NoInitDoActionException {
		if (uRLDownloadImpl==null) {
			throw new NoInitDoActionException(IURLDownload.class);
		}
		// The URL string is forwarded as received.
		uRLDownloadImpl.doURLDownload(message.getDownloadURL());

	}

	public void setuRLDownloadImpl(IURLDownload uRLDownloadImpl) {
		this.uRLDownloadImpl = uRLDownloadImpl;
	}

	public static URLDownloadMessageAction getInstance() {
		return action;
	}
}
