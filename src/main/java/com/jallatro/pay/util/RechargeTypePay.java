/*
 * Polls a pay-config server on a timer and copies each reply into static switches of UpdateGame.
 * queryRechargeTypeStatus builds the query URL once from game, app, operator group, version,
 * support flag, device, user and the stored day and month spend. A Timer fetches that URL first
 * after period ms, then every UpdateGame.delay seconds. Each parsed reply is kept in a static
 * field that getJson returns as text. Polling stops once a reply has status 1 or once more than
 * MAX_TIMES_PERIOD ms have passed since the task was created.
 */
package com.jallatro.pay.util;

import android.app.Activity;
import android.util.Log;

import com.jallatro.pay.PayCallback;
import com.jallatro.pay.Payment;
import com.jallatro.pay.util.update.UpdateGame;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class RechargeTypePay {
	/**
	 * Delay in milliseconds before the first poll.
	 */
	private long period = 3000;
	private static RechargeTypePay action = null;
	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static RechargeTypePay getInstance(){
		if(action==null){
			action = new RechargeTypePay();
		}
		return action;
	}
	/**
	 * Returns the latest parsed reply as text, or null before any reply has been stored.
	 */
	public static String getJson(){
		if(mJsonObject==null){
			return null;
		}else{
			return mJsonObject.toString();
		}
	}
	/**
	 * Writes the static field, so getJson sees the newest reply whichever instance stored it.
	 */
	private void setJson(JSONObject js)
	{
		this.mJsonObject = js;
	}
	/**
	 * Query endpoint; a system property with this name replaces the default when the instance is
	 * created.
	 */
	private  String QUERY_URL = System.getProperty("RechargeTypePay.QUERY_URL", "http://203.0.113.2:8080/paycenter/payconfirm");
	
	  static JSONObject mJsonObject=null;
	  /**
	   * Polling time limit in milliseconds, which is 200 seconds.
	   */
	  int MAX_TIMES_PERIOD = 200*1000;
	public void queryRechargeTypeStatus(final Activity activity, final int payType, String daym,final int status ,final String url, final PayCallback callback){
		/*查询支付类型   是否能。*/
		try{
			// The preferences are opened on first use so the spend lookups below have a store;
			// without one, getBuyDayRecod and getBuyMonthRecod would report -1.
			if(UpdateGame.paysdf == null)
			   UpdateGame.paysdf = activity.getSharedPreferences("paysdf", 0);//第一次调用支付时缓存
		}catch(Exception e){
			e.printStackTrace();
		}
		final StringBuffer buffer = new StringBuffer(QUERY_URL);
		buffer.append("?gid="+PubUtils.getGameID(activity));//gid
		buffer.append("&app="+PubUtils.getAppID(activity));//appid
		buffer.append("&ope="+PubUtils.getIMSI(activity));//运营商
		buffer.append("&version="+PubUtils.getVserionCode(activity));
		buffer.append("&support="+UpdateGame.getPaySupport());
		buffer.append("&imei="+PubUtils.getImei(activity));
		buffer.append("&uid="+Payment.getUserid());
		buffer.append("&status="+status);
		// Spend is looked up by the raw operator code, the same key that setSaveBuyRecording
		// writes.
		buffer.append("&daymoney="+PubUtils.getBuyDayRecod(UpdateGame.paysdf, PubUtils.getIMSINUM(activity)));
		buffer.append("&monthmoney="+PubUtils.getBuyMonthRecod(UpdateGame.paysdf, PubUtils.getIMSINUM(activity)));
		
		System.out.println(buffer.toString());	
		
		// Timer runs the task on its own background thread, so each HTTP call stays off the
		// caller's thread.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			
			// Set once when the task is created, so elapsed time counts from scheduling and not
			// from each run.
			long start = System.currentTimeMillis();
			
			@Override
			public void run() {
				System.out.println(Thread.currentThread().getName());
				
				HttpClient httpClient = new DefaultHttpClient();
				httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
				httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
				HttpGet get = new HttpGet(buffer.toString());
				try {
					HttpResponse response = httpClient.execute(get);
					HttpEntity entity = response.getEntity();
					if(entity!=null){
						String res = EntityUtils.toString(entity);
						try{
							JSONObject js = new JSONObject(res);
							long time_cha = System.currentTimeMillis()-start;
							System.out.println("-time cha---"+time_cha);
							// Cancelling stops later runs only; the reply from this run is still
							// stored and applied below.
							if((time_cha > MAX_TIMES_PERIOD && timer!=null )|| js.getInt("status") == 1){
								
								timer.cancel();
								Log.v("hc", "server_cancel........");
							}
							
							setJson(js);
							// getInt throws when a key is missing, which skips the remaining
							// assignments and setIntValue while the fields already assigned keep
							// their new values.
							UpdateGame.chinaMobile=js.getInt("chinaMobile");
							UpdateGame.unicom=js.getInt("unicom");
							UpdateGame.telicom=js.getInt("telicom");
							UpdateGame.otherCharge = js.getInt("otherChargeType");
							UpdateGame.buyType=js.getInt("game");
							UpdateGame.discount=js.getDouble("discount");
							js.getInt("status");
							//设置开关。
							UpdateGame.setIntValue(UpdateGame.chinaMobile, UpdateGame.unicom,UpdateGame.telicom,UpdateGame.otherCharge);
						}catch(Exception e){
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
					httpClient.getConnectionManager().shutdown();
					// Checking the time limit here also ends polling when a request fails or its
					// reply does not parse.
					if(System.currentTimeMillis()-start > MAX_TIMES_PERIOD){
						timer.cancel();
					}
				}
				
			}
		}, period, UpdateGame.delay*1000L);
	}
}
