package com.jallatro.pay;

import android.content.Context;

/**
 * 支付模块的全局管理，在Application中初始化
 */
public class PayManager {
	private static PayManager instance;
	private Context context;

	public static PayManager getInstance() {
		if (instance == null) {
			instance = new PayManager();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context;
	}
}
