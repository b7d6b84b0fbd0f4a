package com.nortetra.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.nortetra.GameClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 读取手机和游戏信息（IMEI、游戏id、应用id、机型、版本号）<br>
 * context为null时（如在手机外运行main），返回GameClient中的默认值
 */
public class ClientUtil {

	public static String getIMEI(Context context) {
		String imei = null;
		if (context != null) {
			try {
				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				imei = telephonyManager.getDeviceId();
			} catch (Exception e) {
				// 没有READ_PHONE_STATE权限
				e.printStackTrace();
			}
		}
		if (imei == null) {
			imei = GameClient.getInstance().getMAC();
		}
		return imei;
	}

	/**
	 * 游戏id，来自assets下的xo.gameid
	 */
	public static int getGameId(Context context) {
		return parseId(readAsset(context, "xo.gameid"), GameClient.getInstance().GAME_ID);
	}

	/**
	 * 应用id，来自assets下的xo.appid
	 */
	public static int getAppId(Context context) {
		return parseId(readAsset(context, "xo.appid"), GameClient.getInstance().APP_ID);
	}

	/**
	 * 手机型号，不在手机上运行时（Build需要本地方法）返回""
	 */
	public static String getModel() {
		try {
			return Build.MODEL;
		} catch (LinkageError e) {
			return "";
		}
	}

	public static int getVserionCode(Context context) {
		int ver = 0;
		if (context == null) {
			return ver;
		}
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			ver = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return ver;
	}

	private static int parseId(String str, int defaultId) {
		if (str == null) {
			return defaultId;
		}
		try {
			return Integer.parseInt(str.trim());
		} catch (NumberFormatException e) {
			return defaultId;
		}
	}

	private static String readAsset(Context context, String fileName) {
		if (context == null) {
			return null;
		}
		InputStream inputStream = null;
		try {
			inputStream = context.getAssets().open(fileName);
			BufferedReader buffered = new BufferedReader(new InputStreamReader(inputStream, "gbk"));
			StringBuffer buffer = new StringBuffer("");
			String str = null;
			while ((str = buffered.readLine()) != null) {
				buffer.append(str);
			}
			return buffer.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
