/*
 * Reads servlet request parameters as int, long, double, String or Timestamp, falling back to 0 or
 * to a caller default. Every numeric getter reads through getStringParameter, which passes the raw
 * value through StringUtil.decodeNetUnicode unless decode is false, and then through
 * StringUtil.convertString with the default. Timestamp getters skip that path and convert the raw
 * parameter.
 */
package com.garrolia.framework.common.util;

import java.sql.Timestamp;

import javax.servlet.ServletRequest;

/**
 * 网络工具类
 *
 */
public class NetUtil {
    /**
     * 获取int类型的请求参数
     * @param request
     * @return
     */
    public static int getIntegerParameter(ServletRequest request, String name) {
        String stringValue = getStringParameter(request, name, null);
        // A parameter that convertString turns into null gives 0.
        if (stringValue == null) {
            return 0;
        }
        try {
            // Text that is not a whole int, such as "3.5", "12a" or a value beyond int range,
            // throws NumberFormatException and also gives 0.
            return Integer.parseInt(stringValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 获取int类型的请求参数
     * @param request
     * @return
     */
    public static int getIntegerParameter(ServletRequest request, String name, int defaultValue) {
        int value = getIntegerParameter(request, name);
        // A real value of 0 cannot be told apart from a missing or bad one, so "0" also returns
        // defaultValue.
        if (value == 0) {
            return defaultValue;
        }
        return value;
    }

    /**
     * 获取long类型的请求参数
     * @param request
     * @return
     */
    public static long getLongParameter(ServletRequest request, String name) {
        String stringValue = getStringParameter(request, name, null);
        if (stringValue == null) {
            return 0;
        }
        try {
            // Same rules as the int version: null or unparsable text gives 0.
            return Long.parseLong(stringValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 获取long类型的请求参数
     * @param request
     * @return
     */
    public static Long getLongParameter(ServletRequest request, String name, long defaultValue) {
        long value = getLongParameter(request, name);
        // As with int, a parsed 0 is replaced by defaultValue; the result is boxed into Long.
        if (value == 0) {
            return defaultValue;
        }
        return value;
    }

    /**
     * 获取double类型的请求参数
     * @param request
     * @return
     */
    public static double getDoubleParameter(ServletRequest request, String name) {
        String stringValue = getStringParameter(request, name, null);
        if (stringValue == null) {
            return 0;
        }
        try {
            // Double.parseDouble also accepts forms such as "1e3", which gives 1000.0.
            return Double.parseDouble(stringValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 获取double类型的请求参数
     * @param request
     * @return
     */
    public static Double getDoubleParameter(ServletRequest request, String name, double defaultValue) {
        double value = getDoubleParameter(request, name);
        // Both 0.0 and -0.0 compare equal to 0, so either returns defaultValue.
        if (value == 0) {
            return defaultValue;
        }
        return value;
    }
    /**
     * 获取String类型的请求参数
     * @param request
     * @return
     */
    public static String getStringParameter(ServletRequest request, String name) {
        return getStringParameter(request, name, null);
    }

    /**
     * 获取String类型的请求参数
     * @param request
     * @return
     */
    public static String getStringParameter(ServletRequest request, String name, String defaults) {
        // Decoding is on by default.
        return getStringParameter(request, name, defaults, true);
    }

    /**
     * 获取String类型的请求参数,是否需要urldecode
     * @param request
     * @param decode true 进行urldecode，false 不进行urldecode
     * @return
     */
    public static String getStringParameter(ServletRequest request, String name, String defaults, boolean decode) {
        // The servlet API returns null for a parameter that is absent.
        String str = request.getParameter(name);
        if (decode) {
            str = StringUtil.decodeNetUnicode(str);
        }
        return StringUtil.convertString(str, defaults);
    }

    /**
     * 获取java.sql.Timestamp类型的参数
     * @param request
     * @return
     */
    public static Timestamp getTimestampParameter(ServletRequest request, String name, Timestamp defaults) {
        // The raw parameter is converted without decoding; parsing and the fallback are left to
        // StringUtil.convertTimestamp.
        return StringUtil.convertTimestamp(request.getParameter(name), defaults);
    }


    /**
     * 获取java.sql.Timestamp类型的参数
     * @param request
     * @return
     */
    public static Timestamp getTimestampParameter(ServletRequest request, String name) {
        return StringUtil.convertTimestamp(request.getParameter(name), null);
    }

}
