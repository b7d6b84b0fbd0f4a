/*
 * Static helpers for the payment code: they check network and SIM state, read device and package
 * identifiers, read single-value text assets, format dates, and keep per-operator spending totals
 * in SharedPreferences. Send builds an error-report URL from several of these helpers and fetches
 * it on a new thread, passing the reply to parseJson. The spend counters share one key scheme: the
 * operator string alone for the running total, and that string plus an underscore and getDate or
 * getMonth for the day and month totals. setSaveBuyRecording and the getBuy methods must therefore
 * be given the same operator string.
 */
package com.jallatro.pay.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.jallatro.pay.Payment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class PubUtils {
	/**
	 * Base URL for error reports, read once when the class loads; a JVM system property with this
	 * name replaces the built-in value.
	 */
	private final static String errorCodeUrl=System.getProperty("PubUtils.errorCodeUrl", "http://203.0.113.1/androidpay/payErrorCode.jsp");
	/**
	 * Returns true only when an active network exists and reports itself connected; any exception
	 * while asking the connectivity service leaves the result false.
	 */
	public static boolean IsHaveInternet(final Context context)
	{
		boolean bisConnFlag = false;
		try 
		{
			
			
			ConnectivityManager conManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = conManager.getActiveNetworkInfo(); 
			if(network != null && network.isConnected())
			{
				bisConnFlag=true;
			}

		} catch (Exception e) 
		{

		}
		return bisConnFlag;
	}
	/**
	 * Hashes the string with MD5 and returns 32 lowercase hex digits; if no MD5 digest can be
	 * obtained it prints the error and returns an empty string.
	 */
	public static String MD5(String s) 
	 {
		MessageDigest mdTemp; 
		try {  
			mdTemp = MessageDigest.getInstance("MD5");  
		} catch (Exception e) {  
			e.printStackTrace(); 
			return ""; 
		}  
		
		// Each char is cast to one byte, which keeps only its low 8 bits, so the text is hashed as
		// single-byte characters rather than encoded as UTF-8.
		byte[] buf = new byte[s.toCharArray().length];  
		for (int i = 0; i < s.toCharArray().length; i++) {  
			buf[i] = (byte) s.toCharArray()[i];  
		}  
		byte[] md = mdTemp.digest(buf);
		StringBuffer sb = new StringBuffer(); 
		for (int i = 0; i < md.length; i++)
		{ 
			// Masking with 0xff maps a signed byte to 0..255: byte -1 becomes 255 and prints as
			// ff, while a value below 16, such as 10, gets a leading zero and prints as 0a.
			int val = ((int) md[i]) & 0xff; 
			if (val < 16) 
				sb.append("0"); 
			sb.append(Integer.toHexString(val)); 
		}
		return sb.toString(); 
	}
	/**
	 * 上传错误码
	 * @param context
	 * @param code
	 * @param status
	 * @param amount
	 * @param imei
	 * @param imsi
	 * @param productName
	 * @param linkId
	 * @param buyType
	 */
	public static void Send(Context context,String code,int status,int amount,String imei,String imsi,String productName,String linkId,String buyType){
		// Only productName is URL-encoded; the other values are appended as given, and spaces are
		// stripped from the model name. An exception while building the URL is printed and no
		// request is made.
		try{
		final StringBuffer buffer=
			  new StringBuffer(errorCodeUrl)
			  .append("?amount="+amount)
			  .append("&code="+code)
			  .append("&status="+status)
			  .append("&phoneName="+android.os.Build.MODEL.replace(" ", ""))
			  .append("&androidVersion="+android.os.Build.VERSION.RELEASE)
			  .append("&appid="+PubUtils.getAppID(context))
			  .append("&imei="+imei)
			  .append("&sdkVersion=2.0.4")
			  .append("&uid="+Payment.getUserid())
			  .append("&versionCode="+PubUtils.getVserionCode(context))
			  .append("&productName="+URLEncoder.encode(productName, "UTF-8"))
			  .append("&gameid="+PubUtils.getGameID(context))
			  .append("&linkid="+linkId)
			  .append("&buyType="+buyType);
			// The request runs on a new thread so the caller is not blocked; the parsed reply is
			// not kept, so the call only delivers the report.
			Runnable errorCodeRun=new Runnable() {
				public void run() {
					parseJson(new HttpConnect(buffer.toString()).Connect());
				}
			};
			new Thread(errorCodeRun).start();
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
	}
	/**
	 * Reads line by line using the platform default charset and joins the lines with no separator,
	 * so line breaks are lost. The stream is closed in every case, and a read error returns
	 * whatever text was read before it.
	 */
	public static String convertStreamToString(InputStream is) {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line );
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}


	/**
	 * Returns the text of the asset xo.appid, decoded as GBK with its lines joined without
	 * separators; an unsupported-encoding error yields an empty string.
	 */
	public static String getAppID(Context context) {
		InputStream inputStream = null;
		try {
			try {
	            inputStream = context.getResources().getAssets().open("xo.appid");
	        } catch (java.io.IOException e) {
	            e.printStackTrace();
	        }
			BufferedReader buffered = new BufferedReader(new InputStreamReader(inputStream,"gbk"));
			StringBuffer buffer=new StringBuffer("");
			String str = "";
			try {
					while ((str=buffered.readLine())!=null)
						buffer.append(str);
					buffered.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return buffer.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}
    
    /**
     * Follows the same reading steps as getAppID, applied to the asset xo.bd.
     */
    public static String getBDID(Context context) {

            InputStream inputStream = null;
            try {
				try {
		            inputStream = context.getResources().getAssets().open("xo.bd");
		            	
		        } catch (java.io.IOException e) {
		            e.printStackTrace();
		        }
				BufferedReader buffered = new BufferedReader(new InputStreamReader(inputStream,"gbk"));
				StringBuffer buffer=new StringBuffer("");
				String str = "";
				try {
						while ((str=buffered.readLine())!=null)
							buffer.append(str);
						buffered.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				 
				return buffer.toString();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
            return "";

    }
	/**
	 * Returns today's total stored under the operator key, or 0 when none is stored; -1 means no
	 * preferences object was supplied.
	 */
	public static int getBuyDayRecod(SharedPreferences paysdf,String imsi) {
		if(paysdf!=null)  return paysdf.getInt(imsi+"_"+getDate(), paysdf.getInt(imsi+"_"+getDate(), 0));
		return -1;
	}

	/**
	 * Works like getBuyDayRecod, but reads the month key built from getMonth.
	 */
	public static int getBuyMonthRecod(SharedPreferences paysdf,String imsi) {
		if(paysdf!=null)  return paysdf.getInt(imsi+"_"+getMonth(), paysdf.getInt(imsi+"_"+getMonth(), 0));
		return -1;
	}
	/**
	 * Reads the running total, which is stored under the bare operator string with no date suffix.
	 */
	public static int getBuyRecord(SharedPreferences paysdf,String imsi) {
		if(paysdf!=null) return paysdf.getInt(imsi, paysdf.getInt(imsi, 0));
		return -1;
	}

	/**
	 * Returns the current local date as eight digits, year then month then day; this forms the
	 * suffix of the daily spend key.
	 */
	public static String getDate() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(c.getTime());
	}

	/**
	 * Follows the same reading steps as getAppID, applied to the asset xo.gameid.
	 */
	public static String getGameID(Context context) {
		InputStream inputStream = null;
		try {
			try {
	            inputStream = context.getResources().getAssets().open("xo.gameid");
	        } catch (java.io.IOException e) {
	            e.printStackTrace();
	        }
			BufferedReader buffered = new BufferedReader(new InputStreamReader(inputStream,"gbk"));
			StringBuffer buffer=new StringBuffer("");
			String str = "";
			try {
					while ((str=buffered.readLine())!=null)
						buffer.append(str);
					buffered.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return buffer.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Sorts the SIM operator code into group 1, 2 or 3, or returns 0 when the code is null or not
	 * listed. Group 1 matches when one of its codes appears anywhere in the string, while groups 2
	 * and 3 need an exact match. RechargeTypePay sends the group number as its ope parameter.
	 */
	public static int getIMSI(Context mContext) {

		String imsi = ((TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if (imsi != null) {
			if (imsi.indexOf("46000") >= 0 || imsi.indexOf("46002") >= 0
					||imsi.indexOf("46007") >= 0||imsi.indexOf("46020") >= 0) {
				return 1;
			} else if (imsi.equals("46001")||imsi.equals("46006")||imsi.equals("46009")) {
				return 2;
			} else if (imsi.equals("46003")||imsi.equals("46005")||imsi.equals("46011")||imsi.equals("20404")) {
				return 3;
			} else {
				return 0;
			}
		}
		return 0;
	}
	/**
	 * 得到sim卡的运营商代码
	 * @param context
	 * @return mcc+mnc 
	 */
	public static String getIMSINUM(Context context) {
		// Returns the raw operator code, which is the key used for the spend counters.
		return ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
	}

	/**
	 * Looks up a resource id by name and type inside the app's own package; the platform returns 0
	 * when no such resource exists.
	 */
	public static int getIdentifier(Context context, String name, String type) {

		return context.getResources().getIdentifier(name, type,
				context.getPackageName());
	}

	/**
	 * Returns the telephony device id; the platform requires the phone-state permission for this
	 * call.
	 */
	public static String getImei(Context context) {
		return ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}

	/**
	 * Returns year and month as six digits; this forms the suffix of the monthly spend key.
	 */
	public static String getMonth() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
		return sdf.format(c.getTime());
	}


    /**
     * Returns the versionName of the named package, or an empty string when the package lookup
     * throws.
     */
    public static String getVersionName(Context context, String packageName) {
        PackageInfo pi;
        String version = "";
        try {
            pi = context.getPackageManager().getPackageInfo( packageName, PackageManager.GET_CONFIGURATIONS);
            version = pi.versionName;
        } catch (Exception e) {
          e.printStackTrace();
        }
        return version;
      }
	public static int getVersionSDK() {
	return android.os.Build.VERSION.SDK_INT;
	}
	/**
	 * Returns this app's versionCode as decimal text, or "0" when the lookup fails.
	 */
	public static String getVserionCode(Context context) {
		int versioncode = 0;
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(context
					.getPackageName(), 0);
			versioncode = packageInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return versioncode+"";
	}
	/**
	 * Uses the same lookup as getVserionCode but converts the code with toHexString, so
	 * versionCode 26 gives "1a" and a failed lookup, which leaves 0, gives null.
	 */
	public static String getVserionCode_hex(Context context) {
		int versioncode = 0;
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(context
					.getPackageName(), 0);
			versioncode = packageInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		String hx=toHexString(versioncode);
		return hx;
	}
	
	/**
	 * Treats both null and whitespace-only strings as empty.
	 */
	public static boolean isEmpty(String str) {
		return (str == null || str.trim().length() == 0);
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * Parses decimal text and returns 0 for null or non-numeric input, so a real zero and a failed
	 * parse look the same.
	 */
	public static int parseInt(String value) {
		int a = 0;
		if (value != null) {
			try {
				a = Integer.parseInt(value);
			} catch (Exception e) {
			}
		}
		return a;
	}

	/**
	 * Returns null for null or malformed JSON instead of throwing.
	 */
	public static JSONObject parseJson(String value) {
		JSONObject js = null;
		if (value != null) {
			try {
				js = new JSONObject(value);
			} catch (Exception e) {

			}
		}
		return js;
	}

	/**
	 * Replaces each non-overlapping occurrence of strFrom, scanning from left to right. For
	 * example, replace("aXbXc","X","-") gives "a-b-c". A null source returns an empty string, and
	 * a source without strFrom is returned unchanged.
	 */
	public static String replace(String strSource, String strFrom,
			String strTo) {
		if (strSource == null) {
			return "";
		}
		int i = 0;
		if ((i = strSource.indexOf(strFrom, i)) >= 0) {
			char[] cSrc = strSource.toCharArray();
			int len = strFrom.length();
			StringBuffer buf = new StringBuffer(cSrc.length);
			int start = 0;
			// The start check ends the loop when a match ends the string: for "abX" with "X",
			// start becomes 3 and nothing more is copied.
			while (i >= 0 && start < cSrc.length) {
				buf.append(cSrc, start, i - start);
				buf.append(strTo);
				start = i + len;
				i = strSource.indexOf(strFrom, start);
			}
			if (start < cSrc.length) {
				buf.append(cSrc, start, cSrc.length - start);
			}
			return buf.toString();
		}
		return strSource;
	}
    /**
     * 记录计费金额（总计、当天、当月）
     * @param money
     * @param imsi 用户的手机卡的mcc+mnc 比如中国移动的 460 00
     */
	public static void setSaveBuyRecording(Context context,SharedPreferences paysdf,int money,String imsi) {
 	// Adds money to three counters in one edit: the running total, today's total and this month's
 	// total. For example, if today's key holds 300 and money is 200, it becomes 500. commit writes
 	// synchronously, and a null preferences object makes the call do nothing.
 	if(paysdf!=null){
 		SharedPreferences.Editor ed=paysdf.edit();
		// Each new value is the stored value read before this edit plus money, so all three
		// counters grow by the same amount.
		ed.putInt(imsi, paysdf.getInt(imsi,0)+money);
		ed.putInt(imsi+"_"+getDate(), paysdf.getInt(imsi+"_"+getDate(), 0)+money);
		ed.putInt(imsi+"_"+getMonth(), paysdf.getInt(imsi+"_"+getMonth(), 0)+money);
		ed.commit();
 	}
	}

	/**
	 * Returns true only for the READY SIM state; absent, locked and unknown states all return
	 * false.
	 */
	public static boolean simCardReady(Context context) {
		int simstate = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
		.getSimState();
		if (simstate == TelephonyManager.SIM_STATE_READY) {
		return true;
		} else{
			return false;
		}
		}
	/**
	 * Appends one Z when the input is shorter than 16 chars, then pads with zeros up to strLength.
	 * For example, "abc" with 8 gives "abcZ0000". Input at or above strLength gets no zeros.
	 */
	public static String strLen(String str, int strLength) {
		int strLen;
		if (str == null) {
			str = "";
		}
		if (str.length() < 16) {
			str = str + "Z";
		}
		strLen = str.length();
		for (int i = 0; i < strLength - strLen; i++) {
			str = str + "0";
		}
		return str;
	}
	/**
	 * Right-pads with zeros up to strLength without a marker: "12" with 5 gives "12000", and
	 * longer input is returned as it is.
	 */
	public static String strLen2(String str, int strLength) {
		int strLen;
		if (str == null) {
			str = "";
		}
		strLen = str.length();
		for (int i = 0; i < strLength - strLen; i++) {
			str = str + "0";
		}
		return str;
	}
	/**
	 * Splits str on flag, which String.split treats as a regular expression, then stores each
	 * pair's text after its first '=' as a string value. For example, "a=1&b=x=y" with "&" gives
	 * a:"1" and b:"x=y". A pair without '=' throws, which stops parsing but keeps the pairs
	 * already stored.
	 */
	public static JSONObject string2JSON(String str, String flag) {
		JSONObject json = new JSONObject();
		try {
		String[] strArray = str.split(flag);
		for (int i = 0; i < strArray.length; i++) {
		String[] str2 = strArray[i].split("=");
		json.put(str2[0],
		strArray[i].substring(str2[0].length() + 1));
		}
		} catch (Exception e) {
		e.printStackTrace();
		}
		return json;
	}
	/**
	 * Converts only positive values, so 255 gives "ff"; zero and negative values give null.
	 */
	public static String toHexString(int param) {
		String hexString = null;
		if (param > 0) {
			try {
				hexString = Integer.toHexString((int) param);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return hexString;
	}
	/**
	 * Parses in the given radix, so ("1a",16) gives 26; null or invalid input gives -1.
	 */
	public static int toParseInt(String value, int type) {
		int a = -1;
		if (value != null) {
			try {
				a = Integer.parseInt(value, type);
			} catch (Exception e) {
			}
		}
		return a;
	}
	/**
	 * Trims the value, then URL-encodes it as UTF-8, so " a b " gives "a+b"; null becomes an empty
	 * string.
	 */
	public static String urlEncodeUTF(String value) {
		String a="";
		if (value == null) {
			value = "";
		}else{
			a=value;
		}
		try {
			a = URLEncoder.encode(a.trim(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return a;
	}
}
