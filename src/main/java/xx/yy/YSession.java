package xx.yy;

import android.app.Activity;
import android.content.Context;

/**
 * State shared by the SDK classes.
 */
public class YSession {
    /** The application context, stored by the splash activity's attachBaseContext. */
    public static Context context;
    /** The game's main activity, stored by YouySDK.init. Every ad is shown on it. */
    public static Activity gameMainActivity;
    public static boolean isInGame;
    /** Most ad calls are skipped until InitManager.gameMainInit sets this. */
    public static boolean enabelAD;
}
