/*
 * Joins path segments into a slash-separated string, creates that directory tree on disk, and cuts
 * a file name down to its extension or last path segment.
 */
package com.garrolia.framework.common.util;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

/**
 * 工具类 文件类
 * 
 */
public final class FileUtil {
	/**
	 * 创建文件路径
	 * @param paths
	 */
	public final static String mkdir(String... paths) {
		StringBuilder dir = new StringBuilder();
		for (String path : paths) {
			// Adds '/' only before segments lacking one, so ("a","/b") gives "/a/b"; an empty
			// segment throws StringIndexOutOfBoundsException and a null one NullPointerException.
			if (path.charAt(0) != '/') dir.append('/');
			dir.append(path);
		}
		return dir.toString();
	}

	public final static File mkdirs(String... paths) {
		String dir = mkdir(paths);
		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}
		return file;
	}

	/**
	 * 获取文件后缀
	 * @param file
	 */
	public final static String suffix(String file) {
		if (StringUtils.isBlank(file)) {
			return "";
		}
		int lastIndexOf = file.lastIndexOf('.');
		// A name with no dot is returned whole, so "README" gives "README", while "a.tar.gz" gives
		// "gz".
		if (lastIndexOf == -1) {
			return file;
		} else {
			return file.substring(lastIndexOf + 1);
		}
	}

	/**
	 * 获取文件的短名称
	 * @param file
	 */
	public final static String getName(String file) {
		if (StringUtil.isEmpty(file)) {
			return "";
		}
		// Only '/' counts as a separator, so a backslash path comes back unchanged.
		int lastIndexOf = file.lastIndexOf('/');
		if (lastIndexOf == -1) {
			return file;
		} else {
			return file.substring(lastIndexOf + 1);
		}
	}

	/**
	 * Private constructor to prevent instantiation.
	 */
	private FileUtil() {
		throw new AssertionError("Uninstantiable class.");
	}
}
