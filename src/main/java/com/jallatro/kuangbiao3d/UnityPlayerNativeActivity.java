package com.jallatro.kuangbiao3d;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends NativeActivity {
    protected UnityPlayer unityPlayer;

    public boolean dispatchKeyEvent(KeyEvent paramKeyEvent)
    {
        if (paramKeyEvent.getAction() == KeyEvent.ACTION_MULTIPLE)
            return this.unityPlayer.injectEvent(paramKeyEvent);
        return super.dispatchKeyEvent(paramKeyEvent);
    }

    public void onConfigurationChanged(Configuration paramConfiguration)
    {
        super.onConfigurationChanged(paramConfiguration);
        this.unityPlayer.configurationChanged(paramConfiguration);
    }

    protected void onCreate(Bundle paramBundle)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(paramBundle);
        getWindow().takeSurface(null);
        setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        this.unityPlayer = new UnityPlayer(this);
        if (this.unityPlayer.getSettings().getBoolean("hide_status_bar", true))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(this.unityPlayer);
        this.unityPlayer.requestFocus();
    }

    protected void onDestroy()
    {
        this.unityPlayer.quit();
        super.onDestroy();
    }

    public boolean onGenericMotionEvent(MotionEvent paramMotionEvent)
    {
        return this.unityPlayer.injectEvent(paramMotionEvent);
    }

    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        return this.unityPlayer.injectEvent(paramKeyEvent);
    }

    public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent)
    {
        return this.unityPlayer.injectEvent(paramKeyEvent);
    }

    protected void onPause()
    {
        super.onPause();
        this.unityPlayer.pause();
    }

    protected void onResume()
    {
        super.onResume();
        this.unityPlayer.resume();
    }

    public boolean onTouchEvent(MotionEvent paramMotionEvent)
    {
        return this.unityPlayer.injectEvent(paramMotionEvent);
    }

    public void onWindowFocusChanged(boolean paramBoolean)
    {
        super.onWindowFocusChanged(paramBoolean);
        this.unityPlayer.windowFocusChanged(paramBoolean);
    }
}
