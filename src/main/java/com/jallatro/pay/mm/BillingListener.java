/*
 * Handles the purchase SDK's callbacks for a single order placed by MmPay.pay, where only
 * onBillingFinish does any work. It sorts the status code into success, one failure code, or
 * anything else. Each branch then reports through PayCallback, sends a server notification through
 * MmPay.sendPayNotify, and records the result with PubUtils.Send. The order data it reports
 * (orderId, payAmount, rmbAmount, productCode) is read from the MmPay channel when the callback
 * arrives, so it reflects whatever pay call last set those fields.
 */
package com.jallatro.pay.mm;

import com.jallatro.pay.PayCallback;
import com.jallatro.pay.util.PayLog;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.pay.util.RechargeTypePay;
import com.jallatro.pay.util.update.UpdateGame;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

final class BillingListener implements OnPurchaseListener {
	private MmPay payChannel;
	private PayCallback callback;
	/**
	 * The bandCode given to MmPay.pay, echoed back as the first argument of every payResult call.
	 */
	private int requestCode;

	public BillingListener(MmPay payment, int bandCode, PayCallback callback) {
		this.payChannel = payment;
		this.requestCode = bandCode;
		this.callback = callback;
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
	public final void onBillingFinish(String code, HashMap extras) {
		// Closed before branching, so the dialog is dismissed whatever the outcome.
		payChannel.payment.closeProgressDialog();
		PayLog.Log("XOPayment:MmPay", "billing finish, status code = " + code);

		String message;
		Format format = new SimpleDateFormat("yyyyMMddHHmmss");
		// The order id plus "_" plus a 14-digit timestamp, passed through strLen2 with 24; an
		// 8-character order id gives 23 characters. It is the order reference in both failure
		// callbacks.
		String xoOrderId = PubUtils.strLen2(new StringBuilder(
				String.valueOf(payChannel.orderId)).append("_").append(format.format(new Date())).toString(), 24);

		// These three codes are the only ones treated as success, compared without regard to case.
		if ("1030000".equalsIgnoreCase(code)
				|| "1020000".equalsIgnoreCase(code)
				|| "1090003".equalsIgnoreCase(code)) {
			String transactionId;
			// With no extras the message stays plain and transactionId is null.
			if (extras != null) {
				String reason = (String) extras.get("LeftDay");
				if ((reason == null) || (reason.trim().length() == 0)) {
					message = "订购成功";
				} else {
					message = "订购成功" + ",剩余时间 ： " + reason;
				}
				// Each extras value is appended to the message only when it is non-null and not
				// blank.
				String platMerchantOrderId = (String) extras.get("OrderId");
				if ((platMerchantOrderId != null)
						&& (platMerchantOrderId.trim().length() != 0))
					message = message + ",OrderID ： " + platMerchantOrderId;
				String payCode = (String) extras.get("Paycode");
				if ((payCode != null) && (payCode.trim().length() != 0))
					message = message + ",Paycode:" + payCode;
				// TradeID also serves as transactionId for payResult, Send and the recharge query,
				// so it may be null or blank there.
				transactionId = (String) extras.get("TradeID");
				if ((transactionId != null) && (transactionId.trim().length() != 0))
					message = message + ",tradeID:" + transactionId;
			} else {
				message = "订购成功";
				transactionId = null;
			}
			PubUtils.setSaveBuyRecording(payChannel.activity,
					UpdateGame.paysdf, payChannel.payAmount,
					PubUtils.getIMSINUM(payChannel.activity));
			// Status 0 means success, and the trade id is the reference.
			callback.payResult(requestCode, 0, message, transactionId, "mm");
			// buildOrderId takes a fresh timestamp, so this id can differ by a second from
			// xoOrderId; the last three arguments all carry the same orderId string.
			payChannel.sendPayNotify(buildOrderId(payChannel.orderId), "SUCCESS", 2,
					payChannel.payAmount + "", PubUtils.getImei(payChannel.activity), "", payChannel.orderId
							+ "", payChannel.orderId + "", payChannel.orderId + "");
			PubUtils.Send(payChannel.activity, code, 2, payChannel.rmbAmount, PubUtils
					.getImei(payChannel.activity), message, payChannel.productCode,
					transactionId, "mm");
			// A follow-up status query uses the same requestCode and callback, so the caller may
			// receive further results.
			RechargeTypePay.getInstance().queryRechargeTypeStatus(payChannel.activity, requestCode,
					null, 2, transactionId, callback);
		} else if ("1030008".equals(code)) {
			payChannel.sendPayNotify(buildOrderId(payChannel.orderId), "FAIL", -2,
					payChannel.payAmount + "", PubUtils.getImei(payChannel.activity), "", payChannel.orderId + ""
							+ "", payChannel.orderId + "", payChannel.orderId + "");

			PubUtils.Send(payChannel.activity, code, -2, payChannel.rmbAmount,
					PubUtils.getImei(payChannel.activity), "订购失败", payChannel.productCode, null,
					"mm");
			message = "订购失败";
			callback.payResult(requestCode, 1, "订购失败", xoOrderId, "mm");
		} else {
			payChannel.sendPayNotify(buildOrderId(payChannel.orderId), "CANCEL", -1,
					payChannel.payAmount + "", PubUtils.getImei(payChannel.activity), "", payChannel.orderId + ""
							+ "", payChannel.orderId + "", payChannel.orderId + "");
			PubUtils.Send(payChannel.activity, code, -1, payChannel.rmbAmount,
					PubUtils.getImei(payChannel.activity), "订购失败", payChannel.productCode, null,
					"mm");
			String payStatus = Purchase.getReason(code);
			message = "订购失败：" + payStatus;
			callback.payResult(requestCode, 2, "ErrorCode:" + code, xoOrderId, "mm");
		}
		PayLog.Log("XOPayment:MmPay", "billing finish:" + message);
	}

	@Override
	public final void onInitFinish(String status) {
	}

	@Override
	public final void onQueryFinish(String status, HashMap extras) {
	}

	@Override
	public final void onUnsubscribeFinish(String status) {
	}

	/**
	 * Returns the prefix plus "_" plus the current yyyyMMddHHmmss time, passed through strLen2
	 * with limit 24.
	 */
	private static String buildOrderId(String prefix) {
		Format format = new SimpleDateFormat("yyyyMMddHHmmss");
		String orderId = prefix + "_" + format.format(new Date());
		orderId = PubUtils.strLen2(orderId, 24);
		return orderId;
	}

	/**
	 * Produces the same form as buildOrderId.
	 */
	private static String buildOrderIdWithDate(String prefix) {
		Format format = new SimpleDateFormat("yyyyMMddHHmmss");
		String orderId = prefix + "_" + format.format(new Date());
		orderId = PubUtils.strLen2(orderId, 24);
		return orderId;
	}
}
