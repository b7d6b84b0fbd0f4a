package com.jallatro.ad;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.jallatro.client.LogDB;

/**
 * 下载完成广播：安装下载的apk并上报推广下载
 */
public class UpdataBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences("downloadcomplete", Context.MODE_PRIVATE);
		long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		if (id == -1 || id != sp.getLong("refernece", -1)) {
			return;
		}
		context.unregisterReceiver(this);
		DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		Uri apk = dm.getUriForDownloadedFile(id);
		if (apk != null) {
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(apk, "application/vnd.android.package-archive");
			install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			context.startActivity(install);
		}
		try {
			LogDB.getInstance().addTgLog(sp.getString("adid", ""), "1", sp.getString("apkurl", ""));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
