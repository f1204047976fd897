package xx.yy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import xx.yy.common.helper.DeviceHelper;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, as a tap on the icon: the launcher activity with its
 * Application, the permission request answered as granted, then the activity it opens. It launches
 * three times (the first launch, a later one, one whose bigun.sactivity names no class) and prints
 * what the user sees. Run it alone: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static BigunSplashActivity splash;
    static boolean splashAdShown;

    @Test
    public void start() throws Exception {
        launch();
        launch();
        metaData().putString("bigun.sactivity", "com.zenbevio.kq.NoSuchActivity");
        launch();
    }

    static Bundle metaData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    // The views on the activity's screen that show exactly this word.
    static ArrayList<View> find(Activity activity, String word) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        views.removeIf(v -> !word.contentEquals(((TextView) v).getText()));
        return views;
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void say(String what) {
        System.out.println("[start] " + what);
    }

    // One launch; returns the activity it opens, or null when it opens none.
    static Activity launch() throws Exception {
        splash = Robolectric.buildActivity(BigunSplashActivity.class).setup().get();
        ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        idleFor(0);
        say("splash: health image " + bitmap.getWidth() + "x" + bitmap.getHeight() + " in a view of "
                + image.getWidth() + "x" + image.getHeight() + " on a screen of " + DeviceHelper.deviceWidth(splash) + "x"
                + DeviceHelper.deviceHeight(splash) + ", background " + Integer.toHexString(((ColorDrawable) image.getBackground()).getColor()));
        splashAdShown = !find(splash, "开屏广告").isEmpty();
        say("splash ad shown: " + splashAdShown);
        idleFor(4000);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            say("permissions asked: " + Arrays.toString(request.requestedPermissions) + ", answered: granted");
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            idleFor(0);
        }
        Intent next;
        do {
            next = shadowOf(splash).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        if (next == null) {
            say("toast: " + ShadowToast.getTextOfLatestToast() + "; splash still open: " + !splash.isFinishing());
            return null;
        }
        Activity game = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idleFor(0);
        say("opened " + game.getClass().getName() + "; GameSDK.init ran: " + (YSession.gameMainActivity == game)
                + ", ads allowed: " + YSession.enabelAD + "; splash finished: " + splash.isFinishing());
        return game;
    }
}
