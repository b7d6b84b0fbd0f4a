package com.jallatro.pay.agent;

import android.app.Activity;

import com.jallatro.pay.Payment;
import com.jallatro.pay.util.PubUtils;

/**
 * 支付代理：没有用户id时以设备号作为支付用户
 */
public class PayAgent {
	private static Activity activity;

	public static void init(Activity act) {
		activity = act;
	}

	public static void start() {
		if (activity != null && Payment.getUserid() == null) {
			Payment.setUerId(PubUtils.getImei(activity));
		}
	}
}
