/*
 * Static entry point the game calls for ads, lifecycle events and analytics hooks. Each ad show
 * call first checks a per-type interval, taken from AdPlan or, for feed ads, from ParamsManager. A
 * throttled show records its time in the matching last_time field before delegating to YouySDK.
 * Feed ads with an interval of zero also wait, polling on the main looper, until neither
 * full-screen insert ad is visible. Lifecycle and other calls pass straight through, and onReward
 * is implemented in native code.
 */
package xx.yy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import xx.yy.common.ParamsManager;
import xx.yy.core.AdPlan;

public class GameSDK {
    /**
     * Epoch milliseconds of the last throttled show for each ad type. They start at 0, so the
     * first throttled call always passes.
     */
    static long last_time_banner;
    static long last_time_native;
    static long last_time_insert;
    static long last_time_full;
    static long last_time_insert_full;
    static long last_time_insert_full2;
    private static final String TAG = GameSDK.class.getSimpleName();

    /**
     * Accepts ad ids but ignores them, since the body is empty.
     */
    public static void setAdids(int adid_banner, int adid_native, int adid_insert, int adid_video, int adid_insert_full, int adid_insert_full2) {
    }

    public static void showBanner(int gravity) {
        Log.e(TAG, "游戏调用showBanner:" + AdPlan.time_banner);
        // Zero means show on every call, with no timestamp kept.
        if (AdPlan.time_banner == 0) {
            YouySDK.showBanner(gravity);
        }

        // A negative value is the minimum gap in seconds. Example: time_banner -30 needs more than
        // 30000 ms; with the last show at 100000, a call at 120000 is ignored and one at 131000
        // shows and becomes the new mark. Positive values reach neither branch.
        if (AdPlan.time_banner < 0) {
            long curTime = System.currentTimeMillis();
            if (curTime - last_time_banner > 1000L * Math.abs(AdPlan.time_banner)) {
                YouySDK.showBanner(gravity);
                last_time_banner = curTime;
            } else {
                Log.e(TAG, "忽略调用，在时间间隔内");
            }
        }

    }

    public static void hideBanner() {
        YouySDK.hideBanner();
    }

    public static void showNative() {
        int time_native = ParamsManager.getInstance().getInt("time_native");
        Log.e(TAG, "游戏调用showNative:" + time_native);
        // Here zero goes through performShowNative, which waits for full-screen insert ads to
        // close.
        if (time_native == 0) {
            performShowNative();
        }

        // The feed interval uses positive seconds, unlike the AdPlan-driven methods. A throttled
        // show calls YouySDK directly, skipping the wait in performShowNative.
        if (time_native > 0) {
            long curTime = System.currentTimeMillis();
            if (curTime - last_time_native > 1000L * Math.abs(time_native)) {
                YouySDK.showNative();
                last_time_native = curTime;
            } else {
                Log.e(TAG, "忽略调用，在时间间隔内");
            }
        }

    }

    // Waits until no full-screen insert ad is showing before showing the feed ad.
    private static void performShowNative() {
        if (!YouySDK.unionAD.InsertFullAdIsShow() && !YouySDK.unionAD.InsertFullAd2IsShow()) {
            YouySDK.showNative();
            // Cleared after showing, so the next wait triggers a fresh preload.
            hasPreLoadFeed = false;
        } else {
            // Preloads only once per waiting period, even though this method reruns every 50 ms.
            if (!hasPreLoadFeed) {
                hasPreLoadFeed = true;
                YouySDK.unionAD.preLoadFeed(YSession.gameMainActivity);
            }

            // Retries on the main looper every 50 ms until both full-screen insert ads are gone.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    GameSDK.performShowNative();
                }
            }, 50L);
        }

    }

    /**
     * Shared with performShowNative to mark that a feed preload was already requested during the
     * current wait.
     */
    static boolean hasPreLoadFeed = false;

    public static void hideNative() {
        YouySDK.hideNative();
    }

    public static void showInsert() {
        Log.e(TAG, "游戏调用showInsert:" + AdPlan.time_insert);
        if (AdPlan.time_insert == 0) {
            YouySDK.showInsert();
        }

        // Same negative-seconds throttle as showBanner, tracked in last_time_insert.
        if (AdPlan.time_insert < 0) {
            long curTime = System.currentTimeMillis();
            if (curTime - last_time_insert > 1000L * Math.abs(AdPlan.time_insert)) {
                YouySDK.showInsert();
                last_time_insert = curTime;
            } else {
                Log.e(TAG, "忽略调用，在时间间隔内");
            }
        }

    }

    public static void showFull() {
        Log.e(TAG, "游戏调用showFull:" + AdPlan.time_full);
        if (AdPlan.time_full == 0) {
            YouySDK.showFull();
        }

        // Same throttle rule, tracked in last_time_full.
        if (AdPlan.time_full < 0) {
            long curTime = System.currentTimeMillis();
            if (curTime - last_time_full > 1000L * Math.abs(AdPlan.time_full)) {
                YouySDK.showFull();
                last_time_full = curTime;
            } else {
                Log.e(TAG, "忽略调用，在时间间隔内");
            }
        }

    }

    public static void showInsertFull() {
        Log.e(TAG, "showInsertFull:" + AdPlan.time_insert_full);
        if (AdPlan.time_insert_full == 0) {
            YouySDK.showInsertFullAd();
        }

        // Same throttle rule, tracked in last_time_insert_full.
        if (AdPlan.time_insert_full < 0) {
            long curTime = System.currentTimeMillis();
            if (curTime - last_time_insert_full > 1000L * Math.abs(AdPlan.time_insert_full)) {
                YouySDK.showInsertFullAd();
                last_time_insert_full = curTime;
            } else {
                Log.e(TAG, "忽略调用，在时间间隔内");
            }
        }

    }

    public static void showInsertFull2() {
        Log.e(TAG, "showInsertFull2:" + AdPlan.time_insert_full2);
        if (AdPlan.time_insert_full2 == 0) {
            YouySDK.showInsertFullAd2();
        }

        // Same throttle rule, tracked in last_time_insert_full2.
        if (AdPlan.time_insert_full2 < 0) {
            long curTime = System.currentTimeMillis();
            if (curTime - last_time_insert_full2 > 1000L * Math.abs(AdPlan.time_insert_full2)) {
                YouySDK.showInsertFullAd2();
                last_time_insert_full2 = curTime;
            } else {
                Log.e(TAG, "忽略调用，在时间间隔内");
            }
        }

    }

    public static void showRewardAd() {
        Log.e(TAG, "游戏调用showRewardAd");
        // Reward ads are not throttled here; YouySDK still checks the ad switch.
        YouySDK.showRewardAd();
    }

    public static void showAuth() {
        YouySDK.showAuth();
    }

    public static void onRegister() {
        YouySDK.onRegister();
    }

    public static void onPurchase() {
        YouySDK.onPurchase();
    }

    static {
        // Runs once when the class is first loaded, enabling Umeng logging before any other call.
        UMConfigure.setLogEnabled(true);
    }

    public static void isInGame(boolean isInGame) {
        // Only stores the flag in YSession.
        YSession.isInGame = isInGame;
    }

    public static void applicationAttachBase(Context base) {
        YouySDK.applicationAttachBase(base);
    }

    public static void applicationOnCreate(Application application) {
        YouySDK.applicationOnCreate(application);
    }

    public static void init(Activity activity) {
        // Must run before any ad call, because YouySDK.init sets the activity that the show
        // methods pass on.
        YouySDK.init(activity);
    }

    public static void onStop() {
        YouySDK.onStop();
    }

    public static void onStart() {
        YouySDK.onStart();
    }

    public static void onRestart() {
        YouySDK.onRestart();
    }

    public static void onResume() {
        YouySDK.onResume();
    }

    public static void onPause() {
        YouySDK.onPause();
    }

    public static void onDestroy() {
        YouySDK.onDestroy();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        YouySDK.onActivityResult(requestCode, resultCode, data);
    }

    public static void onNewIntent(Intent intent) {
        YouySDK.onNewIntent(intent);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        YouySDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static void ext(Object o) {
        YouySDK.ext(o);
    }

    /**
     * Declared native, so calling it before its native library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native void onReward(boolean rewarded);
}
