// Stand-in for the Umeng analytics SDK's UMConfigure, which no registry here serves: it only holds
// the log switch that MobclickAgent's stand-in reads.
package com.umeng.commonsdk;

public class UMConfigure {
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
