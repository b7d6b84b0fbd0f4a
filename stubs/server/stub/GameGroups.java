// Part of the stand-in server (StubServer): groups and the group forum (ids 21-24, 26, 28, 29, 31-34, 39, 43, 47, 50-52).
package stub;

import com.nortetra.io.IoBuffer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class GameGroups {
	/** A group and its members' posts: 0 chairman (the creator), 1 director, 2 member. */
	static class Group {
		int id;
		String name;
		final Map<Integer, Integer> posts = new LinkedHashMap<Integer, Integer>();
	}

	static class Theme {
		int id, groupId, userId;
		String title, content;
		final Set<Integer> praised = new HashSet<Integer>();
	}

	/** A reply to a theme (parentId 0) or to another reply of it. */
	static class Reply {
		int id, userId, parentId, themeId;
		String content, time;
	}

	private final StubServer server;
	private final Map<Integer, Group> groups = new LinkedHashMap<Integer, Group>();
	private final Map<Integer, Theme> themes = new LinkedHashMap<Integer, Theme>();
	private final Map<Integer, Reply> replies = new LinkedHashMap<Integer, Reply>();
	/** "userId:groupId" of the invitations and applications not answered yet. */
	private final Set<String> pending = new HashSet<String>();
	private int nextId = 1;

	GameGroups(StubServer s) {
		this.server = s;
		server.game(29, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int userId = call.num("userId");
				List<Group> mine = new ArrayList<Group>();
				for (Group g : groups.values()) {
					if (g.posts.containsKey(userId)) {
						mine.add(g);
					}
				}
				out.putInt(mine.size());
				for (Group g : mine) {
					writeGroup(out, g);
					out.putByte(g.posts.get(userId).byteValue());
				}
			}
		});
		server.game(31, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				String name = call.str("name");
				if (name == null || name.trim().length() == 0 || !server.users.containsKey(call.num("userId"))) {
					out.putByte((byte) 0);
					return;
				}
				Group g = new Group();
				g.id = nextId++;
				g.name = name;
				g.posts.put(call.num("userId"), 0);
				groups.put(g.id, g);
				out.putByte((byte) 1);
				writeGroup(out, g);
				out.putByte((byte) 0);
			}
		});
		server.game(50, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				out.putInt(groups.size());
				for (Group g : groups.values()) {
					writeGroup(out, g);
				}
			}
		});
		server.game(47, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int userId = call.num("userId");
				Group g = groups.get(call.num("groupId"));
				if (g == null || g.posts.containsKey(userId)) {
					out.putString(g == null ? "家族不存在" : "你已是" + g.name + "的成员");
					return;
				}
				pending.add(userId + ":" + g.id);
				// 45, system info 3 (apply to join) to the chairman: s content, i requestId, i groupId
				IoBuffer info = IoBuffer.allocate(256);
				info.putByte((byte) 3);
				info.putString(nick(userId) + "申请加入" + g.name);
				info.putInt(userId);
				info.putInt(g.id);
				server.push(g.posts.keySet().iterator().next(), 45, info);
				out.putString("已申请加入" + g.name);
			}
		});
		server.game(26, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int inviteId = call.num("inviteId");
				int receiveId = call.num("receiveId");
				Group g = groups.get(call.num("groupId"));
				if (g == null || !g.posts.containsKey(inviteId) || !server.users.containsKey(receiveId)
						|| g.posts.containsKey(receiveId)) {
					out.putByte((byte) 0);
					out.putString("邀请失败");
					return;
				}
				pending.add(receiveId + ":" + g.id);
				IoBuffer invite = IoBuffer.allocate(256);
				invite.putByte((byte) 2);
				invite.putString(nick(inviteId) + "邀请你加入" + g.name);
				invite.putInt(g.id);
				server.push(receiveId, 26, invite);
				out.putByte((byte) 1);
				out.putString("已邀请" + nick(receiveId) + "加入" + g.name);
			}
		});
		server.game(33, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int userId = call.num("userId");
				Group g = groups.get(call.num("groupId"));
				// isAgree 0 agrees, 1 refuses; either way the invitation is answered
				if (g == null || !pending.remove(userId + ":" + g.id) || call.num("isAgree") != 0) {
					out.putByte((byte) 0);
					return;
				}
				g.posts.put(userId, 2);
				out.putByte((byte) 1);
				writeGroup(out, g);
				out.putByte((byte) 2);
			}
		});
		server.game(28, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int userId = call.num("userId");
				int memberId = call.num("memberId");
				Group g = groups.get(call.num("groupId"));
				if (g == null || post(g, userId) != 0 || memberId == userId || !g.posts.containsKey(memberId)) {
					out.putByte((byte) 0);
					return;
				}
				g.posts.put(memberId, call.num("postType"));
				IoBuffer change = IoBuffer.allocate(64);
				change.putByte((byte) 2);
				change.putInt(g.id);
				change.putByte((byte) call.num("postType"));
				server.push(memberId, 28, change);
				out.putByte((byte) 1);
			}
		});
		server.game(32, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int userId = call.num("userId");
				Group g = groups.get(call.num("groupId"));
				if (g == null || !g.posts.containsKey(userId)) {
					out.putByte((byte) 0);
					return;
				}
				// the chairman disbands the group, anyone else quits it
				if (post(g, userId) == 0) {
					groups.remove(g.id);
				} else {
					g.posts.remove(userId);
				}
				out.putByte((byte) 1);
				out.putInt(g.id);
			}
		});
		server.game(39, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				Group g = groups.get(call.num("groupId"));
				Map<Integer, Integer> posts = g == null ? new LinkedHashMap<Integer, Integer>() : g.posts;
				int online = 0;
				for (int id : posts.keySet()) {
					online += server.online.contains(id) ? 1 : 0;
				}
				out.putInt(call.num("groupId"));
				out.putInt(online);
				out.putInt(posts.size());
				for (Map.Entry<Integer, Integer> e : posts.entrySet()) {
					StubServer.User u = server.users.get(e.getKey());
					boolean on = server.online.contains(u.id);
					out.putInt(u.id);
					out.putString(u.nickname);
					out.putByte(e.getValue().byteValue());
					out.putByte((byte) (on ? 1 : 0));
					if (on) {
						server.writeUser(out, u);
					}
				}
			}
		});
		server.game(34, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				List<Theme> list = themesOf(call.num("groupId"));
				out.putInt(call.num("groupId"));
				out.putInt(list.size());
				for (Theme t : list) {
					writeTheme(out, t);
				}
			}
		});
		server.game(22, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				Group g = groups.get(call.num("groupId"));
				if (g == null || !g.posts.containsKey(call.num("userId"))) {
					out.putByte((byte) 0);
					return;
				}
				Theme t = new Theme();
				t.id = nextId++;
				t.groupId = g.id;
				t.userId = call.num("userId");
				t.title = call.str("title");
				t.content = call.str("content");
				themes.put(t.id, t);
				out.putByte((byte) 1);
				writeTheme(out, t);
			}
		});
		server.game(23, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				Theme t = themes.get(call.num("themeId"));
				if (t == null) {
					out.putByte((byte) 0);
					return;
				}
				out.putByte((byte) 1);
				out.putInt(t.id);
				out.putInt(t.groupId);
				writeReplies(out, t.id, 0);
			}
		});
		server.game(21, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				Theme t = themes.get(call.num("themeId"));
				if (t == null) {
					out.putByte((byte) 0);
					return;
				}
				Reply parent = replies.get(call.num("parentId"));
				Reply r = new Reply();
				r.id = nextId++;
				r.userId = call.num("userId");
				r.parentId = parent != null && parent.themeId == t.id ? parent.id : 0;
				r.themeId = t.id;
				r.content = call.str("content");
				r.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
				replies.put(r.id, r);
				out.putByte((byte) 1);
				writeReply(out, r);
			}
		});
		server.game(24, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				Theme t = themes.get(call.num("themeId"));
				if (t == null || !may(call.num("userId"), t.userId, t.groupId)) {
					out.putByte((byte) 0);
					return;
				}
				themes.remove(t.id);
				out.putByte((byte) 1);
				out.putInt(t.id);
			}
		});
		server.game(51, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				Reply r = replies.get(call.num("replyId"));
				Theme t = r == null ? null : themes.get(r.themeId);
				if (t == null || !may(call.num("userId"), r.userId, t.groupId)) {
					out.putByte((byte) 0);
					return;
				}
				replies.remove(r.id);
				out.putByte((byte) 1);
				out.putInt(t.id);
				out.putInt(r.id);
			}
		});
		server.game(43, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				Theme t = themes.get(call.num("themeId"));
				// one praise per user
				if (t == null || !t.praised.add(call.num("userId"))) {
					out.putByte((byte) 0);
					return;
				}
				out.putByte((byte) 1);
				out.putInt(t.id);
				out.putInt(t.praised.size());
			}
		});
		server.game(52, new StubServer.Game() {
			public void answer(StubServer.Call call, IoBuffer out) {
				int userId = call.num("userId");
				Theme t = themes.get(call.num("themeId"));
				out.putInt(userId);
				if (t == null || !may(userId, t.userId, t.groupId)) {
					out.putByte((byte) 0);
					return;
				}
				t.title = call.str("title");
				t.content = call.str("content");
				out.putByte((byte) 1);
				out.putInt(t.id);
				out.putString(t.title);
				out.putString(t.content);
			}
		});
	}

	private String nick(int userId) {
		StubServer.User u = server.users.get(userId);
		return u == null ? "" : u.nickname;
	}

	/** The user's post in the group, -1 for none. */
	private static int post(Group g, int userId) {
		Integer p = g.posts.get(userId);
		return p == null ? -1 : p;
	}

	/** The author, the chairman and the directors may change or delete a theme or reply. */
	private boolean may(int userId, int authorId, int groupId) {
		Group g = groups.get(groupId);
		return userId == authorId || (g != null && post(g, userId) >= 0 && post(g, userId) < 2);
	}

	private List<Theme> themesOf(int groupId) {
		List<Theme> list = new ArrayList<Theme>();
		for (Theme t : themes.values()) {
			if (t.groupId == groupId) {
				list.add(t);
			}
		}
		return list;
	}

	/** G: i id, s name, i themeNum. */
	private void writeGroup(IoBuffer out, Group g) {
		out.putInt(g.id);
		out.putString(g.name);
		out.putInt(themesOf(g.id).size());
	}

	/** GT: i id, i groupId, s title, s content, i praiseNum. */
	private static void writeTheme(IoBuffer out, Theme t) {
		out.putInt(t.id);
		out.putInt(t.groupId);
		out.putString(t.title);
		out.putString(t.content);
		out.putInt(t.praised.size());
	}

	/** TI: i id, i userId, s nickName, i parentId, i themeId, s content, s publishTime, i k, k×TI. */
	private void writeReply(IoBuffer out, Reply r) {
		out.putInt(r.id);
		out.putInt(r.userId);
		out.putString(nick(r.userId));
		out.putInt(r.parentId);
		out.putInt(r.themeId);
		out.putString(r.content);
		out.putString(r.time);
		writeReplies(out, r.themeId, r.id);
	}

	/** i n, n×TI: the replies of the theme whose parent is parentId. */
	private void writeReplies(IoBuffer out, int themeId, int parentId) {
		List<Reply> list = new ArrayList<Reply>();
		for (Reply r : replies.values()) {
			if (r.themeId == themeId && r.parentId == parentId) {
				list.add(r);
			}
		}
		out.putInt(list.size());
		for (Reply r : list) {
			writeReply(out, r);
		}
	}
}
