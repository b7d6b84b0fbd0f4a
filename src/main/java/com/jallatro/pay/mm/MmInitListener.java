/*
 * Receives the purchase SDK's init callback and forwards it as message 10000 to MmInitHandler. The
 * payload is the reason text for the status. Every other callback is empty.
 */
package com.jallatro.pay.mm;

import android.os.Message;

import com.jallatro.pay.util.PayLog;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public final class MmInitListener implements OnPurchaseListener {
	private MmInitHandler handler;
	private String label;

	public MmInitListener(MmInitHandler handler) {
		PayLog.Log("MMIAPListener", "init...");
		this.handler = handler;
	}

	@Override
	public final void onAfterApply() {
	}

	@Override
	public final void onAfterDownload() {
	}

	@Override
	public final void onBeforeApply() {
	}

	@Override
	public final void onBeforeDownload() {
	}

	@Override
	public final void onInitFinish(String msg) {
		PayLog.Log("MMIAPListener", "Init finish, status code = " + msg);
		// 10000 is the handler's init-finished message
		Message message = handler.obtainMessage(10000);
		// The handler casts obj to String, so the payload must stay a String.
		message.obj = "初始化结果：" + Purchase.getReason(msg);
		// The message is handled on the handler's thread, so the init-finished flag is set there,
		// not inside this SDK callback.
		message.sendToTarget();
	}

	@Override
	public final void onBillingFinish(String code, HashMap extras) {
	}

	@Override
	public final void onQueryFinish(String code, HashMap extras) {
	}

	@Override
	public final void onUnsubscribeFinish(String code) {
	}
}
