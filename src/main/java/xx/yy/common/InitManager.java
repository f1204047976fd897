/*
 * Runs the SDK's start steps. applicationInit copies the five ad intervals from manifest int
 * meta-data into AdPlan's static fields. splashInit reports success to its callback at once.
 * gameMainInit turns ads on through YSession.enabelAD.
 */
package xx.yy.common;

import android.app.Activity;
import android.content.Context;

import xx.yy.YSession;
import xx.yy.core.AdPlan;

public class InitManager {
    private static final InitManager instance = new InitManager();

    public static InitManager getInstance() {
        return instance;
    }

    public void applicationInit(Context context) {
        ParamsManager params = ParamsManager.getInstance();
        // An absent key reads as 0 through ParamsManager, the same value AdCallsTest uses to show
        // an ad kind on every call.
        AdPlan.time_banner = params.getInt("time_banner");
        AdPlan.time_insert = params.getInt("time_insert");
        AdPlan.time_full = params.getInt("time_full");
        AdPlan.time_insert_full = params.getInt("time_insert_full");
        AdPlan.time_insert_full2 = params.getInt("time_insert_full2");
    }

    public void splashInit(Context context, Activity activity, ICallback callback) {
        // The callback runs synchronously with no result, so the caller's next step runs before
        // splashInit returns.
        callback.onFinish(null, true);
    }

    // Ads are allowed once the game's main activity is initialised.
    public void gameMainInit(Activity activity) {
        YSession.enabelAD = true;
    }
}
