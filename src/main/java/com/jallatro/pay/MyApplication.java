/*
 * When the base context attaches, calls Helper.install only if PubUtils.getIMSI returns 1; in
 * onCreate, initializes the PayManager singleton with the application context.
 */
package com.jallatro.pay;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;
import com.jallatro.pay.util.PubUtils;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (PubUtils.getIMSI(this) == 1) {
            Helper.install(MyApplication.this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PayManager.getInstance().init(getApplicationContext());

    }
}
