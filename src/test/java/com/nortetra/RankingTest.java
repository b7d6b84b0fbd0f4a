package com.nortetra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nortetra.newfj.pojo.RandFriend;
import com.nortetra.newfj.pojo.Task;
import com.nortetra.pojo.CyberGame;
import com.nortetra.pojo.UserGamePoint;
import com.nortetra.pojo.cs.CsPlayInfo;
import com.nortetra.pojo.cs.FriedNian;
import com.nortetra.pojo.rank.UserRankPoint;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;
import com.nortetra.sanxiao.pojo.SXSignUpInfo;

import java.util.Arrays;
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

/** Rankings, tasks and nicknames, CS and match-three through GameClient. The stand-in keeps what
 * earlier tests left: each test uses boards, channels and macs of its own. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
	private final BlockingQueue<Object> got = new LinkedBlockingQueue<Object>();
	private final int own = new Random().nextInt(1000000) + 1;
	private StubServer server;
	private GameClient client;
	private int me;

	@Before
	public void login() throws Exception {
		server = StubServer.shared();
		client = Clients.loggedOut(server);
		client.doNetWorkError(cmd -> got.add("network error " + cmd));
		client.callBack_LoginMac(got::add);
		client.loginMac();
		assertEquals(server.period, next());
		me = client.getUser().getId();
	}

	private Object next() throws InterruptedException {
		Object o = got.poll(10, TimeUnit.SECONDS);
		assertNotNull("no answer", o);
		return o;
	}

	@SuppressWarnings("unchecked")
	private <T> List<T> nextList() throws InterruptedException {
		return (List<T>) next();
	}

	@Test
	public void classicRanking() throws Exception {
		client.callBack_SumitGamePoint(got::add);
		client.callBack_SubmitFJPoint(got::add);
		client.callBack_ShowRanking((myPlace, ranking) -> got.add(Arrays.asList(myPlace, ranking)));
		client.callBack_CyberGame(got::add);
		int point = (int) (System.currentTimeMillis() / 1000); // above any earlier score
		client.sumitGamePoint(point);
		int place = (Integer) next();
		assertTrue(place >= 1);
		client.sumitCsPoint(30, 20, 5, 7);
		assertTrue(((String) next()).startsWith("FJ +45, total "));
		client.showRanking();
		List<Object> shown = nextList();
		assertEquals(String.valueOf(place), shown.get(0));
		UserGamePoint mine = ((List<UserGamePoint>) shown.get(1)).get(place - 1);
		assertEquals(me, mine.getUserId());
		assertEquals(point, mine.getPoint());
		client.getCyberGame();
		CyberGame cyber = (CyberGame) next();
		assertEquals("cyber " + client.GAME_ID, cyber.getActivityName());
		assertTrue(cyber.isHasActivity());
	}

	@Test
	public void newRanking() throws Exception {
		client.callBack_getRankList(got::add);
		client.callBack_getFriendRankList(got::add);
		client.callBack_getRankTop(got::add);
		client.callBack_getRankPrize((rankIndex, prize, desc) -> got.add(Arrays.asList(rankIndex, prize, desc)));
		client.callBack_submitRankPrize(got::add);
		client.callBack_getRandFriends(got::add);
		int matchType = own;
		client.submitRankPoint(matchType, 500, 0);
		// 112 calls nothing back: ask for the list until the point is in
		List<UserRankPoint> ranks;
		int tries = 0;
		do {
			client.getRankList(matchType);
			ranks = nextList();
		} while (ranks.isEmpty() && ++tries < 50);
		assertRank(ranks, me, 500);
		client.getFriendRankList(matchType);
		assertRank(this.<UserRankPoint> nextList(), me, 500);
		client.getRankTop(matchType, 5);
		assertRank(this.<UserRankPoint> nextList(), me, 500);
		client.getRankPrize(matchType);
		assertEquals(Arrays.asList(1, "gold:1000", "rank 1"), next());
		client.submitRankPrize(matchType);
		assertEquals(0, next());
		client.submitRankPrize(matchType);
		assertEquals(1, next());
		StubServer.User rival = server.newUser(client.GAME_ID);
		client.getRandFriends(matchType);
		RandFriend friend = this.<RandFriend> nextList().get(0);
		assertEquals(rival.id, friend.getUserId());
		assertEquals(rival.nickname, friend.getNickName());
		assertEquals(0, friend.getPoint());
	}

	private static void assertRank(List<UserRankPoint> ranks, int userId, int point) {
		assertEquals(1, ranks.size());
		assertEquals(userId, ranks.get(0).getUserId());
		assertEquals(point, ranks.get(0).getPoint());
		assertEquals(1, ranks.get(0).getRankIndex());
	}

	@Test
	public void tasksAndNickNames() throws Exception {
		client.callBack_getTaskList(got::add);
		client.callBack_submitTask((errno, reward) -> got.add(Arrays.asList(errno, reward)));
		client.callBack_getRandomNickName(got::add);
		client.getTaskList();
		Task task = this.<Task> nextList().get(0);
		client.submitTask(task.getTaskId());
		assertEquals(Arrays.asList(0, task.getReward()), next());
		client.submitTask(task.getTaskId());
		assertEquals(Arrays.asList(1, ""), next());
		client.getTaskList();
		for (Task open : this.<Task> nextList()) {
			assertFalse(open.getTaskId() == task.getTaskId());
		}
		client.getRandomNickName();
		String first = (String) next();
		client.getRandomNickName();
		String second = (String) next();
		assertFalse(first.equals(second));
	}

	@Test
	public void cs() throws Exception {
		client.callBack_RivalList((state, self, region, country, reward, champion, reward2, champion2) -> got
				.add(Arrays.asList(state, self, region, country)));
		client.doCsPvpSubmit(got::add);
		client.doCsReward((name, num) -> got.add(Arrays.asList(name, num)));
		client.doFriedNian((place, top) -> got.add(Arrays.asList(place, top)));
		client.doBuyItem((mac, type, num, state) -> got.add(Arrays.asList(mac, type, num, state)));
		int channel = own;
		client.getRivalList(5, 60, 900, 2, channel);
		List<Object> rivals = nextList();
		assertEquals(1, rivals.get(0));
		CsPlayInfo self = (CsPlayInfo) rivals.get(1);
		assertEquals(me, self.getUserId());
		assertEquals(900, self.getCombat());
		assertEquals(1, self.getCountryPlace());
		assertEquals(me, ((List<CsPlayInfo>) rivals.get(3)).get(0).getUserId());
		client.submitCsPvp(6, 70, 950, 2, 0, 1, 3, 1, channel);
		assertEquals(1, next());
		client.csReward(3, channel);
		assertEquals(Arrays.asList("region 3 gold", 20), next());
		client.csReward(3, channel);
		assertEquals(Arrays.asList("", 0), next());
		client.getRivalList(6, 70, 950, 2, channel);
		self = (CsPlayInfo) this.<Object> nextList().get(1);
		assertEquals("region 3", self.getRegionName());
		assertEquals(1, self.getIsMatchReward());
		assertEquals(1, self.getIsReward());
		client.getCsFriedNianTop(channel, 300);
		List<Object> nian = nextList();
		assertEquals(1, nian.get(0));
		assertEquals(300, ((List<FriedNian>) nian.get(1)).get(0).getDamageValue());
		client.csBuyItem("cs" + own, 4);
		// CsBuyItemMessageAction hands over mac, type, num, state in this order
		assertEquals(Arrays.asList("cs" + own, 4, 1, 1), next());
	}

	@Test
	public void matchThree() throws Exception {
		client.doRegularUpdateSx(got::add);
		client.doSmitImpInfoSx(got::add);
		client.doGetAllInfoSx(got::add);
		client.doSignUpSx((ok, total, info) -> got.add(Arrays.asList(ok, total, info)));
		client.doShareSx(got::add);
		String mac = "sx" + own;
		int game = client.GAME_ID;
		client.getAllInfoSx(mac, game, "1", "9");
		SXGetAllInfoMessage info = (SXGetAllInfoMessage) next();
		assertNull(info.getStars());
		assertNull(info.getProp());
		client.regularUpdateSx(mac, game, "1", "9", 5, 100, new int[] { 1, 2 }, 7);
		assertEquals("saved physical 5, gold 100", next());
		client.smitImpInfoSx(mac, game, "1", "9", new int[] { 3, 2, 1 });
		assertEquals("saved 3 levels", next());
		client.shareSx(mac, game, "1", "9", "1");
		assertEquals(true, next());
		client.getAllInfoSx(mac, game, "1", "9");
		info = (SXGetAllInfoMessage) next();
		assertEquals(Arrays.asList(5, 100, 7, true), Arrays.asList(info.getPhysical(), info.getGold(), info.getPebbel(), info.isTodayIsShare()));
		assertArrayEquals(new int[] { 3, 2, 1 }, info.getStars());
		assertArrayEquals(new int[] { 1, 2 }, info.getProp());
		// signUpSx signs the mac and game it is given
		client.signUpSx(mac, game, "1", "9", "1");
		List<Object> first = nextList();
		client.signUpSx(mac, game, "1", "9", "1");
		List<Object> again = nextList();
		assertEquals(0, again.get(0));
		assertEquals(first.get(1), again.get(1));
		assertTrue(((SXSignUpInfo) again.get(2)).todayIsSign());
		assertEquals(client.GAME_ID, ((SXSignUpInfo) again.get(2)).getGameId());
	}
}
