/*
 * Checks market and app identifiers against fixed strings and compares dotted numeric version
 * strings.
 */
package com.garrolia.framework.common.util;

public class VersionUtil {

    private static final String TEST_MARKET = "kaifa";

    /**
     * 只有测试渠道允许运行
     * @param market
     * @return
     */
    public static boolean allowRun(String market) {
        // equals is called on the constant, so a null market returns false rather than throwing.
        return TEST_MARKET.equals(market);
    }

    public static boolean frontBiggerThanAfter(String newVersion, String oldVersion) {
        try {
            if (Check.NuNString(newVersion) || Check.NuNString(oldVersion)) {
                // Returns false when Check.NuNString is true for either version.
                return false;
            }
            // Parts are compared as numbers from the left, a missing part counting as 0: "2.0" is
            // newer than "1.9.9", and "1.2" equals "1.2.0".
            String[] newParts = newVersion.split("\\.");
            String[] oldParts = oldVersion.split("\\.");
            for (int i = 0; i < Math.max(newParts.length, oldParts.length); i++) {
                // A part that is not an integer, such as "1a", makes Integer.valueOf throw, and
                // the catch below returns false.
                int nv =  i < newParts.length ? Integer.valueOf(newParts[i]) : 0;
                int ov =  i < oldParts.length ? Integer.valueOf(oldParts[i]) : 0;
                if(nv < ov) {
                    return false;
                }
                if(nv > ov) {
                    return true;
                }
            }
            // All parts are equal here, so equal versions also return true.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMainApp(String appId) {
    	// Only these two exact identifiers match; null gives false.
    	return "com.NEW.sph".equals(appId) || "com.91sph.SPH0".equals(appId);
    }

}
