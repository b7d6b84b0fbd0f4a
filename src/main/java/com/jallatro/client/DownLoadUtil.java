/*
 * Starts an APK download through the system DownloadManager and registers an
 * `UpdataBroadcastReceiver` for download-complete broadcasts. It then stores the returned download
 * id, the ad id and the APK URL in the private "downloadcomplete" preferences. A single shared
 * instance holds no state of its own.
 */
package com.jallatro.client;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;

import com.jallatro.ad.UpdataBroadcastReceiver;
import com.jallatro.pay.util.update.TgGameBean;

public class DownLoadUtil {

	private static DownLoadUtil instance = new DownLoadUtil();

	public static DownLoadUtil getInstance() {
		return instance;
	}

	@SuppressLint("NewApi")
	public void downLoadAPK(TgGameBean gameBean, Context context) {
		
		DownloadManager manger = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		Uri uri = Uri.parse(gameBean.getApkUrl());
		String apkname = gameBean.getTitle();
		Request down = new Request(uri);
		down.setShowRunningNotification(true);
		down.setTitle(apkname);
		down.setVisibleInDownloadsUi(true);
		// The download may use mobile data or Wi-Fi, and roaming is allowed.
		down.setAllowedNetworkTypes(Request.NETWORK_MOBILE | Request.NETWORK_WIFI);
		down.setAllowedOverRoaming(true);
		down.setMimeType("application/vnd.android.package-archive");
		down.allowScanningByMediaScanner();
		// The file goes to the root of the app's external files directory, named by the raw title
		// plus ".apk". For example, the title "Demo" becomes "Demo.apk".
		down.setDestinationInExternalFilesDir(context, null, apkname+".apk");	
		long refernece = manger.enqueue(down);//下载并且获得下载项返回的ID，作为广播接收接受到下载项下载完成之后的唯一标识
		
		UpdataBroadcastReceiver rece = new UpdataBroadcastReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		// Each call registers one more receiver on the given context, and this method never
		// unregisters it.
		context.registerReceiver(rece, filter);
		// Mode 0 is MODE_PRIVATE. The three keys are written by three separate commits, and each
		// call overwrites them, so only the latest download's values are kept.
		SharedPreferences sPreferences = context.getSharedPreferences("downloadcomplete", 0);  
		sPreferences.edit().putLong("refernece",refernece).commit(); 
		sPreferences.edit().putString("adid",gameBean.getAdid()).commit(); 
		sPreferences.edit().putString("apkurl",gameBean.getApkUrl()).commit(); 
		
	}

}
