package com.nortetra.mfnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MfntManagerTest {

	@Test
	public void mainLogsInThenExchangesCode() throws Exception {
		StubServer server = StubServer.shared();
		int before = server.calls("62").size();
		PrintStream old = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			MfntManager.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertTrue(printed.toString().contains("登陆成功"));
		List<StubServer.Call> logins = server.calls("2");
		assertEquals("1234", logins.get(logins.size() - 1).str("MAC"));
		List<StubServer.Call> codes = server.calls("62");
		for (int i = 0; i < 50 && codes.size() == before; i++) {
			Thread.sleep(100);
			codes = server.calls("62");
		}
		assertEquals("gO7BsMYUzT", codes.get(codes.size() - 1).str("code"));
	}
}
