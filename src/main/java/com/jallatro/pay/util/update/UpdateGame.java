/*
 * Fetches carrier billing rules and an optional upgrade prompt from a server, caches the rules in
 * the "paysdf" preferences, and starts APK downloads. The constructor stores the context and the
 * instance in static fields, opens the preferences and starts a background thread. That thread
 * builds a query URL with device and spending details and calls sendUrl. When offline, sendUrl
 * reloads the cached rules; otherwise it fetches JSON and hands it to exceJson, which updates the
 * static fields and notifies the IShowUpgrade listener. A listener set after that response has
 * been handled never sees the prompt.
 */
package com.jallatro.pay.util.update;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.jallatro.pay.Payment;
import com.jallatro.pay.util.PubUtils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 核心更新类
 *
 *
 */
public class UpdateGame {

    public static final String TAG = "UpdateGame";
    public static Context acTnew;
    public static UpdateGame instance;
    private IShowUpgrade showUpgrade;
    /**
     * A value of -1 means no rule has been loaded; getIntValue uses the same default when a key is
     * absent.
     */
    public static int chinaMobile = -1;
    public static int unicom = -1;
    public static int telicom = -1;
    public static int otherCharge = -1;
    /**
     * Overwritten from the server's "time" field whenever exceJson parses the rules successfully.
     */
    public static long delay = 20;

    public static double sale = 0d;
    public static int buyType = -1;
    public static double discount = 0d;
    public static SharedPreferences paysdf;

    public static int getBuyType() {
        return buyType;
    }

    public static double getSale() {
        return sale;
    }

    public static double getDiscount() {
        return discount;
    }

    public UpdateGame(Context ac) {
        acTnew = ac;
        instance = this;
        // acTnew and paysdf must be assigned before the thread starts, because its run method
        // reads both.
        paysdf = ac.getSharedPreferences("paysdf", Activity.MODE_PRIVATE);


        // Each instance owns its own unstarted thread, so this check always passes in the
        // constructor and avoids the exception that starting a thread twice would throw.
        if (!thread.isAlive()) {
            thread.start();
        }
        // Stores the version code under a key that includes the version name, for example key
        // "versionCode1.2" with value "12".
        setStringValue("versionCode" + PubUtils.getVersionName(acTnew, acTnew.getPackageName()), "" + PubUtils.getVserionCode(acTnew));
    }

    /**
     * Does nothing until a constructor has set paysdf; commit writes synchronously on the calling
     * thread.
     */
    public static void setIntValue(int chinaMobile, int unicom, int telicom, int otherCharge) {
        if (paysdf != null) {
            SharedPreferences.Editor ed = paysdf.edit();


            ed.putInt("chinaMobile", chinaMobile);
            ed.putInt("unicom", unicom);
            ed.putInt("telicom", telicom);
            ed.putInt("otherCharge", otherCharge);
            ed.commit();
        }
    }

    /**
     * Joins the four charge types with "|", so values 1, 2, -1 and 3 give "1|2|-1|3".
     */
    public static String getPayCharge() {
        StringBuilder builder = new StringBuilder();
        builder.append(chinaMobile);//移动计费类型
        builder.append("|");
        builder.append(unicom);//联通计费类型
        builder.append("|");
        builder.append(telicom);//电信计费类型
        builder.append("|");
        builder.append(otherCharge);
        return builder.toString();
    }

    /**
     * Restores the cached charge types; keys that were never saved come back as -1.
     */
    public void getIntValue() {
        if (paysdf != null) {

            chinaMobile = paysdf.getInt("chinaMobile", -1);
            unicom = paysdf.getInt("unicom", -1);
            telicom = paysdf.getInt("telicom", -1);
            otherCharge = paysdf.getInt("otherCharge", -1);
        }

    }

    public String getStringValue(String key) {
        String str = null;
        if (paysdf != null) {
            str = paysdf.getString(key, null);
        }
        return str;
    }

    /**
     * Joins six Payment status values with commas; the result is sent as the "support" query
     * parameter.
     */
    public static String getPaySupport() {
        StringBuilder builder = new StringBuilder();
        builder.append(Payment.statusG);
        builder.append(",");
        builder.append(Payment.supportBuyState);
        builder.append(",");
        builder.append(Payment.statusH);
        builder.append(",");
        builder.append(Payment.statusI);
        builder.append(",");
        builder.append(Payment.statusJ);
        builder.append(",");
        builder.append(Payment.statusK);
        return builder.toString();
    }

    public void setStringValue(String key, String value) {
        if (paysdf != null) {

            SharedPreferences.Editor e = paysdf.edit();
            e.putString(key, value);
            e.commit();

        }

    }

    Thread thread = new Thread(new Runnable() {
        public void run() {
            try {
                // The query combines package, version, game and app ids, IMSI, IMEI, payment
                // support and daily and monthly spending. Any exception is only printed, so a
                // failure leaves the defaults in place.
                updateSendUrl += "?pname=" + acTnew.getPackageName() + "&version=" + PubUtils.getVserionCode(acTnew)
                        + "&gid=" + PubUtils.getGameID(acTnew) + "&app=" + PubUtils.getAppID(acTnew) + "&ope=" + PubUtils.getIMSI(acTnew) +
                        "&imei=" + PubUtils.getImei(acTnew) + "&support=" + getPaySupport() + "&daymoney=" + PubUtils.getBuyDayRecod(paysdf, PubUtils.getIMSINUM(acTnew)) + "&monthmoney="
                        + PubUtils.getBuyMonthRecod(paysdf, PubUtils.getIMSINUM(acTnew)) + "&uid=" + Payment.getUserid();
                sendUrl(updateSendUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    /**
     * The endpoint can be overridden through a JVM system property; otherwise the built-in default
     * is used.
     */
    protected static String updateSendUrl = System.getProperty("UpdateGame.updateSendUrl", "http://203.0.113.10:8080/sdk/changeRecharge");

    public void sendUrl(String url) {
        //没有网络
        if (!PubUtils.IsHaveInternet(acTnew)) {
            // Offline, the last rules saved by setIntValue stand in for a server response, and no
            // request is made.
            getIntValue();
            return;
        }
        HttpClient client = new DefaultHttpClient();
        try {
            // Both the connect and read timeouts are 10 seconds, so a stalled server ends the
            // request after at most about that long per phase.
            client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
            client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
            HttpGet get = new HttpGet(url);
            HttpResponse res = client.execute(get);
            HttpEntity entity = res.getEntity();
            if (entity != null) {
                String str = EntityUtils.toString(entity);
                try {
                    JSONObject jo = new JSONObject(str);
                    // A body that is not valid JSON is logged and ignored, leaving the current
                    // rules unchanged.
                    exceJson(jo);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            // Runs on success and failure alike, releasing the client's connections.
            client.getConnectionManager().shutdown();
        }
    }

    public void ReadDate(JSONObject jo) {
        exceJson(jo);
    }

    public static String apkUrl;

    public void updateDownLoad(final String apkUrl, final String title, final String apkName) {
        // Kept in a static field so other code can read the last requested URL.
        UpdateGame.apkUrl = apkUrl;
        try {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The bean's title is apkName, which DownLoadUtil uses as both the
                    // notification title and the saved file name.
                    TgGameBean gameBean = new TgGameBean();
                    gameBean.setAdid(System.currentTimeMillis() + "");
                    gameBean.setTitle(apkName);
                    gameBean.setApkUrl(apkUrl);
                    gameBean.setContent("");
                    gameBean.setAdid("1");
                    DownLoadUtil.getInstance().downLoadAPK(gameBean, acTnew);
                }
            }).start();


            try {
                // new Handler() needs a Looper on the calling thread; without one it throws, and
                // the catch only logs it, so no toast appears.
                new Handler().post(new Runnable() {
                    public void run() {
                        Toast.makeText(acTnew, "开始下载..", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public void exceJson(JSONObject json) {
        boolean up = false;
        String title = null, url = null, type = null, items = null, name = null;

        //获取支付规则
        try {
            // All seven keys must be present. A missing key throws, and the method returns at
            // once, so the upgrade section is skipped and fields assigned before the failure keep
            // their new values.
            chinaMobile = json.getInt("chinaMobile");
            unicom = json.getInt("unicom");
            telicom = json.getInt("telicom");
            otherCharge = json.getInt("otherChargeType");
            delay = json.getLong("time");
            buyType = json.getInt("game");
            discount = json.getDouble("discount");

            Log.v("hc","buy="+buyType+",="+json.getInt("game")+",="+discount+",="+json.getDouble("discount"));
            // Runs only after every rule was read, so the cache never holds a partial set.
            setIntValue(chinaMobile, unicom, telicom, otherCharge);
        } catch (Exception e) {
            return;
        }

        //升级提示
        try {
            // If "up" is missing or false, no prompt is shown.
            up = json.getBoolean("up");
            if (up) {
                title = json.getString("title");
                url = json.getString("url");
                type = json.getString("type");
                items = json.getString("items");
                name = json.getString("name");
                if (showUpgrade != null) {
                    try {
                        // The APK name is taken from the URL's last path segment, so a URL ending
                        // in /files/game.apk gives "game.apk". A URL ending in "/" gives an empty
                        // segment, so the server's "name" is used instead.
                        if (url.substring(url.lastIndexOf("/") + 1, url.length()).length() > 0) {
                            showUpgrade.showUpgrade(up, url, type, title, items, url.substring(url.lastIndexOf("/") + 1, url.length()));
                        } else {
                            showUpgrade.showUpgrade(up, url, type, title, items, name);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return;
        } catch (Exception e2) {
            return;
        }
    }

    /**
     * Must be set before the background request finishes, because exceJson reads the listener only
     * once.
     */
    public void setShowUpgrade(IShowUpgrade showUpgrade) {
        this.showUpgrade = showUpgrade;
    }
}
