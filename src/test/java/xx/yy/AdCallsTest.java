/*
 * Drives GameSDK's and YouySDK's ad calls after a full Start.launch and counts the Mobrain ad
 * views by their exact words. Each test writes its int meta-data before launching. The interval
 * rules the tests pin down are these: 0 shows every call, a negative value drops calls inside its
 * window, and a positive one shows nothing. Native takes the opposite sign and is read again at
 * each call.
 */
package xx.yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;

import com.zenbevio.kq.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdCallsTest {
    // Launches the app with these int meta-data values; returns the game activity.
    private static Activity launchWith(Object... keysAndValues) throws Exception {
        // Arguments alternate key and value, so each value must be an Integer; an odd count fails
        // on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Start.metaData().putInt((String) keysAndValues[i], (Integer) keysAndValues[i + 1]);
        }
        return Start.launch();
    }

    /**
     * Start.find keeps only exact matches, so 插屏全屏广告 doesn't also count 插屏全屏广告2.
     */
    private static int shown(Activity activity, String word) {
        return Start.find(activity, word).size();
    }

    @Test
    public void intervalZeroShowsEveryAdKindOnEveryCall() throws Exception {
        Activity game = launchWith("time_banner", 0, "time_insert", 0, "time_full", 0, "time_insert_full", 0, "time_insert_full2", 0);
        GameSDK.showBanner(Gravity.BOTTOM);
        GameSDK.showInsert();
        GameSDK.showInsert();
        GameSDK.showFull();
        GameSDK.showInsertFull();
        GameSDK.showInsertFull2();
        GameSDK.showRewardAd();
        // Runs 600 ms of main-looper time so any posted or delayed ad work has finished before
        // counting.
        Start.idleFor(600);
        // Two insert calls give two views, because interval 0 drops no call.
        assertEquals(2, shown(game, "插屏广告"));
        for (String word : new String[]{"横幅广告", "全屏广告", "插屏全屏广告", "插屏全屏广告2", "激励视频广告"}) {
            assertEquals(word, 1, shown(game, word));
        }
        GameSDK.hideBanner();
        assertEquals(0, shown(game, "横幅广告"));
        // Mobrain reports an insert-full ad as shown while its view is attached; its click
        // listener removes it.
        assertTrue(YouySDK.unionAD.InsertFullAdIsShow() && YouySDK.unionAD.InsertFullAd2IsShow());
        Start.find(game, "插屏全屏广告").get(0).performClick();
        Start.find(game, "插屏全屏广告2").get(0).performClick();
        assertFalse(YouySDK.unionAD.InsertFullAdIsShow() || YouySDK.unionAD.InsertFullAd2IsShow());
    }

    @Test
    public void negativeIntervalDropsCallsWithinItsWindow() throws Exception {
        Activity game = launchWith("time_insert", -30);
        Start.idleFor(31000);
        GameSDK.showInsert();
        // The second call comes at once, inside the window the first one opened, so only one view
        // appears.
        GameSDK.showInsert();
        assertEquals(1, shown(game, "插屏广告"));
        // 29 s after the shown ad is still inside the 30 s window, so this call is dropped; 2 s
        // more makes 31 s, and the next call shows.
        Start.idleFor(29000);
        GameSDK.showInsert();
        assertEquals(1, shown(game, "插屏广告"));
        Start.idleFor(2000);
        GameSDK.showInsert();
        assertEquals(2, shown(game, "插屏广告"));
    }

    @Test
    public void positiveIntervalShowsNothingAndNativeTakesTheOtherSign() throws Exception {
        Activity game = launchWith("time_full", 5, "time_native", -5);
        // time_full 5 must show nothing even after 6 s, past its 5 s; time_native -5 must also
        // show nothing.
        GameSDK.showFull();
        GameSDK.showNative();
        Start.idleFor(6000);
        assertEquals(0, shown(game, "全屏广告"));
        assertEquals(0, shown(game, "信息流广告"));

        // Rewriting time_native after launch takes effect on the next showNative, so it is
        // expected to be read at each call.
        Start.metaData().putInt("time_native", 5);
        GameSDK.showNative();
        Start.idleFor(200);
        assertEquals(1, shown(game, "信息流广告"));
        // After hideNative, a new call within time_native's 5 s shows nothing: a positive native
        // interval drops repeats inside its window.
        GameSDK.hideNative();
        GameSDK.showNative();
        Start.idleFor(200);
        assertEquals(0, shown(game, "信息流广告"));
    }

    @Test
    public void nativeWaitsForTheInsertFullAdToClose() throws Exception {
        Activity game = launchWith("time_native", 0, "time_insert_full", 0);
        GameSDK.showInsertFull();
        GameSDK.showNative();
        Start.idleFor(500);
        // While the insert-full ad is up, showNative shows nothing but preloads the feed once.
        // Tapping the ad closed lets the held native call show within 200 ms.
        assertEquals(0, shown(game, "信息流广告"));
        assertEquals(1, ShadowLog.getLogsForTag("Mobrain").stream().filter(log -> log.msg.equals("preLoadFeed")).count());
        Start.find(game, "插屏全屏广告").get(0).performClick();
        Start.idleFor(200);
        assertEquals(1, shown(game, "信息流广告"));
    }

    @Test
    public void adsWaitForTheGameActivityInit() throws Exception {
        Activity game = Start.launch();
        YSession.enabelAD = false; // as before GameSDK.init's posted gameMainInit has run
        YouySDK.showRewardAd();
        YouySDK.showNative();
        YouySDK.showInsert();
        YouySDK.showFull();
        YouySDK.showInsertFullAd();
        YouySDK.showInsertFullAd2();
        // Even after 1 s none of the six appears, so calls skipped while ads are off are not
        // queued.
        Start.idleFor(1000);
        for (String word : new String[]{"激励视频广告", "信息流广告", "插屏广告", "全屏广告", "插屏全屏广告", "插屏全屏广告2"}) {
            assertEquals(word, 0, shown(game, word));
        }
        // Building a new GameActivity calls GameSDK.init again. The next insert must land on that
        // activity and be the only one shown there.
        Activity next = Robolectric.buildActivity(GameActivity.class).setup().get();
        YouySDK.showInsert();
        assertEquals(1, shown(next, "插屏广告"));
    }
}
