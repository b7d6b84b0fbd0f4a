/*
 * Started by the MmPay constructor: the background thread only sleeps, then onPostExecute calls
 * MmPay.initSdk on the UI thread, roughly five seconds after the channel is created.
 */
package com.jallatro.pay.mm;

import android.os.AsyncTask;

/** Waits five seconds in the background, then initializes the MM SDK. */
final class InitTask extends AsyncTask {
	private MmPay payChannel;

	public InitTask(MmPay payment) {
		payChannel = payment;
	}

	@Override
	protected final Object doInBackground(Object[] args) {
		Integer result = sleepFiveSeconds();
		return result;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		super.onPostExecute((Integer) obj);
		this.payChannel.initSdk();
	}

	private static Integer sleepFiveSeconds() {
		try {
			Thread.sleep(5000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return Integer.valueOf(0);
	}

	private void finishInit(Integer result) {
		super.onPostExecute(result);
		this.payChannel.initSdk();
	}
}
