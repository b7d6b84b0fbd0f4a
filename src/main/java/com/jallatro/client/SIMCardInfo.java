package com.jallatro.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class SIMCardInfo {
	private static final String OperatorCmcc = "1";
	private static final String OperatorUnicom = "2";
	private static final String OperatorCt = "3";

	public static String getIMEI(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = telephonyManager.getDeviceId();
		if (imei == null) {
			imei = defaultIMEI();
		}
		return imei;
	}

	private static String defaultIMEI() {
		return OperatorCmcc;
	}

	public static String getCommunication(Context context) {
		TelephonyManager telmanager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String simOp = telmanager.getSimOperator();
		if (simOp != null) {
			if (simOp.indexOf("46000") >= 0 || simOp.indexOf("46002") >= 0
					|| simOp.indexOf("46007") >= 0) {
				return OperatorCmcc;
			} else if (simOp.equals("46001")) {
				return OperatorUnicom;
			} else if (simOp.equals("46003")) {
				return OperatorCt;
			}
		}
		return "0";
	}

	public static int getVserionCode(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		int ver = 0;
		try {
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
			ver = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {

			e.printStackTrace();
		}
		return ver;
	}
}
