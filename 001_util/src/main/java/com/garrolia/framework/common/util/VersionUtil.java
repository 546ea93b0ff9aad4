package com.garrolia.framework.common.util;

public class VersionUtil {

    private static final String TEST_MARKET = "kaifa";

    /**
     * 只有测试渠道允许运行
     * @param market
     * @return
     */
    public static boolean allowRun(String market) {
        boolean res = false;
        // Only an exact match returns true, and null gives false.
        if (TEST_MARKET.equals(market)) {
            res = true;
        }
        return res;
    }

    public static boolean frontBiggerThanAfter(String newVersion, String oldVersion) {
        try {
            if (Check.NuNString(newVersion) || Check.NuNString(oldVersion)) {
                return false;
            }
            // Dots are stripped and the digits compared as one integer: "1.2.3" becomes 123.
            int nv =  Integer.valueOf(newVersion.replaceAll("\\.", ""));
            int ov =  Integer.valueOf(oldVersion.replaceAll("\\.", ""));
            if(nv < ov) {
                return false;
            }
            // Equal versions also return true, and any parse failure returns false.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMainApp(String appId) {
    	return "com.NEW.sph".equals(appId) || "com.91sph.SPH0".equals(appId);
    }

}
