/*
 * Holds the host activity and the owning Payment for one charging channel. Its pay only records
 * the price as payAmount and the phoneNum argument as orderId, after Payment has run its own
 * checks.
 */
package com.jallatro.pay;

import android.app.Activity;

/**
 * 支付助手基类
 */
public class BasePayChannel {
   public int payAmount = 0;
   public String orderId = "2";
   public Activity activity;

   public Payment payment;
   private String extraE;
   private String extraF;


   public BasePayChannel(Activity activity, Payment payment) {
      this.activity = activity;
      this.payment = payment;
   }

   public static void reset() {
   }

   public void pay(int chargeId, int chargePrice, String localId,
         String phoneNum, String appId,
         PayCallback callback) {
      this.payAmount = chargePrice;
      // orderId takes phoneNum, which Payment may already have replaced with the app id or a hex
      // form.
      this.orderId = phoneNum;
   }

   private void updateLastPayTime() {
      payment.updatePayTimes(System.currentTimeMillis());
}

}
