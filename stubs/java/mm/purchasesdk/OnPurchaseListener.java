// Stand-in for China Mobile's MM billing SDK (mm.purchasesdk), which is not rebuilt here:
// the listener that Purchase answers to, with the callbacks the project implements.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(String code, HashMap extras);

	void onInitFinish(String code);

	void onQueryFinish(String code, HashMap extras);

	void onUnsubscribeFinish(String code);
}
