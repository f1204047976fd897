// Stand-in for the Umeng analytics SDK's MobclickAgent, which no registry here serves: nothing is
// sent anywhere; each call is written to Logcat (tag MobclickAgent) while UMConfigure's log is on.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {
    private static void log(String call) {
        if (UMConfigure.isLogEnabled()) {
            Log.i("MobclickAgent", call);
        }
    }

    public static void onEvent(Context context, String eventId) {
        log("onEvent " + eventId);
    }

    public static void onResume(Context context) {
        log("onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        log("onPause " + context.getClass().getName());
    }

    public static void onKillProcess(Context context) {
        log("onKillProcess " + context.getPackageName());
    }
}
