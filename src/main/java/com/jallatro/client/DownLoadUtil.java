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
	public void downLoadAPK(TgGameBean gb, Context mcxt) {
		
		DownloadManager manger = (DownloadManager) mcxt.getSystemService(Context.DOWNLOAD_SERVICE);
		Uri uri = Uri.parse(gb.getApkUrl());
		String apkname = gb.getTitle();
		Request down = new Request(uri);
		down.setShowRunningNotification(true);
		down.setTitle(apkname);
		down.setVisibleInDownloadsUi(true);
		down.setAllowedNetworkTypes(Request.NETWORK_MOBILE | Request.NETWORK_WIFI);
		down.setAllowedOverRoaming(true);
		down.setMimeType("application/vnd.android.package-archive");
		down.allowScanningByMediaScanner();
		down.setDestinationInExternalFilesDir(mcxt, null, apkname+".apk");	
		long refernece = manger.enqueue(down);//下载并且获得下载项返回的ID，作为广播接收接受到下载项下载完成之后的唯一标识
		
		UpdataBroadcastReceiver rece = new UpdataBroadcastReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		mcxt.registerReceiver(rece, filter);
		SharedPreferences sPreferences = mcxt.getSharedPreferences("downloadcomplete", 0);  
		sPreferences.edit().putLong("refernece",refernece).commit(); 
		sPreferences.edit().putString("adid",gb.getAdid()).commit(); 
		sPreferences.edit().putString("apkurl",gb.getApkUrl()).commit(); 
		
	}

}
