package com.jallatro.pay.util.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.jallatro.client.MessageManager;
import com.jallatro.kuangbiao3d.UnityPlayerActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import stub.PayPages;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateGameTest {

	@Test
	public void upgradeOfferedDownloadedAndInstalled() throws Exception {
		StubServer server = StubServer.shared();
		Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		final BlockingQueue<List<Object>> shown = new ArrayBlockingQueue<List<Object>>(1);
		String apk = server.url("/apk/kuangbiao3d_2.apk");
		// The update server knows a newer build; its answer waits until the game has set its IShowUpgrade.
		synchronized (PayPages.builds) {
			PayPages.builds.put(activity.getPackageName(), new JSONObject().put("version", 2).put("url", apk)
					.put("type", "1").put("title", "kuangbiao3d 2").put("items", "新关卡").put("name", "kuangbiao3d"));
			new UpdateGame(activity);
			UpdateGame.instance.setShowUpgrade(new IShowUpgrade() {
				public void showUpgrade(boolean update, String url, String type, String title, String items, String apkName) {
					shown.add(Arrays.<Object>asList(update, url, type, title, items, apkName));
				}
			});
		}
		try {
			assertEquals(Arrays.<Object>asList(true, apk, "1", "kuangbiao3d 2", "新关卡", "kuangbiao3d_2.apk"),
					shown.poll(10, TimeUnit.SECONDS));
		} finally {
			synchronized (PayPages.builds) {
				PayPages.builds.remove(activity.getPackageName());
			}
		}

		UpdateGame.instance.updateDownLoad(apk, "kuangbiao3d 2", "kuangbiao3d_2");
		SharedPreferences prefs = activity.getSharedPreferences("downloadcomplete", Context.MODE_PRIVATE);
		for (long end = System.currentTimeMillis() + 10000; !apk.equals(prefs.getString("apkurl", null))
				&& System.currentTimeMillis() < end;) {
			Thread.sleep(20);
		}
		long id = prefs.getLong("refernece", -1);
		DownloadManager.Request request = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
		assertEquals(Uri.parse(apk), shadowOf(request).getUri());
		assertEquals("kuangbiao3d_2", shadowOf(request).getTitle());

		MessageManager.getInstance().init(RuntimeEnvironment.getApplication(), 1047, "2001", "key");
		MessageManager.SENDTGURL = server.url("/app/rs/baseData/saveUserdownload");
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		activity.sendBroadcast(new Intent(complete).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(app.getNextStartedActivity());
		assertEquals(1, app.getReceiversForIntent(complete).size());

		shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
		activity.sendBroadcast(new Intent(complete).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = app.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("content://downloads/all_downloads/" + id, install.getDataString());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
		assertEquals(0, app.getReceiversForIntent(complete).size());
	}
}
