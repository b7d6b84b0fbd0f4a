package com.jallatro.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.jallatro.kuangbiao3d.UnityPlayerActivity;
import com.jallatro.pay.mm.MmInitHandler;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.pay.util.RechargeTypePay;
import com.jallatro.pay.util.update.UpdateGame;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import mm.purchasesdk.Purchase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	private static final int GAME_ID = 1047;
	private static final String IMEI = "860000000000001";
	/** Payment and its MM channel are singletons: they keep the activity they were first given. */
	private static Activity activity;
	private final StubServer server;
	private final BlockingQueue<List<Object>> results = new ArrayBlockingQueue<List<Object>>(10);
	private final PayCallback callback = new PayCallback() {
		public void payResult(int chargeId, int resultCode, String message, String orderId, String channel) {
			results.add(Arrays.<Object>asList(chargeId, resultCode, message, orderId, channel));
		}
	};

	public PaymentTest() throws Exception {
		server = StubServer.shared();
	}

	/** The app's activity on a China Unicom SIM (imsiState 2: the pay interval applies). */
	private static Activity activity() {
		if (activity == null) {
			activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
			TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			shadowOf(tm).setSimOperator("46001");
			shadowOf(tm).setDeviceId(IMEI);
		}
		return activity;
	}

	/** Payment as the game gets it, once its posted init task and the MM init have run. */
	private Payment payment() throws Exception {
		Payment payment = Payment.getInstance(activity(), GAME_ID);
		Payment.config.setMmPayClientNotifyUrl(server.url("/sdk/mmNotify"));
		until(new Callable<Boolean>() {
			public Boolean call() {
				return MmInitHandler.initFinished;
			}
		});
		payment.updatePayTimes(0);
		return payment;
	}

	/** Runs posted work on the main looper until the condition holds (20 s at most). */
	private static void until(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(50);
		} while (System.currentTimeMillis() < end);
		throw new AssertionError("timed out");
	}

	private Callable<Boolean> arrived(final String path, final int count) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return server.calls(path).size() >= count;
			}
		};
	}

	@Test
	public void initLoadsConfigMmAndPayRules() throws Exception {
		Payment payment = payment();
		assertEquals("kuangbiao3d", Payment.config.getGameName());
		assertEquals(2, payment.imsiState);
		assertEquals("2001", Payment.channelCode);
		until(arrived("/sdk/changeRecharge", 1));
		StubServer.Call asked = last("/sdk/changeRecharge");
		assertEquals("com.jallatro.kuangbiao3d|1047|300024|2|" + IMEI, asked.str("pname") + "|" + asked.str("gid") + "|"
				+ asked.str("app") + "|" + asked.str("ope") + "|" + asked.str("imei"));
		until(new Callable<Boolean>() {
			public Boolean call() {
				return UpdateGame.unicom == 1;
			}
		});
		assertEquals("0|1|0|0", UpdateGame.getPayCharge());
		assertEquals(1, UpdateGame.paysdf.getInt("unicom", -1));
		assertEquals(1, UpdateGame.delay);

		// A later start without network: the rules kept in "paysdf" stand.
		UpdateGame.setIntValue(1, 0, 0, 0);
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		try {
			payment.getSupportBuy();
			until(new Callable<Boolean>() {
				public Boolean call() {
					return UpdateGame.getPayCharge().equals("1|0|0|0");
				}
			});
		} finally {
			shadowOf(cm).setActiveNetworkInfo(network);
		}
	}

	@Test
	public void payUnpaidReportsThenRefusesTooSoon() throws Exception {
		Payment payment = payment();
		int notified = server.calls("/sdk/mmNotify").size();
		int reported = server.calls("/androidpay/payErrorCode.jsp").size();
		List<Object> unpaid = payAnswered(Purchase.UNPAID, payment, 7, 600, "recharge");
		assertEquals(Arrays.<Object>asList(7, 1, "订购失败"), unpaid.subList(0, 3));
		String orderId = (String) unpaid.get(3);
		assertEquals(24, orderId.length());
		assertTrue(orderId, orderId.startsWith("300024_"));
		assertEquals("mm", unpaid.get(4));

		payment.setPayTimeInterval30s(30000);
		try {
			payment.pay(7, 600, "recharge", "", callback);
		} finally {
			payment.setPayTimeInterval30s(1000);
		}
		assertEquals(Arrays.<Object>asList(7, 3, "计费失败,时间间隔小于1秒！"), results.poll(10, TimeUnit.SECONDS).subList(0, 3));

		until(arrived("/sdk/mmNotify", notified + 1));
		StubServer.Call notify = last("/sdk/mmNotify");
		assertEquals("600|FAIL|-2|" + IMEI, notify.str("amount") + "|" + notify.str("code") + "|" + notify.str("status") + "|" + notify.str("uid"));
		assertEquals(orderId.substring(0, 7), notify.str("orderid").substring(0, 7));
		assertTrue(notify.str("key").matches("[0-9a-f]{32}"));
		until(arrived("/androidpay/payErrorCode.jsp", reported + 1));
		StubServer.Call report = last("/androidpay/payErrorCode.jsp");
		assertEquals("1030008|-2|600|30000800000101|" + IMEI, report.str("code") + "|" + report.str("status") + "|"
				+ report.str("amount") + "|" + report.str("productName") + "|" + report.str("imei"));
	}

	@Test
	public void payPaidRecordsSpendAndAppliesPayconfirm() throws Exception {
		Payment payment = payment();
		String sim = PubUtils.getIMSINUM(activity);
		int total = PubUtils.getBuyRecord(UpdateGame.paysdf, sim);
		int day = PubUtils.getBuyDayRecod(UpdateGame.paysdf, sim);
		int month = PubUtils.getBuyMonthRecod(UpdateGame.paysdf, sim);
		List<Object> paid = payAnswered("1030000", payment, 8, 600, "recharge");
		assertEquals(Arrays.<Object>asList(8, 0), paid.subList(0, 2));
		assertTrue((String) paid.get(2), ((String) paid.get(2)).startsWith("订购成功"));
		assertEquals(Arrays.asList(total + 600, day + 600, month + 600), Arrays.asList(PubUtils.getBuyRecord(UpdateGame.paysdf, sim),
				PubUtils.getBuyDayRecod(UpdateGame.paysdf, sim), PubUtils.getBuyMonthRecod(UpdateGame.paysdf, sim)));

		until(new Callable<Boolean>() {
			public Boolean call() {
				return RechargeTypePay.getJson() != null;
			}
		});
		StubServer.Call confirm = last("/paycenter/payconfirm");
		assertEquals("2|" + (month + 600) + "|" + IMEI, confirm.str("status") + "|" + confirm.str("monthmoney") + "|" + confirm.str("uid"));
		// Confirmed (status 1): the stand-in took the paid notify's md5 key as right.
		assertEquals(1, new JSONObject(RechargeTypePay.getJson()).getInt("status"));
		assertEquals("0|1|0|0", UpdateGame.getPayCharge());
		assertEquals(0.8, UpdateGame.discount, 0);

		// A poll that gets no answer it can read stops once its time is up.
		String confirmUrl = System.getProperty("RechargeTypePay.QUERY_URL");
		System.setProperty("RechargeTypePay.QUERY_URL", server.url("/paycenter/none"));
		RechargeTypePay poll = new RechargeTypePay();
		System.setProperty("RechargeTypePay.QUERY_URL", confirmUrl);
		Field time = RechargeTypePay.class.getDeclaredField("MAX_TIMES_PERIOD");
		time.setAccessible(true);
		time.setInt(poll, 0);
		poll.queryRechargeTypeStatus(activity, 8, null, 2, null, callback);
		until(arrived("/paycenter/none", 1));
		Thread.sleep(2500);
		assertEquals(1, server.calls("/paycenter/none").size());
	}

	@Test
	public void payRefusedWithoutHelperOrCodeAndMmError() throws Exception {
		// A Payment just made, its init task still posted (the one the game keeps is put back).
		Payment kept = Payment.instance;
		Payment.instance = null;
		Payment.getInstance(activity(), GAME_ID).pay(1, 600, "recharge", "", callback);
		if (kept != null) {
			Payment.instance = kept;
		}
		assertEquals(Arrays.<Object>asList(1, 2, "计费对象获取失败！"), results.poll(10, TimeUnit.SECONDS).subList(0, 3));

		Payment payment = payment();
		payment.pay(2, 200, "recharge", "", callback);
		assertEquals(Arrays.<Object>asList(2, 2, "计费代码获取失败！"), results.poll(10, TimeUnit.SECONDS).subList(0, 3));

		payment.updatePayTimes(0);
		List<Object> failed = payAnswered("1040000", payment, 3, 200, "resurrection");
		assertEquals(Arrays.<Object>asList(3, 2, "ErrorCode:1040000"), failed.subList(0, 3));
		assertEquals(24, ((String) failed.get(3)).length());
	}

	/** Pays with the MM stand-in answering the code (the test's own call); the result. */
	private List<Object> payAnswered(String code, Payment payment, int chargeId, int price, String localId) throws Exception {
		Purchase.answerOrdersWith(code);
		try {
			payment.pay(chargeId, price, localId, "", callback);
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			Purchase.answerOrdersWith(Purchase.UNPAID);
		}
		return results.poll(10, TimeUnit.SECONDS);
	}

	private StubServer.Call last(String path) {
		List<StubServer.Call> calls = server.calls(path);
		return calls.get(calls.size() - 1);
	}
}
