package com.jallatro.pay;

import com.jallatro.pay.agent.PayAgent;

final class SdkStartTask implements Runnable {
    private Payment payment;

    SdkStartTask(Payment instance) {
    }

    /**
     * Run on the UI thread by Payment.pay when no user id is set; it starts PayAgent.
     */
    @Override
    public final void run() {
        PayAgent.start();

    }
}
