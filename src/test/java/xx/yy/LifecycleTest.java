/*
 * Checks the SDK's lifecycle and helper passthroughs after a launch. showAuth puts a dialog over
 * the game that its button closes. Analytics calls reach the MobclickAgent log in call order. An
 * activity result reaches whatever YouySDK.sBridge holds. A repeated applicationAttachBase logs no
 * more than once.
 */
package xx.yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    private static List<String> logs(String tag) {
        // Keeps only the messages, in the order they were logged under that tag.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void showAuthShowsTheNoticeOverTheGameUntilConfirmed() throws Exception {
        Start.launch();
        GameSDK.showAuth();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("实名认证", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets queued main-looper work run before checking that the dialog has closed.
        Start.idleFor(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void analyticsEventsAndSessionsReachUmeng() throws Exception {
        Activity game = Start.launch();
        GameSDK.onRegister();
        GameSDK.onPurchase();
        GameSDK.onPause();
        GameSDK.onDestroy();
        String activity = game.getClass().getName();
        // The list starts with the game's onResume from the launch and ends with onKillProcess for
        // the package after GameSDK.onDestroy. Any log at all needs UMConfigure's log switch on by
        // then.
        assertEquals(List.of("onResume " + activity, "onEvent register", "onEvent purchase", "onPause " + activity,
                "onKillProcess " + game.getPackageName()), logs("MobclickAgent"));
    }

    @Test
    public void activityResultReachesTheReplacedBridge() {
        Intent[] received = new Intent[1];
        // The lambda keeps the intent only for request code 7 with RESULT_OK, so assertSame proves
        // that both codes and the same Intent object arrived.
        YouySDK.sBridge = (requestCode, resultCode, data) -> received[0] = requestCode == 7 && resultCode == Activity.RESULT_OK ? data : null;
        Intent data = new Intent();
        GameSDK.onActivityResult(7, Activity.RESULT_OK, data);
        assertSame(data, received[0]);
    }

    @Test
    public void applicationAttachBaseRunsOnce() {
        GameSDK.applicationAttachBase(RuntimeEnvironment.getApplication());
        GameSDK.applicationAttachBase(RuntimeEnvironment.getApplication());
        // The count may be zero or one over the app's start and both calls, so a repeated call
        // must not log the line again.
        assertTrue(logs("youysdk").stream().filter("哈哈：applicationAttachBase"::equals).count() <= 1);
    }
}
