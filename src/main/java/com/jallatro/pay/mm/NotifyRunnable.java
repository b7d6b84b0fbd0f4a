/*
 * Runs on a worker thread started by MmPay.sendPayNotify. It requests one notify URL and passes
 * the response text to PubUtils.parseJson.
 */
package com.jallatro.pay.mm;

import com.jallatro.pay.util.HttpConnect;
import com.jallatro.pay.util.PubUtils;

final class NotifyRunnable implements Runnable {
	private MmPay channel;
	private final StringBuffer url;

	NotifyRunnable(MmPay channel, StringBuffer url) {
		this.url = url;
	}

	@Override
	public final void run() {
		String text = this.url.toString();
		HttpConnect httpConnect = new HttpConnect(text);
		String response = httpConnect.Connect();
		PubUtils.parseJson(response);
	}
}
