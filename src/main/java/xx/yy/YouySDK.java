/*
 * Dispatches between the game-facing GameSDK and whichever ad network implementation is bundled.
 * At class load it picks one UnionAD by reflection and keeps it in unionAD. The show and hide
 * methods then call it with YSession.gameMainActivity, most of them only while YSession.enabelAD
 * is set. init must run first, because it records that activity and starts network initialization
 * and preloading. The lifecycle methods log, and a few also forward to SDKManager, LogSDKHelper,
 * Umeng or BoardcastManager.
 */
package xx.yy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import xx.yy.boardcast.BoardcastManager;
import xx.yy.common.IBridge;
import xx.yy.common.InitManager;
import xx.yy.common.TipsManager;
import xx.yy.common.UnionAD;
import xx.yy.common.helper.LogSDKHelper;
import xx.yy.core.SDKManager;
import xx.yy.umeng.Umeng;

public class YouySDK {
    public static final String VERSION = "2.0.1";
    public static final String TAG = YouySDK.class.getSimpleName();
    /**
     * The default bridge ignores activity results. As a public mutable static, it can be replaced
     * by other code, and onActivityResult relays to whatever it holds.
     */
    public static IBridge sBridge = new IBridge() {
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }
    };
    /**
     * Resolved once in the static initializer. It stays null when no implementation class is
     * found, and any method that then calls it throws NullPointerException.
     */
    public static UnionAD unionAD = getUnionAD();
    /**
     * These flags limit each application hook's once-only block to its first call.
     */
    private static boolean isInitBase = false;
    private static boolean isInitCreate = false;

    // Tries each bundled ad network implementation in turn; null if none is present.
    private static UnionAD getUnionAD() {
        try {
            // The lookup order decides which network wins when several are bundled: Mobrain, then
            // Topon, XiaoMiAD, MomoyuAD and UUYsdk. A candidate falls through to the next on a
            // missing class, no accessible no-arg constructor, or a type that is not UnionAD,
            // since all of these are caught as Exception.
            Class<?> mobrain = Class.forName("xx.yy.mobrain.Mobrain");
            return (UnionAD) mobrain.newInstance();
        } catch (Exception e) {
            e.printStackTrace();

            try {
                Class<?> topon = Class.forName("xx.yy.topon.Topon");
                return (UnionAD) topon.newInstance();
            } catch (Exception e2) {
                e2.printStackTrace();

                try {
                    Class<?> xiaomi = Class.forName("xx.yy.xiaomi.XiaoMiAD");
                    return (UnionAD) xiaomi.newInstance();
                } catch (Exception e3) {
                    e3.printStackTrace();

                    try {
                        Class<?> momoyu = Class.forName("xx.yy.momoyuad.MomoyuAD");
                        return (UnionAD) momoyu.newInstance();
                    } catch (Exception e4) {
                        e4.printStackTrace();

                        try {
                            Class<?> ysdk = Class.forName("xx.yy.ysdk.UUYsdk");
                            return (UnionAD) ysdk.newInstance();
                        } catch (Exception e5) {
                            e5.printStackTrace();

                            try {
                                // Thrown and caught only to print a stack trace.
                                throw new Exception("没有找到广告渠道！");
                            } catch (Exception e6) {
                                e6.printStackTrace();
                                return null;
                            }
                        }
                    }
                }
            }
        }
    }

    public static void showBanner(int gravity) {
        // Banner calls skip the enabelAD check that the other show methods apply.
        unionAD.showBanner(YSession.gameMainActivity, gravity);
    }

    public static void hideBanner() {
        unionAD.hideBanner();
    }

    public static void showRewardAd() {
        Log.e(TAG, "是否播放激励：" + YSession.enabelAD);
        if (YSession.enabelAD) {
            unionAD.showReward(YSession.gameMainActivity);
        }

    }

    public static void showNative() {
        if (YSession.enabelAD) {
            // Delays the feed by 100 ms on the main looper, so it is shown from the UI thread
            // whatever thread called.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    YouySDK.unionAD.showFeed(YSession.gameMainActivity);
                }
            }, 100L);
        }

    }

    public static void hideNative() {
        if (YSession.enabelAD) {
            unionAD.hideFeed();
        }

    }

    public static void showInsert() {
        if (YSession.enabelAD) {
            unionAD.showInterstitial(YSession.gameMainActivity);
        }

    }

    public static void showFull() {
        if (YSession.enabelAD) {
            unionAD.showFullAd(YSession.gameMainActivity);
        }

    }

    public static void showInsertFullAd() {
        if (YSession.enabelAD) {
            unionAD.showInsertFullAd(YSession.gameMainActivity);
        }

    }

    public static void showInsertFullAd2() {
        if (YSession.enabelAD) {
            // Same main-looper deferral as showNative, with a 500 ms delay.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    YouySDK.unionAD.showInsertFullAd2(YSession.gameMainActivity);
                }
            }, 500L);
        }

    }

    public static void showAuth() {
        TipsManager.getInstance().showAuth();
    }

    public static void onRegister() {
        LogSDKHelper.onRegister();
    }

    public static void onPurchase() {
        LogSDKHelper.onPurchase();
    }

    public static void applicationAttachBase(Context base) {
        // Only the first call logs the version; later calls do nothing.
        if (!isInitBase) {
            isInitBase = true;
            Log.e("youysdk", "哈哈：applicationAttachBase");
            Log.e("youysdk", "SDKVersion:" + VERSION);
        }
    }

    public static void applicationOnCreate(Application application) {
        Log.e("youysdk", "哈哈：applicationOnCreate");
        // The log above runs on every call; the flag is set only once and has no other effect
        // here.
        if (!isInitCreate) {
            isInitCreate = true;
        }
    }

    public static void init(Activity activity) {
        // Set first, because the show methods and LogSDKHelper read this field.
        YSession.gameMainActivity = activity;
        unionAD.activityOnCreate(activity);
        // View.post defers network init and preload to the UI thread, after the decor view is
        // attached if it is not attached yet.
        YSession.gameMainActivity.getWindow().getDecorView().post(() -> {
            InitManager.getInstance().gameMainInit(activity);
            unionAD.preload(activity);
        });
    }

    public static void onStop() {
        Log.e("youysdk", "哈哈：onStop");
    }

    public static void onStart() {
        Log.e("youysdk", "哈哈：onStart");
    }

    public static void onRestart() {
        Log.e("youysdk", "哈哈：onRestart");
    }

    public static void onResume() {
        Log.e("youysdk", "哈哈：onResume");
        SDKManager.getInstance().onResume();
        LogSDKHelper.onResume(YSession.gameMainActivity);
    }

    public static void onPause() {
        Log.e("youysdk", "哈哈：onPause");
        LogSDKHelper.onPause(YSession.gameMainActivity);
    }

    public static void onDestroy() {
        Log.e("youysdk", "哈哈：onDestroy");
        // Tears down SDKManager, reports process end to Umeng with YSession.context, and calls
        // BoardcastManager.unregister.
        SDKManager.getInstance().onDestory();
        Umeng.getInstance().onKillProcess(YSession.context);
        BoardcastManager.getInstance().unregister();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("youysdk", "哈哈：onActivityResult");
        // The only callback here that does more than log; it relays to the bridge held in sBridge.
        sBridge.onActivityResult(requestCode, resultCode, data);
    }

    public static void onNewIntent(Intent intent) {
        // Only logs; the intent is not passed on.
        Log.e("youysdk", "哈哈：onNewIntent");
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only logs; the permission results are not passed on.
        Log.e("youysdk", "哈哈：onRequestPermissionsResult");
    }

    public static void ext(Object o) {
        Log.e("youysdk", "哈哈：ext");
    }
}
