/*
 * Queues an APK download through the system DownloadManager and saves what a completion receiver
 * needs to match it. The one shared instance builds a request from a TgGameBean, saving the file
 * under the app's external files directory with the bean's title as its name. It then registers an
 * UpdataBroadcastReceiver for download-complete broadcasts and stores the request id, ad id and
 * APK URL in the "downloadcomplete" preferences file.
 */
package com.jallatro.pay.util.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import com.jallatro.ad.UpdataBroadcastReceiver;

/**
 * 为下载apk做准备
 *
 */
public class DownLoadUtil {

    public final static String ALBUM_PATH = Environment.getExternalStorageDirectory()+"/xoupdate";
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and every caller
	 * shares this object.
	 */
	private static DownLoadUtil dlUtil=new DownLoadUtil();
	public static DownLoadUtil getInstance(){
		return dlUtil;
	}


    public void downLoadAPK(TgGameBean gameBean,Context context){
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri  downloadUri = android.net.Uri.parse(gameBean.getApkUrl());
        String title = gameBean.getTitle();

//        创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setShowRunningNotification(true);
        request.setTitle(title);//设置下载中通知栏的标题 ,
        request.setVisibleInDownloadsUi(true); //设置此次下载记录是否在系统下载同一展示
        //设置允许使用的网络类型，可选值包括：NETWORK_MOBILE、NETWORK_WIFI、NETWORK_BLUETOOTH
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(true);

// 下载中及下载完成后都显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");//设置下载文件类型
        request.allowScanningByMediaScanner(); // 表示允许MediaScanner扫描到这个文件 ，默认不允许。
 //      设置下载的路径
        request.setDestinationInExternalFilesDir(context, "xoupdate", title + ".apk");
        // The id returned by enqueue identifies this download in later DownloadManager broadcasts
        // and queries.
        long mRequestId = dm.enqueue(request);

        // 保存下载任务的id，供广播中取出
        UpdataBroadcastReceiver mRsReceiver = new UpdataBroadcastReceiver();
        // A new receiver is registered on every call, so two downloads leave two receivers
        // listening.
        context.registerReceiver(mRsReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        SharedPreferences sharedPreferences=context.getSharedPreferences("downloadcomplete", Context.MODE_PRIVATE);
        // The key is spelled "refernece", and readers of this file must use that exact spelling to
        // find the id.
        sharedPreferences.edit().putLong("refernece",mRequestId).commit();
        sharedPreferences.edit().putString("adid", gameBean.getAdid()).commit();
        sharedPreferences.edit().putString("apkurl", gameBean.getApkUrl()).commit();
        }
}
