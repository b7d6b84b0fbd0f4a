package com.nortetra.mfnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nortetra.Clients;
import com.nortetra.GameClient;
import com.nortetra.mfnt.pojo.MfntPoint;
import com.nortetra.mfnt.pojo.MfntSignUp;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

/** The MFNT match through MfntManager. Its own callbacks only print: the test listens in their place. */
@RunWith(RobolectricTestRunner.class)
public class MfntManagerTest {
	private final BlockingQueue<Object> got = new LinkedBlockingQueue<Object>();
	private StubServer server;
	private MfntManager mfnt;
	private GameClient client;

	@Before
	public void login() throws Exception {
		server = StubServer.shared();
		mfnt = MfntManager.getInstance(RuntimeEnvironment.getApplication());
		client = Clients.loggedOut(server);
		client.doNetWorkError(cmd -> got.add("network error " + cmd));
		client.callBack_LoginMac(got::add);
		mfnt.login();
		assertEquals(server.period, next());
	}

	private Object next() throws InterruptedException {
		Object o = got.poll(10, TimeUnit.SECONDS);
		assertNotNull("no answer", o);
		return o;
	}

	@Test
	public void pointsRanksAndSignUp() throws Exception {
		client.callBack_mfntSubmitPoint(got::add);
		client.callBack_mfntGetPoint(got::add);
		client.callBack_mfntGetRankList(got::add);
		client.callBack_mfntSignUp(got::add);
		client.callBack_mfntGetSignUpInfo((monthDays, signUp) -> got.add(Arrays.asList(monthDays, signUp)));
		int me = client.getUser().getId();
		int match = new Random().nextInt(1000000);
		mfnt.mfntSubmitPointBoss(match, 30, "boss1");
		assertEquals(true, next());
		mfnt.mfntSubmitPointLove(match, 50, "love1");
		assertEquals(true, next());
		mfnt.mfntGetPointBoss(match);
		MfntPoint boss = (MfntPoint) next();
		assertEquals(Arrays.asList(me, 30, 1), Arrays.asList(boss.getUserId(), boss.getDistance(), boss.getRank()));
		mfnt.mfntGetPointLove(match);
		assertEquals(50, ((MfntPoint) next()).getDistance());
		mfnt.mfntGetRankListLove(match);
		MfntPoint first = ((List<MfntPoint>) next()).get(0);
		assertEquals(Arrays.asList(me, 50, 1), Arrays.asList(first.getUserId(), first.getDistance(), first.getRank()));

		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		String today = day.format(new Date());
		mfnt.mfntGetSignUpInfo();
		MfntSignUp before = (MfntSignUp) ((List<Object>) next()).get(1);
		boolean signed = today.equals(day.format(before.getDate()));
		mfnt.mfntSignUpNormal();
		assertEquals(signed ? MfntManager.ErrnoRepeat : MfntManager.ErrnoNone, next());
		mfnt.mfntSignUpNormal();
		assertEquals(MfntManager.ErrnoRepeat, next());
		mfnt.mfntSignUpManual();
		assertEquals(MfntManager.ErrnoManual, next());
		mfnt.mfntGetSignUpInfo();
		List<Object> info = (List<Object>) next();
		assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), info.get(0));
		MfntSignUp after = (MfntSignUp) info.get(1);
		assertEquals(me, after.getUserId());
		assertEquals(today, day.format(after.getDate()));
		assertTrue(after.getNormal() >= 1);
	}

	@Test
	public void exchangeCodeAndNickName() throws Exception {
		// ids 62 and 5 are answered by the areas of exchange codes and user profiles: the answer
		// (or the network error while there is none) only says the request went through
		client.callBack_exchangeCode((state, msg, code) -> got.add(state));
		client.callBack_UpdateNickName(got::add);
		String code = "code" + new Random().nextInt(1000000);
		mfnt.exchangeCode(code);
		next();
		List<StubServer.Call> calls = server.calls("62");
		StubServer.Call exchange = calls.get(calls.size() - 1);
		assertEquals(code, exchange.str("code"));
		assertEquals(client.getMAC(), exchange.str("mac"));
		String nick = "mfnt" + code;
		mfnt.updateNickName(nick);
		next();
		calls = server.calls("5");
		assertEquals(nick, calls.get(calls.size() - 1).str("nickName"));
	}

	@Test
	public void mainLogsInThenExchangesCode() throws Exception {
		int before = server.calls("62").size();
		MfntManager.main(new String[0]);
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
