package com.nortetra.util;

import java.util.Date;

public class DateUtil {

	/**
	 * 毫秒数转日期
	 */
	public static Date longTDate(long time) {
		return new Date(time);
	}
}
