package com.jallatro.pay.util;

import android.util.Log;

import com.jallatro.pay.Payment;

/**
 * 支付日志，调试模式下输出
 */
public class PayLog {
	public static void Log(String tag, String msg) {
		if (Payment.isDebug()) {
			Log.d(tag, msg);
		}
	}
}
