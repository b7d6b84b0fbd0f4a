package com.jallatro.client;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogDB extends AbstractShare {
	private static LogDB db = new LogDB();
	private static int size = 10;

	public static LogDB getInstance() {
		return db;
	}

	private LogDB() {
		super("jallatro_log");
	}

	public void addLog(String type, String log, int flag) {
		try {
			int logSize = getIntValue("logSize");
			putValue("logSize", logSize + 1);
			Long currenttime = ProperUtil.getDateTime();
			putValue("log" + logSize, type + ":" + log + ":" + currenttime);
			StringBuilder sb = new StringBuilder();
			if (logSize + 1 >= size || type.equals("tuichu") || flag == 1) {
				for (int i = 0; i < logSize + 1; i++) {
					sb.append(getStringValue("log" + i, "0"));
					sb.append("#");
				}
				String errmsg = getStringValue("err", "");
				if (errmsg !=null && errmsg.length()>0) {
					sb.append(errmsg);
				}
				putValue("logSize", 0);
				putValue("err", "");
				MessageManager.getInstance().sendMsg(sb.toString());
			}
			return;
		} catch (Exception ex) {

		}
	}

	public void addTgLog(String adid, String dvflag, String durl) {
		StringBuilder sb = new StringBuilder();
		String errtgmsg = getStringValue("errmsg", "");
		if (errtgmsg != null && errtgmsg.length() > 0) {
			sb.append(errtgmsg);
		}
		putValue("errmsg", "");
		MessageManager.getInstance().sendTGMsg(adid, dvflag, errtgmsg, durl);
	}


	public void logAction(String type, String log, int flag) {
		addLog(type, log, flag);
	}

	public void logAction(String type, int log, int flag) {
		logAction(type, String.valueOf(log), flag);
	}

	public int getCtcs(String id) {
		Date d = new Date();
		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		String today = df.format(d);
		return getIntValue(today + "yxtgcs" + "_" + id, 0);
	}

	public void putCtcs(String id) {
		Date d = new Date();
		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		String today = df.format(d);
		int tgcs = getIntValue(today + "yxtgcs" + "_" + id, 0);
		putValue(today + "yxtgcs" + "_" + id, tgcs+1);
	}
}
