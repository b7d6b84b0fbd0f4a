/*
 * A singleton payment channel for the purchase SDK. Its constructor starts InitTask, which later
 * calls initSdk to register the app info and MmInitListener with the static Purchase. pay refuses
 * orders until MmInitHandler reports init finished. It then looks up a product code and places the
 * order with a new BillingListener. sendPayNotify builds a signed notification URL that
 * NotifyRunnable sends on its own thread.
 */
package com.jallatro.pay.mm;

import android.app.Activity;
import android.widget.Toast;

import com.jallatro.pay.BasePayChannel;
import com.jallatro.pay.PayCallback;
import com.jallatro.pay.Payment;
import com.jallatro.pay.util.PayLog;
import com.jallatro.pay.util.PubUtils;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public final class MmPay extends BasePayChannel {
	private OnPurchaseListener purchaseListener;
	private MmInitHandler initHandler;
	private static MmPay instance;
	/**
	 * Static and null until initSdk runs; pay reaches it only after the init-finished flag is set.
	 */
	private static Purchase purchase;
	private static final String LOG_TAG = "XOPayment:MmPay";
	private static final String CHANNEL_NAME = "mm";
	/**
	 * Set by each pay call and read by BillingListener when billing finishes, so a later pay
	 * overwrites them.
	 */
	int rmbAmount;
	String productCode;

	private MmPay(Activity activity, Payment payment) {
		super(activity, payment);
		InitTask initTask = new InitTask(this);
		// These values are handed to execute, but doInBackground does not use them.
		Integer[] paras = new Integer[3];
		paras[0] = Integer.valueOf(1);
		paras[1] = Integer.valueOf(1);
		paras[2] = Integer.valueOf(1);
		initTask.execute(paras);
	}

	/**
	 * Later calls return the first instance and ignore their arguments.
	 */
	public static MmPay getInstance(Activity activity, Payment payment) {
		if (instance == null) {
			instance = new MmPay(activity, payment);
		}
		return instance;
	}

	@Override
	public final void pay(int bandCode, int rmbAmount, String phone,
			String orderId, String userId, PayCallback callback) {
		super.pay(bandCode, rmbAmount, phone, orderId, userId, callback);
		PayLog.Log(LOG_TAG, "pay：rmb=" + rmbAmount + ",xo=" + orderId);
		try {
			// Before init finishes, the user sees a toast and the callback is not called.
			if (!MmInitHandler.initFinished) {
				payment.closeProgressDialog();
				Toast.makeText(activity, "初始化中，请稍后再试。", Toast.LENGTH_SHORT).show();
				return;
			}
			this.rmbAmount = rmbAmount;
			this.productCode = Payment.config.getMMProductCode(rmbAmount, phone);
			// With no product code for this amount and phone, the callback gets status 2 and an
			// empty reference.
			if (productCode == null) {
				payment.closeProgressDialog();
				callback.payResult(bandCode, 2, "计费代码获取失败！", "", "mm");
				return;
			}
			// Order payload: <order>Z<hex version code>Z<user id>
			String exOrderId;
			if (Payment.orderTag == null || Payment.orderTag.equals("")) {
				exOrderId = orderId + "Z" + PubUtils.getVserionCode_hex(activity)
						+ "Z" + Payment.getUserid();
				purchase.order(activity, productCode, 1, exOrderId, false,
						new BillingListener(this, bandCode, callback));
			} else {
				exOrderId = Payment.orderTag.replace("_", "a") + "Z"
						+ PubUtils.getVserionCode_hex(activity) + "Z"
						+ Payment.getUserid();
				purchase.order(activity, productCode, 1, exOrderId, false,
						new BillingListener(this, bandCode, callback));
			}
		} catch (Exception e) {
			// Any exception here is only printed, and the callback is not called.
			e.printStackTrace();
		}
	}

	/**
	 * Parameter-to-query mapping: price→amount, result→code, orderId→orderid, code→userid,
	 * release→appid, raio→imei, cpid→toicp, subductionway→memo. Only memo is URL-encoded.
	 */
	public final void sendPayNotify(String orderId, String result,
			int status, String price, String raio, String subductionway,
			String code, String release, String cpid) {
		StringBuffer urlBuf = new StringBuffer(
				Payment.config.getMMPayClientNotifyUrl());
		urlBuf.append("?amount=" + price);
		urlBuf.append("&code=" + result);
		urlBuf.append("&status=" + status);
		urlBuf.append("&orderid=" + orderId);
		urlBuf.append("&userid=" + code);
		urlBuf.append("&appid=" + release);
		urlBuf.append("&imei=" + raio);
		urlBuf.append("&toicp=" + cpid);
		urlBuf.append("&memo=" + PubUtils.urlEncodeUTF(subductionway));
		urlBuf.append("&uid=" + Payment.getUserid());
		urlBuf.append("&versionCode=" + PubUtils.getVserionCode(activity));
		// The signature is the MD5 of these values joined with no separators, in this order,
		// followed by the MM app key, so the receiver must join them the same way.
		String key = price + result + status + orderId + code + release
				+ Payment.config.getMmPayAppKey();
		key = PubUtils.MD5(key);
		urlBuf.append("&key=" + key);
		PayLog.Log(LOG_TAG, "Send:" + urlBuf.toString());
		NotifyRunnable notifyRunnable = new NotifyRunnable(this, urlBuf);
		// The request runs on a new thread so the caller's thread is not blocked by the network.
		new Thread(notifyRunnable).start();
	}

	public final void initSdk() {
		PayLog.Log(LOG_TAG, "init...context:" + activity);
		try {
			Activity localContext1 = activity;
			MmInitHandler initHandler = new MmInitHandler(localContext1);
			Activity localContext2 = activity;
			// The listener posts to a handler built here; because onPostExecute calls this method,
			// the handler is bound to the UI thread.
			purchaseListener = new MmInitListener(initHandler);

			purchase = Purchase.getInstance();
			try {
				// Each SDK step has its own try, so a failing setAppInfo still lets init be
				// attempted.
				purchase.setAppInfo(Payment.config.getMMAPPID(),
						Payment.config.getMMAPPKEY(), 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				purchase.init(activity, purchaseListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
