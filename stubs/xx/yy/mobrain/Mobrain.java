// Stand-in for the Mobrain ad network (an ad service is not rebuilt here). Each ad is a plain solid
// view, with a word naming its kind, put on the activity: banner and feed stay until hidden, the
// full-screen kinds close when tapped, and the splash ad closes after 3 s or a tap. Preloads only
// log, and no reward is ever reported.
package xx.yy.mobrain;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import xx.yy.common.UnionAD;

public class Mobrain implements UnionAD {
    private static final String TAG = "Mobrain";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View banner;
    private View feed;
    private View insertFull;
    private View insertFull2;

    private static View show(Activity activity, String word, int color, int height, int gravity) {
        TextView view = new TextView(activity);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
        return view;
    }

    private static View showFullScreen(Activity activity, String word, int color) {
        View view = show(activity, word, color, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        view.setOnClickListener(Mobrain::remove);
        return view;
    }

    private static void remove(View view) {
        if (isShown(view)) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private static boolean isShown(View view) {
        return view != null && view.getParent() != null;
    }

    public void activityOnCreate(Activity activity) {
        Log.i(TAG, "activityOnCreate");
    }

    public void preload(Activity activity) {
        Log.i(TAG, "preload");
    }

    public void preLoadFeed(Activity activity) {
        Log.i(TAG, "preLoadFeed");
    }

    public void showSplashAd(Activity activity, UnionAdSplashListener listener) {
        View view = show(activity, "开屏广告", Color.rgb(106, 27, 154), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        Runnable close = () -> {
            if (isShown(view)) {
                remove(view);
                listener.onFinish();
            }
        };
        view.setOnClickListener(v -> close.run());
        handler.postDelayed(close, 3000L);
    }

    public void showBanner(Activity activity, int gravity) {
        remove(banner);
        banner = show(activity, "横幅广告", Color.rgb(21, 101, 192), ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    }

    public void hideBanner() {
        remove(banner);
    }

    public void showFeed(Activity activity) {
        remove(feed);
        feed = show(activity, "信息流广告", Color.rgb(46, 125, 50), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public void hideFeed() {
        remove(feed);
    }

    public void showInterstitial(Activity activity) {
        showFullScreen(activity, "插屏广告", Color.rgb(230, 81, 0));
    }

    public void showFullAd(Activity activity) {
        showFullScreen(activity, "全屏广告", Color.rgb(183, 28, 28));
    }

    public void showInsertFullAd(Activity activity) {
        insertFull = showFullScreen(activity, "插屏全屏广告", Color.rgb(0, 105, 92));
    }

    public void showInsertFullAd2(Activity activity) {
        insertFull2 = showFullScreen(activity, "插屏全屏广告2", Color.rgb(78, 52, 46));
    }

    public void showReward(Activity activity) {
        showFullScreen(activity, "激励视频广告", Color.rgb(55, 71, 79));
    }

    public boolean InsertFullAdIsShow() {
        return isShown(insertFull);
    }

    public boolean InsertFullAd2IsShow() {
        return isShown(insertFull2);
    }
}
