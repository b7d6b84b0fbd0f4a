package com.nortetra.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
	/** 精确到秒的日期格式 */
	private static final String EXACT_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 字符串转整数，不是数字时返回0
	 */
	public static int parseInt(String str) {
		try {
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 日期转字符串，格式 yyyy-MM-dd HH:mm:ss
	 */
	public static String dateToExactString(Date date) {
		return new SimpleDateFormat(EXACT_FORMAT).format(date);
	}

	/**
	 * dateToExactString 的反向，解析失败返回null
	 */
	public static Date getExactDate(String str) {
		if (str == null) {
			return null;
		}
		try {
			return new SimpleDateFormat(EXACT_FORMAT).parse(str.trim());
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}
}
