package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nortetra.action.chat.AllChatMessageAction;
import com.nortetra.action.chat.DeleteChatMessageAction;
import com.nortetra.action.chat.OfflineChatMessageAction;
import com.nortetra.action.chat.SendChatMessageAction;
import com.nortetra.action.system.SystemInfoListMessageAction;
import com.nortetra.action.user.ChangeGameStatusMessageAction;
import com.nortetra.action.user.LoginMessageAction;
import com.nortetra.action.user.PostMoodMessageAction;
import com.nortetra.action.user.ResetPasswordMessageAction;
import com.nortetra.client.NewHttpClientManager;
import com.nortetra.manager.ChatManager;
import com.nortetra.manager.FriendsManager;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.chat.AllChatMessage;
import com.nortetra.message.chat.DeleteChatMessage;
import com.nortetra.message.chat.OfflineChatMessage;
import com.nortetra.message.chat.SendChatMessage;
import com.nortetra.message.system.SystemInfoListMessage;
import com.nortetra.message.user.HeartbeatMessage;
import com.nortetra.message.user.LoginMessage;
import com.nortetra.message.user.PostMoodMessage;
import com.nortetra.message.user.ResetPasswordMessage;
import com.nortetra.pojo.ChatData;
import com.nortetra.pojo.Friend;
import com.nortetra.pojo.SignUpInfo;
import com.nortetra.pojo.User;
import com.nortetra.pojo.UserServerData;
import com.nortetra.pojo.system.AbstractSystemInfo;
import com.nortetra.pojo.system.AddFriendSystemInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

/** Profile, friends, chat and system info: each job through GameClient (or its message and action) and the stand-in. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class UsersFriendsChatTest {
	private final BlockingQueue<Object> got = new LinkedBlockingQueue<Object>();
	private StubServer server;
	private GameClient client;
	private User me;

	@Before
	public void login() throws Exception {
		server = StubServer.shared();
		client = Clients.loggedOut(server);
		client.callBack_LoginMac(got::add);
		client.loginMac();
		take();
		me = client.getUser();
	}

	@Test
	public void completeInfoSendsOnlyChangesAndUpdatesTheUser() throws Exception {
		client.callBack_UpdateNickName(got::add);
		int sent = server.calls("5").size();
		String nick = "nick" + System.nanoTime();
		client.updateNickName(nick);
		assertEquals(1, take());
		assertTrue(me.infoIsSame(nick, me.getSex(), me.getAge(), me.getEmail(), me.getPhone()));
		client.updateNickName(nick);
		client.completeInfo(nick, 1, 30, "a@b.c", "555");
		assertEquals(1, take());
		assertTrue(me.infoIsSame(nick, 1, 30, "a@b.c", "555"));
		assertEquals(sent + 2, server.calls("5").size());
	}

	@Test
	public void userDetailOfOneselfJoinsTheLoggedInUser() throws Exception {
		client.callBack_GetUserDetail(got::add);
		client.getUserDetail(me.getId());
		assertSame(me, take());
		assertEquals(server.users.get(me.getId()).password, me.getPassword());
		StubServer.User other = server.newUser(me.getGameId());
		client.getUserDetail(other.id);
		assertEquals(other.id, ((User) take()).getId());
	}

	@Test
	public void resetPassword() throws Exception {
		ResetPasswordMessageAction.getInstance().setResetPasswordDoImpl(got::add);
		String old = server.users.get(me.getId()).password, next = "pw" + System.nanoTime();
		send(resetPassword(old + "-wrong", next));
		assertEquals(0, take());
		assertNotEquals(next, me.getPassword());
		send(resetPassword(old, next));
		assertEquals(1, take());
		assertEquals(next, me.getPassword());
	}

	@Test
	public void postMood() throws Exception {
		PostMoodMessageAction.getInstance().setPostMoodDoImpl((id, mood) -> {
			if (id == me.getId()) {
				got.add(mood);
			}
		});
		String mood = "mood" + System.nanoTime();
		PostMoodMessage m = new PostMoodMessage();
		m.setUserId(me.getId());
		m.setMood(mood);
		send(m);
		assertEquals(mood, take());
		assertEquals(mood, me.getMood());
	}

	@Test
	public void friendsOnlineStateAndGameStatusArriveAsPushes() throws Exception {
		StubServer.User friend = newFriend();
		loadFriends();
		User known = FriendsManager.getInstance().getFrind(friend.id).getFriend();
		assertEquals(0, known.getIsOnline());
		ChangeGameStatusMessageAction.getInstance().setChangeGameStatusDoImpl((id, showInfo) -> {
			if (id == friend.id) {
				got.add(showInfo);
			}
		});
		post("mid", 12, "userId", friend.id, "mood", "away");
		post("mid", 1, "name", friend.nickname, "pwd", friend.password, "gameid", friend.gameId);
		post("mid", 48, "userId", friend.id, "gameStatus", 0);
		beat();
		assertEquals("away", take());
		assertEquals("away", known.getMood());
		assertEquals(1, known.getIsOnline());
	}

	@Test
	public void signUp() throws Exception {
		client.callBack_SignUp(got::add);
		client.signUp();
		SignUpInfo info = (SignUpInfo) take();
		assertEquals(client.GAME_ID, info.getGameId());
		assertTrue(info.getTotalNum() > 0);
	}

	@Test
	public void userServerInfoIsKeptAndReadBack() throws Exception {
		client.callBack_getUserServerInfo(got::add);
		String v = "-" + System.nanoTime();
		client.updateUserServerInfo("user" + v, "props" + v, "check" + v, "expand" + v);
		assertEquals("props" + v, ((UserServerData) take()).getPropsInfo());
		client.getUserServerInfo(me.getId());
		UserServerData d = (UserServerData) take();
		assertEquals(Arrays.asList("user" + v, "props" + v, "check" + v, "expand" + v),
				Arrays.asList(d.getUserInfo(), d.getPropsInfo(), d.getCheckpointInfo(), d.getExpandInfo()));
	}

	@Test
	public void friendServerInfo() throws Exception {
		StubServer.User friend = newFriend();
		post("mid", 110, "userId", friend.id, "gameId", client.GAME_ID, "ui", "level 9");
		client.callBack_getFriendServerInfo(got::add);
		client.getFriendServerInfo();
		List<UserServerData> list = (List<UserServerData>) take();
		UserServerData d = list.get(list.size() - 1);
		assertEquals(friend.id, d.getUserId());
		assertEquals("level 9", d.getUserInfo());
	}

	@Test
	public void loginByNameSwitchesTheUser() throws Exception {
		LoginMessageAction.getInstance().setILogin(got::add);
		StubServer.User other = server.newUser(me.getGameId());
		other.password = "secret";
		User before = me;
		send(login(other.nickname, "wrong"));
		assertEquals(3, take());
		assertSame(before, client.getUser());
		try {
			send(login(other.nickname, "secret"));
			assertEquals(1, take());
			assertEquals(other.id, client.getUser().getId());
		} finally {
			client.loginOut();
			login();
		}
		assertEquals(before.getId(), me.getId());
	}

	@Test
	public void friendListPutsOnlineFriendsFirstThenComesFromTheManager() throws Exception {
		StubServer.User away = newFriend(), here = newFriend();
		post("mid", 1, "name", here.nickname, "pwd", here.password, "gameid", here.gameId);
		List<Friend> list = loadFriends();
		List<Integer> ids = new ArrayList<Integer>();
		for (Friend f : list) {
			ids.add(f.getFriendId());
		}
		assertTrue(0 <= ids.indexOf(here.id) && ids.indexOf(here.id) < ids.indexOf(away.id));
		int asked = server.calls("7").size();
		client.getFriendList();
		assertEquals(list, take());
		assertEquals(asked, server.calls("7").size());
	}

	@Test
	public void addFriendButNotOneself() throws Exception {
		client.callBack_AddFriend(got::add);
		StubServer.User other = server.newUser(me.getGameId());
		int asked = server.calls("8").size();
		client.addFriend(me.getId());
		client.addFriend(other.id);
		assertEquals(1, take());
		List<StubServer.Call> calls = server.calls("8");
		assertEquals(asked + 1, calls.size());
		assertEquals(other.id, calls.get(asked).num("friendId"));
	}

	@Test
	public void confirmedFriendJoinsTheFriendsManager() throws Exception {
		StubServer.User other = server.newUser(me.getGameId());
		post("mid", 8, "userId", other.id, "friendId", me.getId());
		loadFriends();
		client.callBack_ConfirmAddFriend((state, msg) -> got.add(state));
		client.confirmAddFriend(other.id, true);
		assertEquals(1, take());
		assertNotNull(FriendsManager.getInstance().getFrind(other.id));
	}

	@Test
	public void deletedFriendGoesWithTheirChats() throws Exception {
		StubServer.User friend = newFriend();
		post("mid", 17, "sendId", me.getId(), "receiveId", friend.id, "content", "bye");
		loadFriends();
		loadChats();
		assertFalse(ChatManager.getInstance().getFriendChat(friend.id).isEmpty());
		client.callBack_DeleteFriend(got::add);
		client.deleteFriend(friend.id);
		assertEquals(1, take());
		assertNull(FriendsManager.getInstance().getFrind(friend.id));
		assertTrue(ChatManager.getInstance().getFriendChat(friend.id).isEmpty());
	}

	@Test
	public void findFriend() throws Exception {
		StubServer.User other = server.newUser(me.getGameId());
		client.callBack_FindFriend(got::add);
		client.findFriend(other.id);
		List<User> found = (List<User>) take();
		assertEquals(1, found.size());
		assertEquals(other.id, found.get(0).getId());
	}

	@Test
	public void randomAndCityFriendsReachTheirOwnCallbacks() throws Exception {
		BlockingQueue<List<User>> random = new LinkedBlockingQueue<List<User>>(), city = new LinkedBlockingQueue<List<User>>();
		client.callBack_doRandomFriend(random::add);
		client.callBack_CityFriend(city::add);
		server.newUser(me.getGameId());
		server.newUser(me.getGameId() + 1);
		client.randomFriend();
		client.cityFriend();
		List<User> someone = take(random), near = take(city);
		assertFalse(someone.isEmpty() || near.isEmpty());
		for (User u : near) {
			assertEquals(me.getGameId(), u.getGameId());
			assertNotEquals(me.getId(), u.getId());
		}
	}

	@Test
	public void allChatsFillTheChatManagerWithTheLatestPerFriend() throws Exception {
		StubServer.User a = server.newUser(me.getGameId()), b = server.newUser(me.getGameId());
		post("mid", 17, "sendId", me.getId(), "receiveId", a.id, "content", "hello");
		chatToMe(a);
		chatToMe(b);
		List<ChatData> latest = loadChats();
		assertTrue(ChatManager.getInstance().isInit());
		List<Integer> senders = new ArrayList<Integer>();
		for (ChatData c : latest) {
			if (c.getSendId() == a.id || c.getReceiveId() == a.id || c.getSendId() == b.id) {
				senders.add(c.getSendId());
			}
		}
		Collections.sort(senders);
		assertEquals(Arrays.asList(a.id, b.id), senders);
	}

	@Test
	public void sentChatAndAFriendsMessageJoinTheChatManager() throws Exception {
		StubServer.User friend = server.newUser(me.getGameId());
		loadChats();
		SendChatMessageAction.getInstance().setSendChatDoImpl(got::add);
		SendChatMessage m = new SendChatMessage();
		m.setSendId(me.getId());
		m.setReceiveId(friend.id);
		m.setContent("hi");
		send(m);
		assertEquals(friend.id, ((ChatData) take()).getReceiveId());
		assertEquals(friend.id, chatToMe(friend).getSendId());
		assertEquals(2, ChatManager.getInstance().getFriendChat(friend.id).size());
	}

	@Test
	public void deleteChatDropsOneFriendsChatsOrAllForOnesOwnId() throws Exception {
		StubServer.User a = server.newUser(me.getGameId()), b = server.newUser(me.getGameId());
		post("mid", 17, "sendId", me.getId(), "receiveId", a.id, "content", "one");
		post("mid", 17, "sendId", me.getId(), "receiveId", b.id, "content", "two");
		loadChats();
		DeleteChatMessageAction.getInstance().setDeleteChatDoImpl(got::add);
		send(deleteChat(a.id));
		assertEquals(1, take());
		assertTrue(ChatManager.getInstance().getFriendChat(a.id).isEmpty());
		assertFalse(ChatManager.getInstance().getFriendChat(b.id).isEmpty());
		send(deleteChat(me.getId()));
		assertEquals(1, take());
		assertTrue(ChatManager.getInstance().getMyChat().isEmpty());
	}

	@Test
	public void chatsSentWhileOfflineComeAfterLogin() throws Exception {
		StubServer.User friend = server.newUser(me.getGameId());
		post("mid", 15, "userId", me.getId());
		post("mid", 17, "sendId", friend.id, "receiveId", me.getId(), "content", "missed you");
		login();
		OfflineChatMessageAction.getInstance().setOfflineChatDoImpl(got::add);
		OfflineChatMessage m = new OfflineChatMessage();
		m.setMac(client.getMAC());
		send(m);
		List<ChatData> chats = (List<ChatData>) take();
		assertEquals(1, chats.size());
		assertEquals(friend.id, chats.get(0).getSendId());
	}

	@Test
	public void friendRequestArrivesAsAddFriendSystemInfo() throws Exception {
		StubServer.User other = server.newUser(me.getGameId());
		client.callBack_SystemInfo(info -> {
			if (info instanceof AddFriendSystemInfo && ((AddFriendSystemInfo) info).getFriendId() == other.id) {
				got.add(info);
			}
		});
		post("mid", 8, "userId", other.id, "friendId", me.getId());
		beat();
		assertTrue(SystemInfoManager.getInstance().getSystemInfoList().contains(take()));
	}

	@Test
	public void systemInfoListFillsTheManager() throws Exception {
		StubServer.User other = server.newUser(me.getGameId());
		post("mid", 8, "userId", other.id, "friendId", me.getId());
		SystemInfoManager.getInstance().clear();
		SystemInfoListMessageAction.getInstance().setSystemInfoListDoImpl(got::add);
		SystemInfoListMessage m = new SystemInfoListMessage();
		m.setUserId(me.getId());
		send(m);
		List<AbstractSystemInfo> list = (List<AbstractSystemInfo>) take();
		assertTrue(SystemInfoManager.getInstance().isInit());
		boolean asked = false;
		for (AbstractSystemInfo i : list) {
			asked |= i instanceof AddFriendSystemInfo && ((AddFriendSystemInfo) i).getFriendId() == other.id;
		}
		assertTrue(asked);
	}

	private Object take() throws InterruptedException {
		return take(got);
	}

	private static <T> T take(BlockingQueue<T> queue) throws InterruptedException {
		T o = queue.poll(10, TimeUnit.SECONDS);
		assertNotNull("no answer within 10 s", o);
		return o;
	}

	private static void send(AbstractMessage m) {
		NewHttpClientManager.getInstance().sendMsg(m);
	}

	/** A heartbeat now: it brings what was pushed to the logged-in user. */
	private void beat() {
		HeartbeatMessage h = new HeartbeatMessage();
		h.setMark(String.valueOf(me.getId()));
		send(h);
	}

	/** A game request as another device sends it (no session cookie), answered before this returns. */
	private void post(Object... fields) throws IOException {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL(server.url(StubServer.GAME_PATH)).openConnection();
		c.setDoOutput(true);
		OutputStream out = c.getOutputStream();
		out.write(form.toString().getBytes("UTF-8"));
		out.close();
		c.getInputStream().readAllBytes();
		c.disconnect();
	}

	/** A new user who asked to be my friend and whom I took, on the server's side only. */
	private StubServer.User newFriend() throws IOException {
		StubServer.User other = server.newUser(me.getGameId());
		post("mid", 8, "userId", other.id, "friendId", me.getId());
		post("mid", 10, "userId", me.getId(), "friendId", other.id, "isAgree", 1);
		return other;
	}

	private List<Friend> loadFriends() throws InterruptedException {
		FriendsManager.getInstance().clear();
		client.callBack_getFriendList(got::add);
		client.getFriendList();
		return (List<Friend>) take();
	}

	private List<ChatData> loadChats() throws InterruptedException {
		ChatManager.getInstance().clear();
		AllChatMessageAction.getInstance().setAllChatDoImpl(got::add);
		AllChatMessage m = new AllChatMessage();
		m.setUserId(me.getId());
		send(m);
		return (List<ChatData>) take();
	}

	/** The user sends me a chat; returns it once its push has arrived. */
	private ChatData chatToMe(StubServer.User from) throws Exception {
		BlockingQueue<ChatData> pushed = new LinkedBlockingQueue<ChatData>();
		SendChatMessageAction.getInstance().setSendChatDoImpl(c -> {
			if (c.getSendId() == from.id) {
				pushed.add(c);
			}
		});
		post("mid", 17, "sendId", from.id, "receiveId", me.getId(), "content", "hi from " + from.id);
		beat();
		return take(pushed);
	}

	private ResetPasswordMessage resetPassword(String old, String next) {
		ResetPasswordMessage m = new ResetPasswordMessage();
		m.setUserId(me.getId());
		m.setOldPassword(old);
		m.setNewPassword(next);
		return m;
	}

	private LoginMessage login(String name, String pwd) {
		LoginMessage m = new LoginMessage();
		m.setName(name);
		m.setPwd(pwd);
		m.setGameId(client.GAME_ID);
		return m;
	}

	private DeleteChatMessage deleteChat(int friendId) {
		DeleteChatMessage m = new DeleteChatMessage();
		m.setUserId(me.getId());
		m.setFriendId(friendId);
		return m;
	}
}
