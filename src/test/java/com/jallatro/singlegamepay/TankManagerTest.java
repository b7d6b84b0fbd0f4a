package com.jallatro.singlegamepay;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TankManagerTest {

	@Test
	public void mainSendsItsExchangeCode() throws Exception {
		StubServer server = StubServer.shared();
		int before = server.calls("62").size();
		TankManager.main(new String[0]);
		List<StubServer.Call> calls = server.calls("62");
		for (int i = 0; i < 50 && calls.size() == before; i++) {
			Thread.sleep(100);
			calls = server.calls("62");
		}
		StubServer.Call call = calls.get(calls.size() - 1);
		assertEquals("code", call.str("code"));
		assertEquals("20000152", call.str("mac"));
	}
}
