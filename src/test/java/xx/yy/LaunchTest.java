/*
 * Checks whole launches through Start. The first launch asks for the two manifest permissions,
 * opens GameActivity, records it in YSession and finishes the splash, with no splash ad. A second
 * launch shows the splash ad. A bigun.sactivity naming no class leaves the splash open with the
 * 8001 toast.
 */
package xx.yy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.zenbevio.kq.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchOpensTheGameAndShowsTheSplashAdFromTheSecondLaunchOn() throws Exception {
        Activity game = Start.launch();
        assertFalse(Start.splashAdShown);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(Start.splash).getLastRequestedPermission().requestedPermissions);
        assertTrue(game instanceof GameActivity);
        assertSame(game, YSession.gameMainActivity);
        assertTrue(Start.splash.isFinishing());

        // Both launches run in one test, so whatever the first one records is still there when the
        // second shows the splash ad.
        assertTrue(Start.launch() instanceof GameActivity);
        assertTrue(Start.splashAdShown);
    }

    @Test
    public void unknownGameActivityShowsTheErrorToast() throws Exception {
        Start.metaData().putString("bigun.sactivity", "com.zenbevio.kq.NoSuchActivity");
        // launch returns null when the splash starts no activity that has a component.
        assertNull(Start.launch());
        assertEquals("错误8001！", ShadowToast.getTextOfLatestToast());
        assertFalse(Start.splash.isFinishing());
    }
}
