/*
 * Formats a date with a pattern the caller supplies, through commons-lang DateFormatUtils.
 */
package com.garrolia.framework.common.util;

import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 工具类 时间类
 * 
 */
public class TimeUtil {

	/**
	 * 按指定格式格式化时间，如 yyyyMMdd
	 * @param date
	 * @param pattern
	 */
	public static String getTime(Date date, String pattern) {
		// Pattern letters follow SimpleDateFormat, so yyyyMMdd gives eight digits.
		return DateFormatUtils.format(date, pattern);
	}
}
