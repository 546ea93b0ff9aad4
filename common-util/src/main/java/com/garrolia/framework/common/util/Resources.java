/*
 * Loads the classpath bundle named resources once, when the class initializes, and returns its
 * values by key.
 */
package com.garrolia.framework.common.util;

import java.util.ResourceBundle;

/**
 * 配置读取类：读取classpath下的resources.properties
 * 
 */
public class Resources {

	/**
	 * Built during class initialization, so a missing bundle makes the first use of this class
	 * fail, not a later lookup.
	 */
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("resources");

	/**
	 * 获取配置项的值，配置项不存在时抛出MissingResourceException
	 * @param key
	 */
	public static String getString(String key) {
		return BUNDLE.getString(key);
	}
}
