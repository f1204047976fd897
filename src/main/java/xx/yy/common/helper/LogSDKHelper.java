/*
 * Forwards two fixed event names and activity resume and pause marks to MobclickAgent. The events
 * use the context stored in YSession, so that context must be set before they are called.
 */
package xx.yy.common.helper;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import xx.yy.YSession;

/**
 * Analytics events and sessions, sent to Umeng.
 */
public class LogSDKHelper {
    public static void onRegister() {
        MobclickAgent.onEvent(YSession.context, "register");
    }

    public static void onPurchase() {
        MobclickAgent.onEvent(YSession.context, "purchase");
    }

    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }
}
