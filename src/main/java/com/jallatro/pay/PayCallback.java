package com.jallatro.pay;

/**
 * 支付结果回调
 * resultCode: 0 成功, 1 失败, 2 错误, 3 支付过于频繁
 */
public interface PayCallback {
	public void payResult(int chargeId, int resultCode, String message, String orderId, String channel);
}
