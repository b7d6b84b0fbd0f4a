// Part of the stand-in server (StubServer): activities, ads, tasks, gifts, system calls, files and the JSON path (ids 20, 35-38, 41, 44, 56, 58-60, 62-66, 104, 107, 109, 111, 126, 131).
package stub;

import com.nortetra.io.IoBuffer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Each game has three activities (type 1 holiday, 2 phone, 3 share; id gameId * 10 + type), open from a
 * day before the stand-in started to 30 days after; a mac's phone (66) and share (126) mark its own as
 * received. Files, made on first use and served with Range: /apk/gameId-version.apk (36, 38, ads, the
 * catalogue 44), /res/gameId.zip (the resources that 35 sends from the caller's fileSize on),
 * /config/name (131). uploadFile posts to /client/upload.jsp, answered with an alert (6).
 */
class GameMisc {
	/** The version of every game's latest APK (36). */
	static final int APK_VERSION = 3;
	private static final long DAY = 24L * 3600 * 1000;
	private static final String[] FISH = { "fishing rod", "phone card" };

	private final StubServer server;
	private final long since = System.currentTimeMillis();
	private final Map<String, Integer> counts = new HashMap<String, Integer>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private final Map<String, String> phones = new HashMap<String, String>();
	private final Set<String> shared = new HashSet<String>();
	private final Set<String> done = new HashSet<String>();
	private final Set<String> usedCodes = new HashSet<String>();
	private final Set<String> stages = new HashSet<String>();
	private final List<String> times = new ArrayList<String>();
	private final List<String> configs = new ArrayList<String>();
	private final int[] fishStock = { 5, 3 };

	GameMisc(StubServer stubServer) {
		this.server = stubServer;
		server.game(20, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				out.putByte((byte) (call.user == null ? 0 : 1));
				if (call.user != null) {
					int n = count("draw:" + call.user.id);
					out.putInt(n);
					out.putString("gift " + n + " of user " + call.user.id);
					out.putInt(n * 10);
				}
			}
		});
		server.rawGame(35, new StubServer.Page() {
			public byte[] answer(StubServer.Call call) throws IOException {
				byte[] all = file("/res/" + call.num("gameId") + ".zip");
				int from = Math.min(Math.max(call.num("fileSize"), 0), all.length);
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream data = new DataOutputStream(b);
				data.writeInt(8 + all.length - from);
				data.writeInt(35);
				data.writeInt(all.length - from);
				data.write(all, from, all.length - from);
				return b.toByteArray();
			}
		});
		server.game(36, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int old = call.num("oldVersion");
				out.putBoolean(old < APK_VERSION);
				if (old < APK_VERSION) {
					out.putString(call.num("gameId") + "-" + APK_VERSION + ".apk");
					out.putByte((byte) (APK_VERSION - old > 1 ? 1 : 0));
					out.putByte((byte) APK_VERSION);
					out.putInt(APK_VERSION - old);
					for (int v = old + 1; v <= APK_VERSION; v++) {
						out.putString("changes of version " + v);
					}
				}
			}
		});
		server.game(37, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int type = call.num("type");
				out.putBoolean(type == 0 || type == 1);
				if (type == 0 || type == 1) {
					int id = call.num("gameId") * 10 + type;
					out.putInt(id);
					out.putByte((byte) type);
					out.putString((type == 0 ? "notice" : "resource") + " for " + call.str("mac") + " on channel " + call.str("channel"));
					out.putString("shown " + count("ad:" + call.str("mac") + ":" + type) + " times");
					out.putString(apkUrl(call.num("gameId")));
				}
			}
		});
		server.game(38, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				out.putString(apkUrl(call.num("gameId")));
			}
		});
		StubServer.Game noBody = new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
			}
		};
		server.game(41, noBody); // the click of an ad
		server.game(44, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				// the catalogue: every game that has called this server
				Set<Integer> games = new TreeSet<Integer>();
				synchronized (server.calls) {
					for (StubServer.Call c : server.calls) {
						int g = c.num(c.fields.containsKey("gameid") ? "gameid" : "gameId");
						if (g > 0) {
							games.add(g);
						}
					}
				}
				out.putInt(games.size());
				for (int g : games) {
					out.putInt(g);
					out.putString("game " + g);
					out.putString(server.url("/icon/" + g + ".png"));
					out.putString(apkUrl(g));
				}
			}
		});
		server.game(56, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int game = call.num("gameId");
				int activity = call.num("activityId");
				out.putInt(game);
				out.putInt(activity);
				out.putBoolean(activity / 10 == game && activity % 10 >= 1 && activity % 10 <= 3);
			}
		});
		server.game(58, noBody); // a log of the player's actions
		StubServer.Game activities = new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				activities(call, out);
			}
		};
		server.game(59, activities);
		server.game(65, activities);
		server.game(109, activities);
		server.game(60, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				String mac = call.str("mac");
				int level = call.num("level");
				if (call.num("taskId") > 0) {
					done.add(mac + ":" + call.num("taskId"));
				}
				out.putBoolean(count("tasks:" + mac) == 1);
				int n = level > 0 ? 4 : 3; // task 4 is for VIPs
				out.putInt(n);
				for (int id = 1; id <= n; id++) {
					out.putInt(id);
					out.putInt(id == 4 ? 1 : 0);
					out.putInt(done.contains(mac + ":" + id) ? 2 : 0);
					out.putInt(1);
					out.putInt(id * 10);
					out.putInt(level + 1);
					out.putString("task " + id);
					out.putString("content of task " + id);
					out.putInt(id * 5);
					out.putInt(call.num("type"));
				}
			}
		});
		server.game(62, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				String code = call.str("code");
				if (code == null || code.length() == 0 || code.equals("null")) {
					out.putByte((byte) 1);
					out.putString("no such code");
				} else if (!usedCodes.add(code)) {
					out.putByte((byte) 2);
					out.putString("code " + code + " is exchanged already");
				} else {
					out.putByte((byte) 0);
					out.putString("code " + code + " exchanged");
					out.putString("gift " + code);
					out.putString("gold:100,game:" + call.num("gameId"));
				}
			}
		});
		server.game(63, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				times.add(String.valueOf(System.currentTimeMillis()));
				out.putInt(times.size());
				for (String t : times) {
					out.putString(t);
				}
			}
		});
		server.game(64, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int type = call.num("type");
				out.putByte((byte) type);
				if (type == 1) {
					out.putByte((byte) FISH.length);
					for (int i = 0; i < FISH.length; i++) {
						out.putInt(i + 1);
						out.putString(FISH[i]);
						out.putInt(fishStock[i]);
					}
				} else if (type == 2) {
					int gift = call.num("gift");
					boolean ok = gift >= 1 && gift <= FISH.length && fishStock[gift - 1] > 0 && call.num("proofNum") > 0;
					out.putBoolean(ok);
					if (ok) {
						fishStock[gift - 1]--;
					} else {
						out.putString("gift " + gift + " is not given for proof " + call.str("proofNum"));
					}
				} else if (type == 3) {
					out.putBoolean(call.str("giftInfo") != null && call.str("giftInfo").length() > 0);
				}
			}
		});
		server.game(66, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				phones.put(call.str("mac"), call.str("phone"));
				out.putString("phone " + call.str("phone") + " joined activity " + (call.num("gameId") * 10 + 2));
			}
		});
		server.rawGame(104, new StubServer.Page() {
			public byte[] answer(StubServer.Call call) throws IOException {
				return ("{\"mid\":" + call.num("mid") + ",\"asked\":" + server.calls("104").size() + "}").getBytes("UTF-8");
			}
		});
		server.game(107, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				String phone = call.str("phone");
				out.putString(phone != null && phone.matches("\\d{11}") ? "flow gift sent to " + phone : "no flow gift for " + phone);
			}
		});
		server.game(111, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int stage = call.num("stage");
				// stages after the first send a parcel: they need an address
				boolean ok = (stage <= 1 || !"null".equals(call.str("address"))) && stages.add(call.str("mac") + ":" + stage);
				out.putBoolean(ok);
				out.putString("stage " + stage + (ok ? " gift given to " + call.str("name") : " gift not given"));
			}
		});
		server.game(126, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				String mac = call.str("mac");
				out.putString(shared.add(mac) ? "share of " + mac + " rewarded" : mac + " has shared already");
			}
		});
		server.game(131, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				String name = call.str("configName");
				if (!configs.contains(name)) {
					configs.add(name);
				}
				out.putString(name);
				out.putInt(configs.indexOf(name) + 1);
				out.putString(server.url("/config/" + name));
				file("/config/" + name);
			}
		});
		server.page("/client/upload.jsp", new StubServer.Page() {
			public byte[] answer(StubServer.Call call) throws IOException {
				IoBuffer out = IoBuffer.allocate(256);
				out.putInt(6);
				out.putString("user " + call.exchange.getRequestHeaders().getFirst("userId") + " uploaded "
						+ call.exchange.getRequestHeaders().getFirst("Content-Length") + " bytes");
				return StubServer.frame(out);
			}
		});
	}

	/** 59: GA1 each; 65 and 109: GA2 (GA1, s iconUrl, s extendedField: the caller's channel). */
	private void activities(StubServer.Call call, IoBuffer out) {
		String mac = call.str("mac");
		int game = call.num("gameId");
		int asked = count("asked:" + mac);
		out.putInt(3);
		for (int type = 1; type <= 3; type++) {
			int id = game * 10 + type;
			out.putInt(id);
			out.putInt(type);
			out.putLong(since - DAY);
			out.putLong(since + 30 * DAY);
			out.putInt(1);
			out.putString(type == 1 ? "holiday" : type == 2 ? "phone" : "share");
			out.putString(type == 2 && phones.containsKey(mac) ? "phone " + phones.get(mac) : "activity " + id);
			out.putInt(asked);
			out.putBoolean(type == 2 ? phones.containsKey(mac) : type == 3 && shared.contains(mac));
			for (int i = 1; i <= 5; i++) {
				out.putString("gift" + i + "x" + type);
			}
			if (!"59".equals(call.str("mid"))) {
				out.putString(server.url("/icon/" + id + ".png"));
				out.putString(call.fields.containsKey("channel") ? call.str("channel") : call.str("channelId"));
			}
		}
	}

	private synchronized int count(String key) {
		Integer n = counts.get(key);
		counts.put(key, n == null ? 1 : n + 1);
		return counts.get(key);
	}

	private String apkUrl(int gameId) {
		String path = "/apk/" + gameId + "-" + APK_VERSION + ".apk";
		file(path);
		return server.url(path);
	}

	/** A file of the stand-in: its lines name it, about 100 KB; made and served on first use. */
	private synchronized byte[] file(String path) {
		byte[] b = files.get(path);
		if (b == null) {
			StringBuilder s = new StringBuilder();
			for (int i = 0; s.length() < 100000; i++) {
				s.append(path).append(" line ").append(i).append('\n');
			}
			b = s.toString().getBytes();
			files.put(path, b);
			server.file(path, b);
		}
		return b;
	}
}
