package com.jallatro.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jallatro.pay.util.update.TgGameBean;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {
	private static final String POST = "/app/rs/baseData/postMethod";
	private static final String LIST = "/app/rs/baseData/getGameList";
	private static final String REPORT = "/app/rs/baseData/saveUserdownload";
	private static final String UNREACHABLE = "http://127.0.0.1:1/";

	private StubServer server;
	private MessageManager stats = MessageManager.getInstance();
	private Application app = RuntimeEnvironment.getApplication();

	/** Inits the client as a game does, then points it at the stand-in. */
	private void init(int gameId, String channelId) throws Exception {
		server = StubServer.shared();
		assertEquals(1, stats.init(app, gameId, channelId, "key" + gameId));
		MessageManager.URL = server.url(POST);
		MessageManager.TGURL = server.url(LIST);
		MessageManager.SENDTGURL = server.url(REPORT);
	}

	/** Waits up to 10 s for what the client's pool threads do: they call nothing back. */
	private static void await(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** Waits for one more call to a path of the stand-in; gives its params. */
	private JSONObject next(final String path, final int before) throws Exception {
		await(() -> server.calls(path).size() > before);
		List<StubServer.Call> calls = server.calls(path);
		assertEquals(before + 1, calls.size());
		return new JSONObject(calls.get(before).str("params"));
	}

	private static String[] lg(JSONObject batch) throws Exception {
		return batch.getString("lg").split("#");
	}

	private static String kept(String key) {
		return LogDB.getInstance().getStringValue(key, "");
	}

	@Test
	public void eventLogsGoOutInBatches() throws Exception {
		init(7, "ch9");
		int before = server.calls(POST).size();
		stats.postMsg("login_1"); // listed in UrlString.event: out at once, with whatever was pending
		JSONObject batch = next(POST, before);
		assertTrue(batch.getString("lg").contains("login_1:^^0:"));
		assertEquals("ch9", batch.getString("c"));
		assertEquals(7, batch.getInt("g"));
		assertEquals("key7", batch.getString("k"));
		assertEquals("1", batch.getString("v"));
		assertEquals("1", batch.getString("pay"));
		for (String field : new String[] { "mac", "spcode", "model" }) {
			assertFalse(batch.getString(field).isEmpty());
		}

		stats.postMsg("a", "s");
		stats.postMsg("b", "s", "p");
		stats.postMsg("c", "s", "p", "1");
		stats.postMsg("d", "s", "p", " ", "q");
		for (int i = 4; i < 9; i++) {
			stats.postMsg("e", "s" + i);
		}
		assertEquals(9, LogDB.getInstance().getIntValue("logSize"));
		assertTrue(kept("log3").matches("d:s\\^p\\^0\\^q:\\d+"));
		stats.postMsg("e", "s9");
		String[] sent = lg(next(POST, before + 1));
		assertEquals(10, sent.length);
		String[] heads = { "a:s^^0:", "b:s^p^0:", "c:s^p^1:", "d:s^p^0^q:" };
		for (int i = 0; i < 10; i++) {
			assertTrue(sent[i], sent[i].startsWith(i < 4 ? heads[i] : "e:s" + i + "^^0:"));
		}
		assertEquals(0, LogDB.getInstance().getIntValue("logSize"));
	}

	@Test
	public void moreBatchesThanPooledConnectionsGoOut() throws Exception {
		init(7, "ch9"); // the client pools 10 connections a host: each answer must give its own back
		final int before = server.calls(POST).size();
		for (int i = 0; i < 11; i++) {
			stats.postMsg("login_2", "" + i);
		}
		await(() -> server.calls(POST).size() == before + 11);
	}

	@Test
	public void unsentBatchesAreKeptUpTo20Entries() throws Exception {
		init(7, "ch9");
		MessageManager.URL = UNREACHABLE;
		stats.postMsg("tuichu", "quit");
		await(() -> kept("err").contains("tuichu:quit^^0:"));
		for (int i = 0; i < 20; i++) {
			stats.postMsg("f", "" + i);
			if (i == 9) {
				await(() -> kept("err").startsWith("f:0^"));
			}
		}
		await(() -> kept("err").startsWith("f:10^"));
		MessageManager.URL = server.url(POST);
		int before = server.calls(POST).size();
		stats.postMsg("login_2");
		String[] sent = lg(next(POST, before));
		assertEquals(21, sent.length);
		assertTrue(sent[0].startsWith("login_2:"));
		for (int i = 1; i < 21; i++) {
			assertTrue(sent[i], sent[i].startsWith("f:" + (i + 9) % 20 + "^"));
		}
		assertEquals("", kept("err"));
	}

	/** Enqueues the game's APK as the promotion does; gives the download id. */
	private long enqueue(TgGameBean game) {
		DownLoadUtil.getInstance().downLoadAPK(game, app);
		long id = app.getSharedPreferences("downloadcomplete", 0).getLong("refernece", -1);
		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(game.getApkUrl(), shadowOf(shadowOf(dm).getRequest(id)).getUri().toString());
		return id;
	}

	/** What the system broadcasts when a download ends; gives how many receivers still wait for one. */
	private int complete(long id) {
		Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
		app.sendBroadcast(done);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getReceiversForIntent(done).size();
	}
	@Test
	public void promotedGamesAndDownloadReport() throws Exception {
		init(2, "ch5");
		File icon = new File(HttpClientManager.ALBUM_PATH, "tg_icon1.png");
		icon.delete();
		int before = server.calls(LIST).size();
		HttpClientManager.xzflag = false;
		stats.getTgGameListMsg();
		await(() -> HttpClientManager.xzflag);
		JSONObject asked = new JSONObject(server.calls(LIST).get(before).str("params"));
		assertEquals("ch5", asked.getString("channelId"));
		assertEquals(2, asked.getInt("gameId"));
		assertEquals(1, HttpClientManager.getList().size());
		assertEquals(1, HttpClientManager.getaloneList().size());
		assertEquals("3", HttpClientManager.getaloneList().get(0).getTgtype());
		TgGameBean game = HttpClientManager.getList().get(0);
		assertEquals("ad1", game.getAdid());
		assertEquals("ch5", game.getChannelid());
		assertEquals("-1", game.getTgcl());
		assertEquals(icon.getPath(), game.getIconPath());
		assertArrayEquals("icon of Tank Hero".getBytes(), Files.readAllBytes(icon.toPath()));

		int shows = LogDB.getInstance().getCtcs("1");
		LogDB.getInstance().putCtcs("1");
		assertEquals(shows + 1, LogDB.getInstance().getCtcs("1"));

		before = server.calls(REPORT).size();
		assertEquals(0, complete(enqueue(game)));
		JSONObject report = next(REPORT, before);
		assertEquals("ad1", report.getString("adid"));
		assertEquals("1", report.getString("dvflag"));
		assertEquals(game.getApkUrl(), report.getString("durl"));
		assertEquals("ch5", report.getString("channelId"));
		assertEquals(2, report.getInt("gameId"));
	}

	@Test
	public void unsentReportIsKeptAndSentWithTheNext() throws Exception {
		init(2, "ch5");
		MessageManager.SENDTGURL = UNREACHABLE;
		TgGameBean game = new TgGameBean();
		game.setAdid("ad3");
		game.setTitle("Fish Land");
		game.setApkUrl(server.url("/tg/game3.apk"));
		long id = enqueue(game);
		assertEquals(1, complete(id + 1)); // another download (the pay SDK's upgrade): not this one
		assertEquals(0, complete(id));
		await(() -> kept("errmsg").contains("\"ad3\""));

		MessageManager.SENDTGURL = server.url(REPORT);
		int before = server.calls(REPORT).size();
		game.setAdid("ad4");
		complete(enqueue(game));
		await(() -> server.calls(REPORT).size() > before);
		String[] sent = server.calls(REPORT).get(before).str("params").split("#");
		assertEquals(2, sent.length);
		assertEquals("ad4", new JSONObject(sent[0]).getString("adid"));
		assertEquals("ad3", new JSONObject(sent[1]).getString("adid"));
		assertEquals("", kept("errmsg"));
	}
}
