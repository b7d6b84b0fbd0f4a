package com.jallatro.pay.util;

import android.app.Activity;

/**
 * 获取渠道号（assets/xo.bd）
 */
public class GetChannel {
	public String GetChannelCode(Activity activity) {
		return PubUtils.getBDID(activity);
	}
}
