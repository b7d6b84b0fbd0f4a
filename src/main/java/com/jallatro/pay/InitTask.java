/*
 * Posted by Payment.initSdk on a Handler. It logs the SIM and carrier flags, then creates the
 * charging helper through initMM.
 */
package com.jallatro.pay;

final class InitTask implements Runnable {
  private Payment payment;

  InitTask(Payment payment) {
      this.payment = payment;
  }

  @Override
  public final void run() {
      System.out.println("XOPaymentinit instance imsi :" + payment.imsiState
              + ",simcardReady" + payment.simCardReady + ",cmcc="
              + Payment.cmccClosed);
      payment.initMM();

  }
}
