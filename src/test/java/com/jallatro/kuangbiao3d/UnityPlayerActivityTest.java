package com.jallatro.kuangbiao3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.jallatro.pay.MyApplication;
import com.unity3d.Plugin.AMGetUserName;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

	@Test
	public void appStartsAndForwardsToUnity() {
		ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		UnityPlayerActivity activity = controller.get();
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		UnityPlayer player = activity.unityPlayer;
		assertSame(activity.findViewById(android.R.id.content), player.getParent());
		assertTrue((activity.getWindow().getAttributes().flags & 1024) != 0);

		player.received.clear();
		long now = SystemClock.uptimeMillis();
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
		activity.onKeyDown(KeyEvent.KEYCODE_A, down);
		activity.onTouchEvent(touch);
		activity.onGenericMotionEvent(touch);
		Configuration config = new Configuration();
		activity.onConfigurationChanged(config);
		activity.onWindowFocusChanged(false);
		controller.pause().resume().pause().stop().destroy();
		assertEquals(Arrays.<Object>asList(down, touch, touch, config, false, "pause", "resume", "pause", "quit"),
				player.received);
	}

	@Test
	public void userNameIsFirstGoogleAccount() {
		UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		assertNull(AMGetUserName.GetUserName(activity));
		shadowOf(AccountManager.get(activity)).addAccount(new Account("other@example.com", "com.other"));
		shadowOf(AccountManager.get(activity)).addAccount(new Account("player@gmail.com", "com.google"));
		assertEquals("player@gmail.com", AMGetUserName.GetUserName(activity));
	}
}
