package xx.yy.common;

import android.app.Activity;

/**
 * An ad network. YouySDK picks the first implementation found by class name.
 */
public interface UnionAD {
    void activityOnCreate(Activity activity);

    void preload(Activity activity);

    void preLoadFeed(Activity activity);

    void showSplashAd(Activity activity, UnionAdSplashListener listener);

    void showBanner(Activity activity, int gravity);

    void hideBanner();

    void showFeed(Activity activity);

    void hideFeed();

    void showInterstitial(Activity activity);

    void showFullAd(Activity activity);

    void showInsertFullAd(Activity activity);

    void showInsertFullAd2(Activity activity);

    void showReward(Activity activity);

    boolean InsertFullAdIsShow();

    boolean InsertFullAd2IsShow();

    interface UnionAdSplashListener {
        // Called once the splash ad is closed.
        void onFinish();
    }
}
