// Stand-in for China Mobile's MM billing SDK (mm.purchasesdk.Purchase). Billing is not rebuilt:
// init reports onInitFinish, and every order is answered unpaid (code 1030008) on the main
// thread. Only a test's own call to answerOrdersWith may make it answer another code.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase {
	public static final String INIT_OK = "100";
	public static final String UNPAID = "1030008";

	private static Purchase instance;
	private static String answer = UNPAID;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** For tests only: the code that the next orders are answered with. */
	public static void answerOrdersWith(String code) {
		answer = code;
	}

	public static String getReason(String code) {
		return "MM stand-in code " + code;
	}

	public void setAppInfo(String appId, String appKey, int type) {
	}

	public void init(Context context, final OnPurchaseListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onInitFinish(INIT_OK);
			}
		});
	}

	public void order(Context context, final String payCode, int count, final String userData,
			boolean nextTime, final OnPurchaseListener listener) {
		final String code = answer;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				HashMap<String, String> extras = new HashMap<String, String>();
				extras.put("Paycode", payCode);
				extras.put("OrderId", userData);
				listener.onBillingFinish(code, extras);
			}
		});
	}
}
