package com.nortetra.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.jallatro.client.SIMCardInfo;
import com.jallatro.pay.util.PubUtils;
import com.nortetra.GameClient;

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
		return context == null ? GameClient.getInstance().GAME_ID
				: parseId(PubUtils.getGameID(context), GameClient.getInstance().GAME_ID);
	}

	/**
	 * 应用id，来自assets下的xo.appid
	 */
	public static int getAppId(Context context) {
		return context == null ? GameClient.getInstance().APP_ID
				: parseId(PubUtils.getAppID(context), GameClient.getInstance().APP_ID);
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
		return context == null ? 0 : SIMCardInfo.getVserionCode(context);
	}

	private static int parseId(String str, int defaultId) {
		try {
			return Integer.parseInt(str.trim());
		} catch (NumberFormatException e) {
			return defaultId;
		}
	}
}
