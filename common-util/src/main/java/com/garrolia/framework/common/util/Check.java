package com.garrolia.framework.common.util;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 工具类： 判断类
 * 
 */
public final class Check {
    /**
     * string 非空判断
     * @param src
     * @return boolean true:为空 false:不为空
     */
    public static boolean NuNString(String src) {
        // Trims first, so a whitespace-only string counts as empty as well as null and "".
        return src == null || src.trim().isEmpty();
    }

    /**
     * string[] 非空判断
     * @param src
     * @return boolean true:有一个为空 false:都不为空
     */
    public static boolean NuNString(String... src) {
        // Returns true as soon as any one element is empty; an empty argument list gives false.
        for (String s : src) {
            if (NuNString(s)) return true;
        }
        return false;
    }

    /**
     * object 非空判断
     * @return boolean true:为空 false:不为空
     */
    public static boolean NuNObject(Object obj) {
        if (obj == null) return true;

        // Only strings have their content checked; any other non-null object, even an empty
        // collection, counts as present.
        if (obj instanceof String) {
            return NuNString((String) obj);
        } else {
            return false;
        }
    }

    /**
     * object[] 非空判断
     * @return boolean true为空  false不为空
     */
    public static boolean NuNObject(Object... objs) {
        for (Object obj : objs) {
            if (NuNObject(obj)) return true;
        }
        return false;
    }

    /**
     * object[] 是否存在
     * @return boolean true不为空  false为空
     */
    public static boolean existObject(Object... objs) {
        // This is the exact negation of NuNObject(Object...), and an empty argument list gives
        // true.
        for (Object obj : objs) {
            if (NuNObject(obj)) return false;
        }
        return true;
    }

    /**
     * 数组非空判断
     * @param objs
     * @return boolean true:为空 false:不为空
     */
    public static boolean NuNArray(Object[] objs) {
        return objs == null || objs.length == 0;
    }

    /**
     * 判断该集合是否为空或空数据
     * @param collection
     * @return true为空或空数据 false不为空
     */
    public static boolean NuNCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断这个map是否为空或空数据
     * @param map
     * @return true为空或空数据 false不为空
     */
    public static boolean NuNMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * 判断这个list是否为空或空数据
     * @param list
     * @return true为空或空数据 false不为空
     */
    public static boolean NuNList(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * 检查Integer 是否不小于0
     * @param obj
     * @return true为null或大于等于0   false小于0
     */
    public static boolean moreThanZeroInteger(Integer obj) {
        // Null is treated as passing, so callers that need a value must check for null separately.
        return obj == null || obj >= 0;
    }

    /**
     * 检查是否其中之一
     * @param source 源int
     * @param others 比较int[]
     * @return true:其中之一   false:并非其中
     */
    public static boolean intEqualsLessOne(int source, int... others) {
        // An empty others list never matches and gives false.
        for (int i = 0; i < others.length; i++) {
            if (source == others[i]) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 判断字符串数组中是否包含某个元素
     * @param source
     * @param target
     */
    public static boolean contains(String[] source, String target){
    	// A blank target never matches, even if the array itself holds blank entries.
    	if(NuNArray(source) || NuNString(target)){
    		return false;
    	}
    	
    	for (String str : source) {
			// Equals is called on target, so null entries in source are just skipped.
			if(target.equals(str)){
				return true;
			}
		}
    	return false;
    }
    
    /**
     * Private constructor to prevent instantiation.
     */
    private Check() {
        throw new AssertionError("Uninstantiable class.");
    }
}
