package com.jallatro.client;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class MessageManager implements IMessageManager {
	private int gameId = 0;
	private String versionCode;
	private String channelId;
	private String macId = "";
	public String spcode;
	private String key;
	private static MessageManager action = new MessageManager();
	private static List<String> eventlist = null;
	public String payflag;
	private Context context;
	private static Random random = new Random();

	public static String URL = "";

	public static String TGURL = "http://dev.example:8090/app/rs/baseData/getGameList";
	public static String SENDTGURL = "http://dev.example:8090/app/rs/baseData/saveUserdownload";



	public static MessageManager getInstance() {
		return action;
	}

	private MessageManager() {

	}

	private int init(Context context, int gameId, String versionCode,
			String channelId, String macId, String URL,String payflag,String spcode,String key) {
		if (context == null) {
			return 0;
		} else {
			this.context = context;
			this.gameId = gameId;
			this.versionCode = versionCode;
			this.channelId = channelId;
			this.macId = macId;
			MessageManager.URL = URL;
			this.payflag = payflag;
			this.spcode = spcode;
			this.key = key;
		}
		return 1;
	}
	
	public int init(Context context, int gameId,String channelId,String key){
		String spcode = SIMCardInfo.getCommunication(context);
		String macId = SIMCardInfo.getIMEI(context);
		String versionCode = String.valueOf(SIMCardInfo.getVserionCode(context));
		String url = UrlString.url;
		String tgurl = UrlString.tgurl;
		String sendtgurl = UrlString.sendtgurl;
		String ssevent = UrlString.event;
		String payflag = "1";

		if (!tgurl.equals("")) {
			TGURL = tgurl;
		}
		if (!sendtgurl.equals("")) {
			SENDTGURL = sendtgurl;
		}
		String[] evnetsz = ssevent.split("\\^");
		eventlist = Arrays.asList(evnetsz);
		return init(context, gameId, versionCode, channelId, macId, url,payflag,spcode,key);
	}

	public Context getContext() {
		return context;
	}

	@Override
	public void postMsg(String event, String subevent) {
		String param2 = "";
		int flag = vlidEvent(event);
		LogDB.getInstance().logAction(event, subevent + "^" + param2 + "^" + 0,
				flag);
	}

	@Override
	public void postMsg(String event, String subevent, String param2) {
		int flag = vlidEvent(event);
		LogDB.getInstance().logAction(event, subevent + "^" + param2 + "^" + 0,
				flag);
	}

	@Override
	public void postMsg(String event, String subevent, String param2,
			String sucflag) {
		String s = "0";
		if (sucflag != null && !sucflag.trim().equals("")) {
			s = sucflag;
		}
		int flag = vlidEvent(event);
		LogDB.getInstance().logAction(event,
				subevent + "^" + param2 + "^" + s, flag);
	}

	@Override
	public void postMsg(String event, String subevent, String param2,
			String sucflag, String param3) {
		String s = "0";
		if (sucflag != null && !sucflag.trim().equals("")) {
			s = sucflag;
		}
		int flag = vlidEvent(event);
		
		LogDB.getInstance().logAction(
				event,
				subevent + "^" + param2 + "^" + s + "^" + param3,
				flag);
	}

	@Override
	public void postMsg(String event) {
		String subevent = "";
		String param2 = "";
		String sucflag = "0";
		int flag = vlidEvent(event);
		LogDB.getInstance().logAction(event,
				subevent + "^" + param2 + "^" + sucflag, flag);
	}


	private int vlidEvent(String event) {
		int flag = 0;
		if (eventlist.contains(event)) {
			flag = 1;
		}
		return flag;
	}

	public void sendMsg(String logs) {
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("v", versionCode);
		parms.put("c", channelId);
		parms.put("g", gameId);
		parms.put("mac", macId);
		parms.put("pay", payflag);
		parms.put("lg", logs);
		parms.put("spcode", spcode);
		parms.put("k", key);

		String model = Build.BRAND + "_" + Build.MODEL;
		parms.put("model", model);

		JSONObject jsonObject = new JSONObject(parms);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("params", jsonObject.toString());
		HttpClientManager.getInstance().sendMsg(map);
		return;
	}



	@Override
	public void getTgGameListMsg() {
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("channelId", channelId);
		parms.put("gameId", gameId);

		JSONObject jsonObject = new JSONObject(parms);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("params", jsonObject.toString());
		HttpClientManager.getInstance().initTgMsg(map);
	}

	@Override
	public void sendTGMsg(String adid, String dvflag, String errmsg,String durl) {
		Map<String, Object> parms = new HashMap<String, Object>();
		String s = "0";
		if (dvflag != null && !dvflag.equals("")) {
			s = dvflag;
		}
		parms.put("channelId", channelId);
		parms.put("gameId", gameId);
		parms.put("vcode", versionCode);
		parms.put("mac", macId);
		parms.put("adid", adid);
		parms.put("dvflag", s);
		parms.put("durl", durl);

		JSONObject jsonObject = new JSONObject(parms);
		Map<String, Object> map = new HashMap<String, Object>();
		String json = "";
		if (errmsg.equals("")) {
			json = jsonObject.toString();
		}else{
			json = jsonObject.toString() + "#" +errmsg;
		}
		map.put("params", json);
		HttpClientManager.getInstance().sendTgmsg(map);
	}
}
