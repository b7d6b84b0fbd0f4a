// Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer): a plain view
// that keeps, in order, what the host activity hands it, so that a run or a test can see it.
package com.unity3d.player;

import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
	public final List<Object> received = new ArrayList<Object>();
	private final Bundle settings = new Bundle();

	public UnityPlayer(ContextWrapper context) {
		super(context);
		setFocusable(true);
	}

	public Bundle getSettings() {
		return settings;
	}

	public boolean injectEvent(InputEvent event) {
		received.add(event);
		return true;
	}

	public void configurationChanged(Configuration configuration) {
		received.add(configuration);
	}

	public void windowFocusChanged(boolean hasFocus) {
		received.add(Boolean.valueOf(hasFocus));
	}

	public void pause() {
		received.add("pause");
	}

	public void resume() {
		received.add("resume");
	}

	public void quit() {
		received.add("quit");
	}
}
