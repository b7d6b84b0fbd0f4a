// Starts the app on the Android stand-in (Robolectric): builds MyApplication and launches
// UnityPlayerActivity as Android does, then prints what came up. Run it with the README's
// command; it asserts nothing and is not part of the test run.
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.jallatro.kuangbiao3d.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		ActivityController<UnityPlayerActivity> app = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		UnityPlayerActivity activity = app.get();
		System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
		System.out.println("activity:    " + activity.getClass().getName() + " (" + activity.getPackageName() + ")");
		System.out.println("content:     " + ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		System.out.println("fullscreen:  " + ((activity.getWindow().getAttributes().flags & 1024) != 0));
		app.pause().stop().destroy();
		System.out.println("unity got:   " + ((UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).received);
	}
}
