// Part of the stand-in server (StubServer): the stats server's paths.
package stub;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class StatsPages {
	/** The promoted games: id, title, tgtype ("3" = shown alone). */
	private static final String[][] GAMES = { { "1", "Tank Hero", "1" }, { "2", "Sky Racer", "2" }, { "3", "Fish Land", "3" } };
	/** Every log batch (postMethod) and download report (saveUserdownload) that came, as sent. */
	private final List<JSONObject> batches = new ArrayList<JSONObject>();
	private final List<JSONObject> reports = new ArrayList<JSONObject>();

	StatsPages(final StubServer server) {
		for (String[] g : GAMES) {
			server.file("/tg/icon" + g[0] + ".png", ("icon of " + g[1]).getBytes());
			server.file("/tg/game" + g[0] + ".apk", ("apk of " + g[1]).getBytes());
		}
		// params = {v, c, g, mac, pay, lg, spcode, k, model}: answers how many batches that mac has sent
		server.page("/app/rs/baseData/postMethod", new StubServer.Page() {
			public byte[] answer(StubServer.Call call) throws Exception {
				return keep(batches, call.str("params"));
			}
		});
		// params = one report {channelId, gameId, vcode, mac, adid, dvflag, durl}, then "#" and a kept one
		server.page("/app/rs/baseData/saveUserdownload", new StubServer.Page() {
			public byte[] answer(StubServer.Call call) throws Exception {
				byte[] count = null;
				for (String report : call.str("params").split("#")) {
					count = keep(reports, report);
				}
				return count;
			}
		});
		// params = {channelId, gameId}: the other games, in the caller's channel
		server.page("/app/rs/baseData/getGameList", new StubServer.Page() {
			public byte[] answer(StubServer.Call call) throws Exception {
				JSONObject params = new JSONObject(call.str("params"));
				JSONArray list = new JSONArray();
				for (String[] g : GAMES) {
					if (g[0].equals(params.optString("gameId"))) {
						continue;
					}
					JSONObject game = new JSONObject();
					game.put("id", Long.parseLong(g[0]));
					game.put("channelid", params.optString("channelId"));
					game.put("vcode", "1");
					game.put("iconUrl", server.url("/tg/icon" + g[0] + ".png"));
					game.put("iconName", "tg_icon" + g[0] + ".png");
					game.put("apkUrl", server.url("/tg/game" + g[0] + ".apk"));
					game.put("title", g[1]);
					game.put("content", "Play " + g[1]);
					game.put("tgtype", g[2]);
					game.put("tgcl", "");
					game.put("adid", "ad" + g[0]);
					list.put(game);
				}
				return list.toString().getBytes("UTF-8");
			}
		});
	}

	/** Keeps a JSON object sent to a page; answers how many that sender (mac) has sent there. */
	private static byte[] keep(List<JSONObject> kept, String json) throws Exception {
		JSONObject o = new JSONObject(json);
		int n = 0;
		synchronized (kept) {
			kept.add(o);
			for (JSONObject k : kept) {
				if (k.optString("mac").equals(o.optString("mac"))) {
					n++;
				}
			}
		}
		return String.valueOf(n).getBytes();
	}
}
