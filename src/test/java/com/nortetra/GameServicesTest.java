package com.nortetra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jallatro.singlegamepay.TankManager;
import com.nortetra.action.activity.GameActivityMessageAction;
import com.nortetra.action.activity.GetActivitySwitchMessageAction;
import com.nortetra.action.apk.DownloadResourcesMessageAction;
import com.nortetra.action.apk.URLDownloadMessageAction;
import com.nortetra.action.apk.UpdateApkMessageAction;
import com.nortetra.action.fish.FishMessageAction;
import com.nortetra.action.lottery.LotteryMessageAction;
import com.nortetra.client.NewHttpClientManager;
import com.nortetra.db.ActivityDB;
import com.nortetra.manager.GameInfoManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.activity.GameActivityMessage;
import com.nortetra.message.activity.GetActivitySwitchMessage;
import com.nortetra.message.apk.DownloadResourcesMessage;
import com.nortetra.message.apk.GameInfoMessage;
import com.nortetra.message.apk.URLDownloadMessage;
import com.nortetra.message.apk.UpdateApkMessage;
import com.nortetra.message.fish.FishMessage;
import com.nortetra.message.json.TextJsonMessage;
import com.nortetra.message.lottery.LotteryMessage;
import com.nortetra.pojo.AdData;
import com.nortetra.pojo.GameApk;
import com.nortetra.pojo.Gift;
import com.nortetra.pojo.User;
import com.nortetra.pojo.activity.GameActivity;
import com.nortetra.pojo.fish.FishGift;
import com.nortetra.pojo.task.TaskRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

/** Activities, ads, tasks, gifts, system calls, files and the JSON path, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {
	private final BlockingQueue<Object> got = new LinkedBlockingQueue<Object>();

	@Test
	public void activitiesAreListedSwitchedSubmittedAndKept() throws Exception {
		final GameClient client = client();
		final TankManager tank = TankManager.getInstance(RuntimeEnvironment.getApplication());
		final String phone = "139" + (10000000 + System.nanoTime() % 90000000);
		client.callBack_SubmitPhoneInfo(got::add);
		client.callBack_SubmitShareInfo(got::add);
		client.submitPhoneInfo(phone);
		assertEquals("phone " + phone + " joined activity " + (client.GAME_ID * 10 + 2), take());
		client.submitShareInfo();
		assertTrue(this.<String>take().contains(client.getMAC()));

		tank.getAllActivityList();
		await(() -> tank.getGameActivity(2) != null && ("phone " + phone).equals(tank.getGameActivity(2).getContent()));
		assertTrue(tank.getGameActivity(2).isReceive());
		assertTrue(tank.getGameActivity(3).isReceive());
		assertEquals(client.GAME_ID * 10 + 1, tank.getGameActivity(1).getId());

		client.doAllActivityListNew(got::add);
		client.getAllActivityListNew(client.getMAC(), "7", client.GAME_ID, "1");
		List<GameActivity> list = take();
		assertEquals("7", list.get(1).getExtendedField());
		GameActivityMessageAction.getInstance().setGameActivityDoImpl(got::add);
		GameActivityMessage old = new GameActivityMessage();
		old.setMac(client.getMAC());
		old.setGameId(client.GAME_ID);
		send(old);
		List<GameActivity> oldList = take();
		assertEquals(list.get(2).getTitle(), oldList.get(2).getTitle());
		assertNull(oldList.get(2).getIconUrl());

		GetActivitySwitchMessageAction.getInstance().setActivitySwitchDoImpl((id, open) -> got.add(id + ":" + open));
		assertEquals(list.get(0).getId() + ":true", take(activitySwitch(client.GAME_ID, list.get(0).getId())));
		assertEquals("99:false", take(activitySwitch(client.GAME_ID, 99)));

		ActivityDB db = ActivityDB.getInstance();
		db.reloadActivity(list);
		db.activityList.clear();
		GameActivity kept = db.getGameActivity(2);
		assertEquals(list.get(1).getContent(), kept.getContent());
		assertEquals(list.get(1).getEndDate(), kept.getEndDate());
		assertEquals(list.get(1).getIconUrl(), kept.getIconUrl());
		assertTrue(kept.isReceive());
		db.reloadActivity(null);
		assertNull(db.getGameActivity(2));
	}

	@Test
	public void adsReachTheirCallbacksAndClicksTheServer() throws Exception {
		final GameClient client = client();
		final User user = login(client);
		final BlockingQueue<AdData> resources = new LinkedBlockingQueue<AdData>();
		client.doNotificationAd(got::add);
		client.doReceiveAd(resources::add);
		client.requestAd(0);
		final AdData notice = take();
		assertEquals(0, notice.getType());
		client.requestAd(1);
		final AdData resource = resources.poll(10, TimeUnit.SECONDS);
		assertEquals(client.GAME_ID * 10 + 1, resource.getId());
		assertTrue(resource.getUrl().startsWith("http://127.0.0.1:"));

		client.clickAd(notice.getId());
		client.clickAlterAd(resource.getId());
		await(() -> called("41", "adType", "0", "adId", "" + notice.getId(), "mac", client.getMAC())
				&& called("41", "adType", "1", "adId", "" + resource.getId(), "userId", "" + user.getId()));
	}

	@Test
	public void tasksCodesLotteryAndGifts() throws Exception {
		GameClient client = client();
		TankManager tank = TankManager.getInstance(RuntimeEnvironment.getApplication());
		User user = login(client);
		client.callBack_TaskList((isNewDay, list) -> got.add(list));
		client.getTaskList(1, 2, 0);
		List<TaskRecord> tasks = take();
		assertEquals(4, tasks.size());
		assertEquals(TaskRecord.STATUS_SUCESS, tasks.get(1).getStatus());
		assertEquals("task 2", tasks.get(1).getTaskName());
		assertEquals(2, tasks.get(1).getGiftList().get(0).getNum());

		String code = "c" + System.nanoTime();
		client.callBack_exchangeCode((state, msg, exchange) -> got.add(state + "|" + exchange.getRewardName()));
		tank.exchangeCode(code);
		assertEquals("0|gift " + code, take());

		LotteryMessageAction.getInstance().setLotteryDoImpl(got::add);
		LotteryMessage lottery = new LotteryMessage();
		lottery.setUserId(user.getId());
		send(lottery);
		assertTrue(this.<Gift>take().getName().endsWith(" of user " + user.getId()));

		FishMessageAction.getInstance().setDoAction1(got::add);
		FishMessageAction.getInstance().setDoAction2((state, msg) -> got.add(state + "|" + msg));
		FishMessageAction.getInstance().setDoAction3(got::add);
		List<FishGift> fish = take(fish(1, "", 0, 0));
		assertEquals("fishing rod", fish.get(0).getName());
		assertEquals("1|null", take(fish(2, "rod for me", 1, 7)));
		assertEquals(Integer.valueOf(1), take(fish(3, "where is my rod", 0, 0)));

		client.doGifgFlow(got::add);
		client.giftFlow("13900000000");
		assertEquals("flow gift sent to 13900000000", take());
		int stage = 2 + (int) (System.nanoTime() % 1000);
		client.callBack_giftStage((ok, msg) -> got.add(ok + "|" + msg));
		client.giftStage(stage, "Li", "13900000000", "1 Road");
		assertEquals("true|stage " + stage + " gift given to Li", take());
	}

	@Test
	public void refusalsReadOnlyWhatTheirStateCarries() throws Exception {
		GameClient client = client();
		String code = "c" + System.nanoTime();
		client.callBack_exchangeCode((state, msg, exchange) -> got.add(state + "|" + msg + "|" + exchange.getRewardName()));
		client.exchangeCode(code);
		take();
		client.exchangeCode(code);
		assertEquals("2|code " + code + " is exchanged already|null", take());
		client.exchangeCode("");
		assertEquals("1|no such code|null", take());

		FishMessageAction.getInstance().setDoAction2((state, msg) -> got.add(state + "|" + msg));
		assertEquals("0|gift 1 is not given for proof 0", take(fish(2, "rod", 1, 0)));
		client.callBack_giftStage((ok, msg) -> got.add(ok + "|" + msg));
		client.giftStage(5);
		assertEquals("false|stage 5 gift not given", take());
	}

	@Test
	public void serverTimeLogAndGameConfig() throws Exception {
		GameClient client = client();
		client.callBack_ServerTime(got::add);
		client.getServerTime();
		take();
		long before = System.currentTimeMillis();
		client.getServerTime();
		long time = take();
		assertTrue(time >= before && time <= System.currentTimeMillis());

		final String log = "opened the shop " + System.nanoTime();
		client.logAction("click", "1.0", log);
		await(() -> called("58", "type", "click", "version", "1.0", "log", log));

		client.callBack_getGameConfig((name, version, url) -> got.add(name + "|" + version + "|" + url));
		client.getGameConfig("items");
		String config = take();
		assertTrue(config, config.matches("items\\|[1-9]\\d*\\|" + server().url("/config/items")));
	}

	@Test
	public void filesUpdateResumeResourcesCatalogueAndUpload() throws Exception {
		final GameClient client = client();
		User user = login(client);
		NewHttpClientManager http = NewHttpClientManager.getInstance();
		UpdateApkMessageAction.getInstance().setUpdateApkDoImpl(got::add);
		UpdateApkMessage check = new UpdateApkMessage();
		check.setGameId(client.GAME_ID);
		check.setOldVersion(1);
		send(check);
		GameApk apk = take();
		assertEquals(Arrays.asList("changes of version 2", "changes of version 3"), apk.getUpdateItems());
		assertEquals(1, apk.getIsEnforce());
		URLDownloadMessageAction.getInstance().setuRLDownloadImpl(got::add);
		URLDownloadMessage where = new URLDownloadMessage();
		where.setGameId(client.GAME_ID);
		send(where);
		String url = take();
		assertTrue(url.endsWith("/" + apk.getApk()));

		byte[] whole = read(http.getNetWorkStream(url));
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "game.apk");
		Files.write(file.toPath(), Arrays.copyOf(whole, whole.length / 2));
		http.clearDownloadInfo();
		final List<Integer> rates = new CopyOnWriteArrayList<Integer>();
		Thread sampler = new Thread(() -> {
			while (!Thread.interrupted()) {
				rates.add(NewHttpClientManager.getInstance().getDownloadRate());
			}
		});
		sampler.start();
		assertTrue(http.downloadResources(url, file.getPath()));
		sampler.interrupt();
		sampler.join();
		assertArrayEquals(whole, Files.readAllBytes(file.toPath()));
		List<StubServer.Call> fetched = server().calls(url.substring(url.indexOf("/apk/")));
		assertEquals("bytes=" + whole.length / 2 + "-", fetched.get(fetched.size() - 1).exchange.getRequestHeaders().getFirst("Range"));
		rates.add(http.getDownloadRate());
		for (int i = 1; i < rates.size(); i++) {
			assertTrue(rates.toString(), rates.get(i) >= rates.get(i - 1));
		}
		assertEquals(100, (int) rates.get(rates.size() - 1));
		assertFalse(http.downloadResources(server().url("/none/game.apk"), file.getPath()));
		// A server that ignores Range sends the whole file: it replaces the part already there.
		Files.write(file.toPath(), Arrays.copyOf(whole, whole.length / 2));
		HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		plain.createContext("/", ex -> {
			ex.sendResponseHeaders(200, whole.length);
			ex.getResponseBody().write(whole);
			ex.close();
		});
		plain.start();
		try {
			assertTrue(http.downloadResources("http://127.0.0.1:" + plain.getAddress().getPort() + "/game.apk", file.getPath()));
		} finally {
			plain.stop(0);
		}
		assertArrayEquals(whole, Files.readAllBytes(file.toPath()));

		DownloadResourcesMessageAction.getInstance().setDownloadReourcesDo(got::add);
		DownloadResourcesMessage resources = new DownloadResourcesMessage();
		resources.setGameId(client.GAME_ID);
		resources.setUserId(user.getId());
		resources.setFilePath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "res/" + System.nanoTime() + ".zip").getPath());
		assertTrue(http.downloadResources(resources));
		File pack = take();
		assertArrayEquals(read(http.getNetWorkStream(server().url("/res/" + client.GAME_ID + ".zip"))), Files.readAllBytes(pack.toPath()));

		GameInfoManager.getInstance().clear();
		send(new GameInfoMessage());
		await(() -> GameInfoManager.getInstance().getGameData(client.GAME_ID) != null);
		assertEquals(url, GameInfoManager.getInstance().getGameData(client.GAME_ID).getDownloadUrl());

		client.doAlter(got::add);
		http.uploadFile(server().url("/client/upload.jsp"), NewHttpClientManager.HttpType.POST, pack);
		assertEquals("user " + user.getId() + " uploaded " + pack.length() + " bytes", take());
	}

	@Test
	public void jsonAnswerIsRoutedByItsMid() throws Exception {
		GameClient client = client();
		PrintStream out = System.out;
		System.setOut(new PrintStream(out, true) {
			@Override
			public void println(String line) {
				got.add(line);
				super.println(line);
			}
		});
		client.setNewMessage(true);
		try {
			send(new TextJsonMessage());
			String json = null;
			for (int i = 0; i < 200 && json == null; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Object line = got.poll(50, TimeUnit.MILLISECONDS);
				json = line != null && line.toString().startsWith("{") ? line.toString() : null;
			}
			assertNotNull(json);
			assertEquals(104, new JSONObject(json).getInt("mid"));
			assertEquals(server().calls("104").size(), new JSONObject(json).getInt("asked"));
		} finally {
			client.setNewMessage(false);
			System.setOut(out);
		}
	}

	private static StubServer server() throws Exception {
		return StubServer.shared();
	}

	private static GameClient client() throws Exception {
		return GameClient.getInstance().init(server().url(StubServer.GAME_PATH), RuntimeEnvironment.getApplication());
	}

	private User login(GameClient client) throws Exception {
		if (client.getUser() == null) {
			client.callBack_LoginMac(got::add);
			client.loginMac();
			take();
		}
		return client.getUser();
	}

	private static void send(AbstractMessage message) {
		NewHttpClientManager.getInstance().sendMsg(message);
	}

	private static AbstractMessage activitySwitch(int gameId, int activityId) {
		GetActivitySwitchMessage message = new GetActivitySwitchMessage();
		message.setGameId(gameId);
		message.setActivityId(activityId);
		return message;
	}

	private static AbstractMessage fish(int type, String giftInfo, int gift, int proofNum) {
		FishMessage message = new FishMessage();
		message.setType(type);
		message.setGiftInfo(giftInfo);
		message.setGift(gift);
		message.setProofNum(proofNum);
		return message;
	}

	/** Sends the message, then waits for what its callback hands over. */
	private <T> T take(AbstractMessage message) throws Exception {
		send(message);
		return take();
	}

	@SuppressWarnings("unchecked")
	private <T> T take() throws Exception {
		Object o = got.poll(10, TimeUnit.SECONDS);
		assertNotNull("no answer", o);
		return (T) o;
	}

	/** For what has no callback: waits until the condition holds. */
	private static void await(Callable<Boolean> done) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(20)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
		}
	}

	/** Whether the stand-in got a call of that message id with these fields. */
	private static boolean called(String mid, String... fields) throws Exception {
		for (StubServer.Call call : server().calls(mid)) {
			boolean all = true;
			for (int i = 0; i < fields.length; i += 2) {
				all &= fields[i + 1].equals(call.str(fields[i]));
			}
			if (all) {
				return true;
			}
		}
		return false;
	}

	private static byte[] read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) != -1;) {
			out.write(b, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
}
