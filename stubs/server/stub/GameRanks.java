// Part of the stand-in server (StubServer): rankings, MFNT, tasks and nicknames, CS and match-three (ids 13, 14, 61, 67-69, 101-108, 112-130).
package stub;

import com.nortetra.io.IoBuffer;
import com.nortetra.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.StubServer.Call;
import stub.StubServer.User;

class GameRanks {
	/** The tasks of 121: id, name, content, reward. */
	private static final String[][] TASKS = { { "1", "Daily login", "Log in today", "gold:100" },
			{ "2", "First match", "Finish one match", "gold:200" }, { "3", "Share", "Share the game once", "diamond:5" } };

	private final StubServer server;
	/** Score boards, by the request fields that name them: user id -> score. */
	private final Map<String, Map<Integer, Integer>> boards = new HashMap<String, Map<Integer, Integer>>();
	/** Running counts: FJ totals, MFNT sign-ups, items bought. */
	private final Map<String, Integer> counts = new HashMap<String, Integer>();
	private final Set<String> cyberAsked = new HashSet<String>();
	/** "userId:otherId" for each user that 130 recommended: the friends' ranking (114) shows them. */
	private final Set<String> recommended = new HashSet<String>();
	private final Set<String> prizesTaken = new HashSet<String>();
	/** The last MFNT sign-up of each user. */
	private final Map<Integer, Date> signDates = new HashMap<Integer, Date>();
	/** "userId:taskId" of each task done. */
	private final Set<String> tasksDone = new HashSet<String>();
	private int nickNames;
	/** CS players by "userId:channelId". */
	private final Map<String, Cs> cs = new HashMap<String, Cs>();
	private final Map<String, Sx> sx = new HashMap<String, Sx>();

	/** A CS player as 67 and 68 report it. */
	private static class Cs {
		int userId, headShot, hitRate, combat, gunsId, regionId, channelId, wins;
		boolean rewarded;

		void report(Call call) {
			headShot = call.num("headShot");
			hitRate = call.num("hitRate");
			combat = call.num("combat");
			gunsId = call.num("gunsId");
			channelId = call.num("channelId");
		}
	}

	/** A match-three player, by mac and game. */
	private static class Sx {
		int physical, gold, pebbel, signs;
		String stars = "", props = "", shareDay = "", signDay = "";
	}

	GameRanks(StubServer server) {
		this.server = server;
		classic();
		newRank();
		mfnt();
		tasks();
		cs();
		sanxiao();
	}

	private void classic() {
		server.game(13, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				int userId = call.num("userId");
				if (call.num("b1") != 0 || call.num("b2") != 0 || call.num("b3") != 0) {
					int net = call.num("b1") + call.num("b2") - call.num("b3");
					out.putByte((byte) -4);
					out.putString("FJ " + (net >= 0 ? "+" : "") + net + ", total " + add("fj:" + userId, net));
					return;
				}
				Map<Integer, Integer> board = board("13", call, "gameId", "sceneId");
				keepBest(board, userId, call.num("point"));
				out.putByte((byte) place(board, userId));
			}
		});
		server.game(14, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				int userId = call.num("userId");
				Map<Integer, Integer> board = board("13", call, "gameId", "sceneId");
				List<Integer> top = top(ranked(board), 10);
				User u = server.users.get(userId);
				if (u != null && u.gameId == 301) {
					out.putInt(top.size());
				} else {
					out.putByte((byte) top.size());
				}
				for (int id : top) {
					writePoint(out, id, board.get(id));
				}
				out.putString(String.valueOf(place(board, userId)));
			}
		});
		server.game(61, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				out.putString("cyber " + call.str("gameId"));
				out.putString("scene " + call.str("sceneId"));
				out.putString("version " + call.str("version"));
				// reminds once a game version
				out.putBoolean(cyberAsked.add(call.str("gameId") + ":" + call.str("sceneId") + ":" + call.str("version")));
				out.putBoolean(call.num("sceneId") > 0);
			}
		});
	}

	private void newRank() {
		server.game(112, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				keepBest(board("rank", call, "gameId", "matchType", "channleId"), call.num("userId"), call.num("point"));
			}
		});
		server.game(113, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Map<Integer, Integer> board = board("rank", call, "gameId", "matchType", "channleId");
				List<Integer> ids = ranked(board);
				int from = Math.min(Math.max(call.num("rankIndex"), 0), ids.size());
				writeRanks(out, board, ids, top(ids.subList(from, ids.size()), 10));
			}
		});
		server.game(114, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Map<Integer, Integer> board = board("rank", call, "gameId", "matchType", "channleId");
				List<Integer> ids = ranked(board);
				List<Integer> shown = new ArrayList<Integer>();
				for (int id : ids) {
					if (id == call.num("userId") || recommended.contains(call.num("userId") + ":" + id)) {
						shown.add(id);
					}
				}
				writeRanks(out, board, ids, shown);
			}
		});
		server.game(123, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Map<Integer, Integer> board = board("rank", call, "gameId", "matchType", "channelId");
				List<Integer> ids = ranked(board);
				writeRanks(out, board, ids, top(ids, call.num("rankNum")));
			}
		});
		server.game(127, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				int place = place(board("rank", call, "gameId", "matchType", "channleId"), call.num("userId"));
				out.putString(place == 0 ? "" : "gold:" + prize(place));
				out.putString(place == 0 ? "not ranked" : "rank " + place);
				out.putInt(place);
			}
		});
		server.game(128, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				String key = key("rank", call, "gameId", "matchType", "channelId");
				if (place(board(key), call.num("userId")) == 0) {
					out.putInt(2);
				} else {
					out.putInt(prizesTaken.add(key + ":" + call.num("userId")) ? 0 : 1);
				}
			}
		});
		server.game(130, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Map<Integer, Integer> board = board("rank", call, "gameId", "matchType", "channelId");
				List<User> others = new ArrayList<User>();
				for (User u : server.users.values()) {
					if (u.gameId == call.num("gameId") && u.id != call.num("userId")) {
						others.add(0, u);
					}
				}
				others = top(others, 5);
				out.putInt(others.size());
				for (User u : others) {
					recommended.add(call.num("userId") + ":" + u.id);
					writePoint(out, u.id, board.containsKey(u.id) ? board.get(u.id) : 0);
				}
			}
		});
	}

	private void mfnt() {
		server.game(115, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				boolean known = server.users.containsKey(call.num("userId"));
				if (known) {
					keepBest(board("mfnt", call, "matchType", "type", "channleId"), call.num("userId"), call.num("distance"));
				}
				out.putBoolean(known);
			}
		});
		server.game(116, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Map<Integer, Integer> board = board("mfnt", call, "matchType", "type", "channleId");
				List<Integer> top = top(ranked(board), 10);
				out.putInt(top.size());
				for (int id : top) {
					writeMfnt(out, board, id);
				}
			}
		});
		server.game(117, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				writeMfnt(out, board("mfnt", call, "matchType", "type", "channleId"), call.num("userId"));
			}
		});
		server.game(118, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				int userId = call.num("userId");
				int type = call.num("signType");
				if (type != 0 && type != 1) {
					out.putInt(2);
				} else if (signedToday(userId)) {
					out.putInt(type == 0 ? 1 : 3);
				} else {
					add("sign:" + userId + ":" + type, 1);
					signDates.put(userId, new Date());
					out.putInt(0);
				}
			}
		});
		server.game(119, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				int userId = call.num("userId");
				out.putInt(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));
				out.putInt(userId);
				out.putInt(add("sign:" + userId + ":0", 0));
				out.putInt(add("sign:" + userId + ":1", 0));
				Date last = signDates.get(userId);
				out.putString(Utils.dateToExactString(last == null ? new Date(0) : last));
			}
		});
	}

	private void tasks() {
		server.game(121, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				List<String[]> open = new ArrayList<String[]>();
				for (String[] task : TASKS) {
					if (call.user == null || !tasksDone.contains(call.user.id + ":" + task[0])) {
						open.add(task);
					}
				}
				out.putInt(open.size());
				for (String[] task : open) {
					out.putInt(Integer.parseInt(task[0]));
					out.putString(task[1]);
					out.putString(task[2]);
					out.putString(task[3]);
				}
			}
		});
		server.game(122, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				for (String[] task : TASKS) {
					if (task[0].equals(String.valueOf(call.num("taskId")))) {
						boolean first = tasksDone.add(call.num("userId") + ":" + task[0]);
						out.putInt(first ? 0 : 1);
						out.putString(first ? task[3] : "");
						return;
					}
				}
				out.putInt(2);
				out.putString("");
			}
		});
		server.game(125, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				String name;
				do {
					name = "guest" + (++nickNames);
				} while (nickTaken(name));
				out.putString(name);
			}
		});
	}

	private void cs() {
		server.game(67, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				int userId = call.num("userId");
				if (!server.users.containsKey(userId)) {
					out.putByte((byte) 0);
					return;
				}
				Cs me = cs.get(userId + ":" + call.num("channelId"));
				if (me == null) {
					me = new Cs();
					me.userId = userId;
					cs.put(userId + ":" + call.num("channelId"), me);
				}
				me.report(call);
				Map<Integer, Integer> country = new HashMap<Integer, Integer>();
				Map<Integer, Integer> region = new HashMap<Integer, Integer>();
				for (Cs p : cs.values()) {
					if (p.channelId == me.channelId) {
						country.put(p.userId, p.combat);
						if (p.regionId == me.regionId) {
							region.put(p.userId, p.combat);
						}
					}
				}
				List<Integer> countryIds = ranked(country);
				List<Integer> regionIds = ranked(region);
				out.putByte((byte) 1);
				writeCs(out, me, place(region, userId));
				writeCsList(out, regionIds, me.channelId);
				writeCsList(out, countryIds, me.channelId);
				int countryPlace = place(country, userId);
				int regionPlace = place(region, userId);
				out.putInt(countryPlace);
				out.putInt(regionPlace);
				out.putInt(countryPlace);
				out.putInt(regionPlace);
				out.putString("gold:" + prize(countryPlace));
				out.putString("silver:" + prize(regionPlace));
				out.putString(nick(countryIds.get(0)));
				out.putString(nick(regionIds.get(0)));
				out.putString("region " + me.regionId);
				out.putInt(me.rewarded ? 1 : 0);
			}
		});
		server.game(68, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Cs me = cs.get(call.num("userId") + ":" + call.num("channelId"));
				if (me == null) {
					out.putByte((byte) 0);
					return;
				}
				me.report(call);
				me.regionId = call.num("regionId");
				if (call.num("pvpResults") == 1) {
					me.wins++;
				}
				out.putByte((byte) 1);
			}
		});
		server.game(69, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Cs me = cs.get(call.num("userId") + ":" + call.num("channelId"));
				if (me == null || me.rewarded || me.regionId != call.num("regionId")) {
					out.putString("");
					out.putInt(0);
					return;
				}
				me.rewarded = true;
				out.putString("region " + me.regionId + " gold");
				out.putInt(10 + 10 * me.wins);
			}
		});
		server.game(105, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				int userId = call.num("userId");
				Map<Integer, Integer> board = board("nian", call, "channelId");
				Integer before = board.get(userId);
				board.put(userId, (before == null ? 0 : before) + call.num("damageValue"));
				List<Integer> top = top(ranked(board), 10);
				out.putInt(top.size());
				for (int id : top) {
					writePoint(out, id, board.get(id));
				}
				out.putInt(place(board, userId));
			}
		});
		server.game(124, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				boolean ok = call.num("type") > 0;
				out.putString(String.valueOf(call.str("mac")));
				out.putInt(call.num("type"));
				out.putInt(add("buy:" + call.str("mac") + ":" + call.num("type"), ok ? 1 : 0));
				out.putInt(ok ? 1 : 0);
			}
		});
	}

	private void sanxiao() {
		server.game(101, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Sx p = sxPlayer(call);
				p.physical = call.num("physical");
				p.gold = call.num("gold");
				p.pebbel = call.num("pebbel");
				p.props = String.valueOf(call.str("props"));
				out.putString("saved physical " + p.physical + ", gold " + p.gold);
			}
		});
		server.game(102, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Sx p = sxPlayer(call);
				p.stars = String.valueOf(call.str("star"));
				out.putString("saved " + p.stars.split(":").length + " levels");
			}
		});
		server.game(103, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Sx p = sxPlayer(call);
				out.putInt(p.physical);
				out.putInt(p.gold);
				out.putInt(p.pebbel);
				out.putString(p.stars);
				out.putString(p.props);
				out.putBoolean(p.shareDay.equals(today()));
			}
		});
		server.game(106, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Sx p = sxPlayer(call);
				boolean signs = "1".equals(call.str("signUpFlag")) && !p.signDay.equals(today());
				if (signs) {
					p.signs++;
					p.signDay = today();
				}
				out.putInt(signs ? 1 : 0);
				out.putInt(p.signs);
				out.putInt(call.num("gameId"));
				out.putInt(p.signs);
				out.putInt(0);
				out.putInt(0);
				out.putInt(0);
				out.putBoolean(p.signDay.equals(today()));
			}
		});
		server.game(108, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Sx p = sxPlayer(call);
				if ("1".equals(call.str("saveFlag"))) {
					p.shareDay = today();
				}
				out.putBoolean(p.shareDay.equals(today()));
			}
		});
	}

	private static String key(String board, Call call, String... fields) {
		StringBuilder key = new StringBuilder(board);
		for (String f : fields) {
			key.append(':').append(call.num(f));
		}
		return key.toString();
	}

	private Map<Integer, Integer> board(String board, Call call, String... fields) {
		return board(key(board, call, fields));
	}

	private Map<Integer, Integer> board(String key) {
		Map<Integer, Integer> b = boards.get(key);
		if (b == null) {
			b = new HashMap<Integer, Integer>();
			boards.put(key, b);
		}
		return b;
	}

	private static void keepBest(Map<Integer, Integer> board, int userId, int score) {
		Integer old = board.get(userId);
		if (old == null || score > old) {
			board.put(userId, score);
		}
	}

	/** The board's user ids, best score first. */
	private static List<Integer> ranked(final Map<Integer, Integer> board) {
		List<Integer> ids = new ArrayList<Integer>(board.keySet());
		Collections.sort(ids, new Comparator<Integer>() {
			public int compare(Integer a, Integer b) {
				int c = board.get(b).compareTo(board.get(a));
				return c != 0 ? c : a.compareTo(b);
			}
		});
		return ids;
	}

	/** 1 for the best, 0 when the user is not on the board. */
	private static int place(Map<Integer, Integer> board, int userId) {
		return ranked(board).indexOf(userId) + 1;
	}

	private static <T> List<T> top(List<T> list, int n) {
		return new ArrayList<T>(list.subList(0, Math.max(0, Math.min(n, list.size()))));
	}

	/** Adds n to a running count and gives the new count. */
	private int add(String key, int n) {
		Integer before = counts.get(key);
		counts.put(key, (before == null ? 0 : before) + n);
		return counts.get(key);
	}

	private static int prize(int place) {
		return Math.max(1, 11 - place) * 100;
	}

	private String nick(int userId) {
		User u = server.users.get(userId);
		return u == null ? "" : u.nickname;
	}

	private boolean nickTaken(String name) {
		for (User u : server.users.values()) {
			if (name.equals(u.nickname)) {
				return true;
			}
		}
		return false;
	}

	/** i userId, s nickName, i point: UserGamePoint, RandFriend and FriedNian alike. */
	private void writePoint(IoBuffer out, int userId, int point) {
		out.putInt(userId);
		out.putString(nick(userId));
		out.putInt(point);
	}

	/** i n, n x UserRankPoint (i userId, s nickName, i point, i rankIndex). */
	private void writeRanks(IoBuffer out, Map<Integer, Integer> board, List<Integer> ranked, List<Integer> shown) {
		out.putInt(shown.size());
		for (int id : shown) {
			writePoint(out, id, board.get(id));
			out.putInt(ranked.indexOf(id) + 1);
		}
	}

	/** MfntPoint: i userId, s nickName, i distance, i rank. */
	private void writeMfnt(IoBuffer out, Map<Integer, Integer> board, int userId) {
		writePoint(out, userId, board.containsKey(userId) ? board.get(userId) : 0);
		out.putInt(place(board, userId));
	}

	/** CsPlayInfo: i userId, i rankingIndex, i headShot, i hitRate, i combat, i gunsId, s nickName, b isReward, i regionId. */
	private void writeCs(IoBuffer out, Cs p, int rankingIndex) {
		out.putInt(p.userId);
		out.putInt(rankingIndex);
		out.putInt(p.headShot);
		out.putInt(p.hitRate);
		out.putInt(p.combat);
		out.putInt(p.gunsId);
		out.putString(nick(p.userId));
		out.putByte((byte) (p.rewarded ? 1 : 0));
		out.putInt(p.regionId);
	}

	private void writeCsList(IoBuffer out, List<Integer> ranked, int channelId) {
		List<Integer> top = top(ranked, 10);
		out.putInt(top.size());
		for (int i = 0; i < top.size(); i++) {
			writeCs(out, cs.get(top.get(i) + ":" + channelId), i + 1);
		}
	}

	private boolean signedToday(int userId) {
		Date last = signDates.get(userId);
		return last != null && Utils.dateToExactString(last).startsWith(today());
	}

	private static String today() {
		return Utils.dateToExactString(new Date()).substring(0, 10);
	}

	private Sx sxPlayer(Call call) {
		String key = call.str("mac") + ":" + call.num("gameId");
		Sx p = sx.get(key);
		if (p == null) {
			p = new Sx();
			sx.put(key, p);
		}
		return p;
	}
}
