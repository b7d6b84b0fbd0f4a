package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nortetra.doAction.user.IAlterDo;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.io.IoBuffer;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GameClientTest {

	@Test
	public void loginMacAndHeartbeatPush() throws Exception {
		StubServer server = StubServer.shared();
		final BlockingQueue<Object> got = new ArrayBlockingQueue<Object>(10);
		GameClient client = GameClient.getInstance().init(server.url(StubServer.GAME_PATH), RuntimeEnvironment.getApplication());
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
		client.loginMac();
		assertEquals(server.period, got.poll(10, TimeUnit.SECONDS));
		assertNotNull(client.getUser());
	}
}
