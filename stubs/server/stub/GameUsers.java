// Part of the stand-in server (StubServer): users, profile, friends, chat and system info (ids 1, 4-12, 16, 17, 19, 40, 42, 45, 46, 48, 49, 54, 57, 110, 120).
package stub;

import com.nortetra.io.IoBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.StubServer.Call;
import stub.StubServer.User;

class GameUsers {
	private static final String[] DATA_FIELDS = { "ui", "pi", "ci", "ei" };

	/** C: a chat as the server keeps it, in both users' lists. */
	static class Chat {
		int sendId, receiveId;
		String content;
	}

	/** A system info: type 1 a = friendId; 2 a = sendId, b = groupId; 3 a = requestId, b = groupId. */
	static class Info {
		int type, a, b;
		String content;
	}

	private final StubServer server;
	/** Each user's friends, in the order they were made. */
	final Map<Integer, Set<Integer>> friends = new HashMap<Integer, Set<Integer>>();
	/** Each user's chats, sent and received, in order. */
	final Map<Integer, List<Chat>> chats = new HashMap<Integer, List<Chat>>();
	/** Chats sent to a user who was offline, until 42 fetches them. */
	final Map<Integer, List<Chat>> offline = new HashMap<Integer, List<Chat>>();
	/** Each user's system infos (friend requests and the like), until they are answered. */
	final Map<Integer, List<Info>> infos = new HashMap<Integer, List<Info>>();
	/** Sign-ups by "mac/gameId". */
	final Map<String, Integer> signUps = new HashMap<String, Integer>();
	/** Server data by "userId/gameId": user, props, checkpoint and expand info. */
	final Map<String, String[]> data = new HashMap<String, String[]>();

	GameUsers(final StubServer server) {
		this.server = server;
		server.game(1, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				User u = null;
				for (User x : server.users.values()) {
					if (u == null && x.nickname.equals(call.str("name"))) {
						u = x;
					}
				}
				if (u == null || !u.password.equals(call.str("pwd"))) {
					out.putByte((byte) (u == null ? 7 : 3));
					return;
				}
				server.login(call, u);
				out.putByte((byte) 1);
				server.writeUser(out, u);
				IoBuffer state = IoBuffer.allocate(64);
				state.putInt(u.id);
				state.putByte((byte) 1);
				tellFriends(u.id, 54, state);
			}
		});
		server.game(4, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				User u = user(call);
				boolean ok = u != null && u.password.equals(call.str("oldPassword"));
				out.putByte((byte) (ok ? 1 : 0));
				if (ok) {
					u.password = call.str("newPassword");
					out.putString(u.password);
				}
			}
		});
		server.game(5, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				User u = user(call);
				if (u == null) {
					out.putByte((byte) 2);
					return;
				}
				u.nickname = call.str("nickName");
				u.sex = call.num("sex");
				u.age = call.num("age");
				u.email = call.str("email");
				u.phone = call.str("phone");
				out.putByte((byte) 1);
				out.putString(u.nickname);
				out.putByte((byte) u.sex);
				out.putString(u.email);
				out.putInt(u.age);
				out.putString(u.phone);
			}
		});
		server.game(7, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Set<Integer> ids = friendsOf(call.num("userId"));
				out.putInt(ids.size());
				for (int id : ids) {
					server.writeUser(out, server.users.get(id));
				}
			}
		});
		server.game(8, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				User u = user(call);
				int to = call.num("friendId");
				boolean ok = u != null && to != u.id && server.users.containsKey(to) && !friendsOf(to).contains(u.id);
				out.putByte((byte) (ok ? 1 : 0));
				if (ok) {
					systemInfo(to, 1, u.nickname + " wants to be your friend", u.id, 0);
				}
			}
		});
		server.game(9, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				int me = call.num("userId"), other = call.num("friendId");
				boolean ok = friendsOf(me).remove(other);
				out.putByte((byte) (ok ? 1 : 0));
				if (ok) {
					friendsOf(other).remove(me);
					deleteChats(me, other);
					out.putInt(other);
				}
			}
		});
		server.game(10, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				User u = user(call), other = server.users.get(call.num("friendId"));
				Info asked = null;
				for (Iterator<Info> it = list(infos, call.num("userId")).iterator(); it.hasNext();) {
					Info i = it.next();
					if (other != null && i.type == 1 && i.a == other.id) {
						asked = i;
						it.remove();
					}
				}
				boolean ok = asked != null && call.num("isAgree") == 1;
				out.putByte((byte) (ok ? 1 : 0));
				String msg = asked == null ? "no friend request from " + call.str("friendId")
						: u.nickname + (ok ? " is now your friend" : " turned down your friend request");
				if (ok) {
					friendsOf(u.id).add(other.id);
					friendsOf(other.id).add(u.id);
					server.writeUser(out, other);
				}
				out.putString(msg);
				if (asked != null) {
					IoBuffer alter = IoBuffer.allocate(256);
					alter.putString(msg);
					server.push(other.id, 6, alter);
				}
			}
		});
		server.game(11, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				User u = server.users.get(call.num("friendId"));
				out.putInt(u == null ? 0 : 1);
				if (u != null) {
					server.writeUser(out, u);
				}
			}
		});
		server.game(12, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				User u = user(call);
				String mood = call.str("mood");
				boolean ok = u != null && mood != null && mood.length() <= 200;
				out.putInt(call.num("userId"));
				out.putByte((byte) (ok ? 1 : -1));
				if (ok) {
					u.mood = mood;
					out.putString(mood);
					IoBuffer told = IoBuffer.allocate(1024);
					told.putInt(u.id);
					told.putByte((byte) 1);
					told.putString(mood);
					tellFriends(u.id, 12, told);
				}
			}
		});
		server.game(16, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				int me = call.num("userId");
				Map<Integer, List<Chat>> byFriend = new LinkedHashMap<Integer, List<Chat>>();
				for (Chat c : list(chats, me)) {
					list(byFriend, c.sendId == me ? c.receiveId : c.sendId).add(c);
				}
				out.putByte((byte) byFriend.size());
				for (Map.Entry<Integer, List<Chat>> e : byFriend.entrySet()) {
					out.putInt(e.getKey());
					writeChats(out, e.getValue());
				}
			}
		});
		server.game(17, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				Chat c = new Chat();
				c.sendId = call.num("sendId");
				c.receiveId = call.num("receiveId");
				c.content = call.str("content");
				boolean ok = server.users.containsKey(c.sendId) && server.users.containsKey(c.receiveId);
				out.putByte((byte) (ok ? 1 : 0));
				if (!ok) {
					return;
				}
				writeChat(out, c);
				list(chats, c.sendId).add(c);
				if (c.receiveId != c.sendId) {
					list(chats, c.receiveId).add(c);
				}
				if (server.online.contains(c.receiveId)) {
					IoBuffer pushed = IoBuffer.allocate(1024);
					pushed.putByte((byte) 1);
					writeChat(pushed, c);
					server.push(c.receiveId, 17, pushed);
				} else {
					list(offline, c.receiveId).add(c);
				}
			}
		});
		server.game(19, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				deleteChats(call.num("userId"), call.num("friendId"));
				out.putByte((byte) 1);
				out.putInt(call.num("friendId"));
			}
		});
		server.game(40, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				User u = user(call);
				int type = call.num("type");
				List<User> found = new ArrayList<User>();
				for (User x : server.users.values()) {
					if (u != null && x.id != u.id && !friendsOf(u.id).contains(x.id) && (type != 1 || x.gameId == u.gameId)) {
						found.add(x);
					}
				}
				Collections.shuffle(found);
				found = found.subList(0, Math.min(10, found.size()));
				out.putByte((byte) type);
				out.putInt(found.size());
				for (User x : found) {
					server.writeUser(out, x);
				}
			}
		});
		server.game(42, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				List<Chat> waiting = new ArrayList<Chat>();
				for (User u : server.users.values()) {
					if (u.mac != null && u.mac.equals(call.str("mac")) && offline.containsKey(u.id)) {
						waiting = offline.remove(u.id);
					}
				}
				writeChats(out, waiting);
			}
		});
		server.game(46, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				List<Info> mine = list(infos, call.num("userId"));
				out.putInt(mine.size());
				for (Info i : mine) {
					writeInfo(out, i);
				}
			}
		});
		server.game(48, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				User u = user(call);
				if (u == null) {
					out.putByte((byte) -1);
					return;
				}
				u.gameStatus = call.num("gameStatus");
				u.showInfo = u.gameStatus == 0 ? u.mood : "";
				IoBuffer status = IoBuffer.allocate(1024);
				status.putByte((byte) 1);
				status.putInt(u.id);
				status.putByte((byte) u.gameStatus);
				if (u.gameStatus == 0) {
					status.putString(u.showInfo);
				}
				for (byte b : StubServer.bytes(status)) {
					out.putByte(b);
				}
				tellFriends(u.id, 48, status);
			}
		});
		server.game(49, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				User u = user(call);
				out.putByte((byte) (u == null ? -1 : 1));
				if (u != null) {
					server.writeUser(out, u);
					out.putString(u.password);
				}
			}
		});
		server.game(57, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				String key = call.str("mac") + "/" + call.num("gameId");
				boolean first = !signUps.containsKey(key);
				if (first) {
					signUps.put(key, 1);
				}
				out.putInt(call.num("gameId"));
				out.putInt(signUps.get(key));
				out.putInt(signUps.get(key));
				out.putBoolean(first);
			}
		});
		server.game(110, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				String key = call.num("userId") + "/" + call.num("gameId");
				String[] d = data.get(key);
				for (int i = 0; i < DATA_FIELDS.length; i++) {
					if (call.fields.containsKey(DATA_FIELDS[i])) {
						if (d == null) {
							d = new String[] { "", "", "", "" };
							data.put(key, d);
						}
						d[i] = call.str(DATA_FIELDS[i]);
					}
				}
				out.putBoolean(d != null);
				if (d != null) {
					writeData(out, d);
				}
			}
		});
		server.game(120, new StubServer.Game() {
			public void answer(Call call, IoBuffer out) {
				int gameId = call.num("gameId");
				List<Integer> have = new ArrayList<Integer>();
				for (int id : friendsOf(call.num("userId"))) {
					if (data.containsKey(id + "/" + gameId)) {
						have.add(id);
					}
				}
				out.putInt(have.size());
				for (int id : have) {
					out.putInt(id);
					out.putInt(gameId);
					writeData(out, data.get(id + "/" + gameId));
				}
			}
		});
	}

	/** Keeps a system info for the user (46) and pushes it (45). */
	void systemInfo(int userId, int type, String content, int a, int b) {
		Info i = new Info();
		i.type = type;
		i.content = content;
		i.a = a;
		i.b = b;
		list(infos, userId).add(i);
		IoBuffer pushed = IoBuffer.allocate(1024);
		writeInfo(pushed, i);
		server.push(userId, 45, pushed);
	}

	private User user(Call call) {
		return server.users.get(call.num("userId"));
	}

	private Set<Integer> friendsOf(int userId) {
		Set<Integer> set = friends.get(userId);
		if (set == null) {
			set = new LinkedHashSet<Integer>();
			friends.put(userId, set);
		}
		return set;
	}

	private static <T> List<T> list(Map<Integer, List<T>> map, int key) {
		List<T> l = map.get(key);
		if (l == null) {
			l = new ArrayList<T>();
			map.put(key, l);
		}
		return l;
	}

	private void tellFriends(int userId, int msgId, IoBuffer body) {
		for (int id : friendsOf(userId)) {
			server.push(id, msgId, body);
		}
	}

	/** Drops the user's chats with one friend, or all of them when friendId is the user's own. */
	private void deleteChats(int userId, int friendId) {
		for (Iterator<Chat> it = list(chats, userId).iterator(); it.hasNext();) {
			Chat c = it.next();
			if (friendId == userId || c.sendId == friendId || c.receiveId == friendId) {
				it.remove();
			}
		}
	}

	private static void writeChats(IoBuffer out, List<Chat> list) {
		out.putInt(list.size());
		for (Chat c : list) {
			writeChat(out, c);
		}
	}

	private static void writeChat(IoBuffer out, Chat c) {
		out.putInt(c.sendId);
		out.putInt(c.receiveId);
		out.putString(c.content);
	}

	/** b type, s content, then 1: i friendId; 2: i sendId, i groupId; 3: i requestId, i groupId. */
	private static void writeInfo(IoBuffer out, Info i) {
		out.putByte((byte) i.type);
		out.putString(i.content);
		if (i.type >= 1 && i.type <= 3) {
			out.putInt(i.a);
		}
		if (i.type == 2 || i.type == 3) {
			out.putInt(i.b);
		}
	}

	private static void writeData(IoBuffer out, String[] d) {
		for (String s : d) {
			out.putString(s);
		}
	}
}
