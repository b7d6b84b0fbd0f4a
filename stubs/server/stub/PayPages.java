// Part of the stand-in server (StubServer): the pay servers' paths.
package stub;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPages {
	/** The MM notify key that the pay server shares with the game (MmPayAppKey in xo.const.bin2). */
	static final String MM_APP_KEY = "mmpaykey";
	/** What the pay server knows of newer builds, by package name (pname): JSON version, url, type,
	 * title, items, name. An update request from an older version is offered it; tests put it here. */
	public static final Map<String, JSONObject> builds = new HashMap<String, JSONObject>();
	/** Users (uid) whose MM order the notify path was told paid, with a right key. */
	private final Set<String> paid = new HashSet<String>();

	PayPages(StubServer server) {
		server.page("/sdk/changeRecharge", new StubServer.Page() {
			public byte[] answer(StubServer.Call call) throws Exception {
				JSONObject js = rules(call).put("time", 1);
				synchronized (builds) {
					JSONObject build = builds.get(call.str("pname"));
					if (build != null && build.getInt("version") > call.num("version")) {
						js.put("up", true);
						for (String key : new String[] { "url", "type", "title", "items", "name" }) {
							js.put(key, build.get(key));
						}
					}
				}
				return json(call, js);
			}
		});
		server.page("/paycenter/payconfirm", new StubServer.Page() {
			public byte[] answer(StubServer.Call call) throws Exception {
				synchronized (paid) {
					return json(call, rules(call).put("status", paid.contains(call.str("uid")) ? 1 : 0));
				}
			}
		});
		server.page("/sdk/mmNotify", new StubServer.Page() {
			public byte[] answer(StubServer.Call call) throws Exception {
				String signed = call.str("amount") + call.str("code") + call.str("status") + call.str("orderid")
						+ call.str("userid") + call.str("appid") + MM_APP_KEY;
				String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"))));
				boolean ok = md5.equals(call.str("key"));
				if (ok && "SUCCESS".equals(call.str("code"))) {
					synchronized (paid) {
						paid.add(call.str("uid"));
					}
				}
				return json(call, new JSONObject().put("result", ok ? "ok" : "key").put("orderid", call.str("orderid")));
			}
		});
		server.page("/androidpay/payErrorCode.jsp", new StubServer.Page() {
			public byte[] answer(StubServer.Call call) throws Exception {
				return json(call, new JSONObject().put("code", call.str("code")).put("status", call.num("status")));
			}
		});
	}

	private static byte[] json(StubServer.Call call, JSONObject js) throws Exception {
		call.exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		return js.toString().getBytes("UTF-8");
	}

	/** The pay rules for a caller: its own operator's billing (ope) on, the others off; 20 % off once it
	 * has spent 600 this month (monthmoney). */
	private static JSONObject rules(StubServer.Call call) throws JSONException {
		int ope = call.num("ope");
		return new JSONObject().put("chinaMobile", ope == 1 ? 1 : 0).put("unicom", ope == 2 ? 1 : 0)
				.put("telicom", ope == 3 ? 1 : 0).put("otherChargeType", ope == 0 ? 1 : 0).put("game", 1)
				.put("discount", call.num("monthmoney") >= 600 ? 0.8 : 1.0);
	}
}
