package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nortetra.client.NewHttpClientManager;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.doAction.user.IAlterDo;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.io.IoBuffer;
import com.nortetra.manager.FriendsManager;
import com.nortetra.manager.IpManager;
import com.nortetra.message.user.HeartbeatMessage;
import com.nortetra.pojo.Friend;
import com.nortetra.pojo.User;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GameClientTest {
	private final BlockingQueue<Object> got = new LinkedBlockingQueue<Object>();

	/** Waits for what a callback hands on, running the main looper's posted work meanwhile. */
	private Object next() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Object o = got.poll(100, TimeUnit.MILLISECONDS);
			if (o != null) {
				return o;
			}
		}
		return null;
	}

	private GameClient start(StubServer server) throws Exception {
		GameClient client = Clients.loggedOut(server);
		client.callBack_LoginMac(new ILoginMacDo() {
			public void doLoginMac(long period) {
				got.add(period);
			}
		});
		client.doAlter(new IAlterDo() {
			public void doAlter(String msg) {
				got.add(msg);
			}
		});
		client.callBack_Dropped(new IDroppedDo() {
			public void doDropped() {
				got.add("dropped");
			}
		});
		return client;
	}

	@After
	public void backToTheStandIn() throws Exception {
		GameClient.getInstance().setNewMessage(false);
		GameClient.getInstance().init(StubServer.shared().url(StubServer.GAME_PATH), RuntimeEnvironment.getApplication());
	}

	@Test
	public void sessionHeartbeatPushDropAndLogout() throws Exception {
		StubServer server = StubServer.shared();
		GameClient client = start(server);
		StubServer.User me = server.userByMac(client.getMAC(), client.GAME_ID);
		IoBuffer alert = IoBuffer.allocate(64);
		alert.putString("welcome back");
		server.push(me.id, 6, alert);

		client.loginMac();
		assertEquals(server.period, next());
		assertEquals(me.id, client.getUser().getId());
		assertEquals("welcome back", next());

		server.online.remove(me.id);
		for (int i = 0; i < 4; i++) {
			NewHttpClientManager.getInstance().sendMsg(new HeartbeatMessage());
		}
		assertEquals("dropped", next());

		FriendsManager.getInstance().init(Collections.<Friend>emptyList());
		int beats = server.calls("3").size();
		int logouts = server.calls("15").size();
		client.loginOut();
		assertNull(client.getUser());
		assertFalse(FriendsManager.getInstance().isInit());
		Clients.arrived(server, "15", logouts);
		assertEquals(String.valueOf(me.id), server.calls("15").get(logouts).str("userId"));

		// A call that needs a user logs in first.
		start(server).getRandFriends(1);
		assertEquals(server.period, next());
		Clients.arrived(server, "3", beats);
		assertEquals(beats + 1, server.calls("3").size());
	}

	@Test
	public void loginThroughAsyncClient() throws Exception {
		StubServer server = StubServer.shared();
		GameClient client = start(server);
		client.setNewMessage(true);
		StubServer.User me = server.userByMac(client.getMAC(), client.GAME_ID);
		IoBuffer alert = IoBuffer.allocate(64);
		alert.putString("beat from the timer");
		server.push(me.id, 6, alert);
		client.loginMac();
		assertEquals(server.period, next());
		User user = client.getUser();
		assertNotNull(user);
		assertEquals(me.id, user.getId());
		assertEquals("beat from the timer", next());
	}

	@Test
	public void unansweredRequestReachesNetworkError() throws Exception {
		GameClient.getInstance().quit();
		GameClient client = GameClient.getInstance().init("http://127.0.0.1:1/client/index.jsp", RuntimeEnvironment.getApplication());
		client.doNetWorkError(new INetworkErrorDo() {
			public void doNetworkError(int messageId) {
				got.add(messageId);
			}
		});
		client.loginMac();
		assertEquals(2, next());
	}

	@Test
	public void serverLookupTakesFirstAnsweringServer() throws Exception {
		StubServer server = StubServer.shared();
		assertEquals(server.url(StubServer.GAME_PATH), IpManager.getInstance().getServerIp());
	}
}
