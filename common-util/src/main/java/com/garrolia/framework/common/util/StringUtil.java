/*
 * Static null-safe helpers for request strings: emptiness tests, UTF-8 URL decoding, replacing
 * empty values with a default and parsing timestamps with a fallback. The class cannot be
 * instantiated.
 */
package com.garrolia.framework.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.Timestamp;

/**
 * 工具类 字符串类
 * 
 */
public final class StringUtil {
	/**
	 * 字符串是否为空
	 * @param str
	 * @return boolean true:为null或"" false:不为空
	 */
	public static boolean isEmpty(String str) {
		// Only null and zero length count as empty; a string of spaces is not empty.
		return str == null || str.length() == 0;
	}

	/**
	 * 字符串是否不为空
	 * @param str
	 * @return boolean true:不为空 false:为null或""
	 */
	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * 对请求参数进行urldecode(UTF-8)，null返回null
	 * @param str
	 */
	public static String decodeNetUnicode(String str) {
		if (str == null) {
			return null;
		}
		try {
			// URLDecoder also turns plus signs into spaces and percent escapes into UTF-8
			// characters.
			return URLDecoder.decode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java runtime must support UTF-8, so this wrapping of the checked exception is
			// not expected to run.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 字符串为空时返回默认值
	 * @param str
	 * @param defaults 默认值
	 */
	public static String convertString(String str, String defaults) {
		return isEmpty(str) ? defaults : str;
	}

	/**
	 * 将yyyy-MM-dd HH:mm:ss格式的字符串转为Timestamp，为null或格式错误时返回默认值
	 * @param str
	 * @param defaults 默认值
	 */
	public static Timestamp convertTimestamp(String str, Timestamp defaults) {
		if (str == null) {
			return defaults;
		}
		try {
			// Timestamp.valueOf accepts only the yyyy-[m]m-[d]d hh:mm:ss[.f...] layout; an empty
			// string or any other layout throws and yields the default.
			return Timestamp.valueOf(str);
		} catch (IllegalArgumentException e) {
			return defaults;
		}
	}

	/**
	 * Private constructor to prevent instantiation.
	 */
	private StringUtil() {
		// Throwing here also stops instantiation through reflection.
		throw new AssertionError("Uninstantiable class.");
	}
}
