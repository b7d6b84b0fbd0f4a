/*
 * Receives the message MmInitListener posts when SDK initialization ends and sets the static
 * initFinished flag, which MmPay.pay checks before placing any order. Messages with any other code
 * are ignored.
 */
package com.jallatro.pay.mm;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.jallatro.pay.util.PayLog;

public final class MmInitHandler extends Handler {
	private String label;
	private Activity activity;

	public MmInitHandler(Activity activity) {
	}

	private static void markInitFinished(String msg) {
		initFinished = true;
		PayLog.Log("MMIAPHandler", "init finish:" + msg);
	}

	private static int MSG_INIT_FINISH = 10000;
	private static int MSG_RESERVED_10001 = 10001;
	private static int MSG_RESERVED_10002 = 10002;
	private static int MSG_RESERVED_10003 = 10003;
	/**
	 * Static, so it is shared by every handler; once set true, nothing shown resets it, whatever
	 * the reported init result.
	 */
	public static boolean initFinished = false;

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 10000:
			// The cast relies on MmInitListener always putting a String in obj.
			String msgText = (String) msg.obj;
			MmInitHandler.markInitFinished(msgText);
			break;
		default:
			break;
		}
	}
}
