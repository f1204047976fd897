/*
 * Lifecycle hooks that only write an error-level line under the tag youysdk and keep no state.
 */
package xx.yy.core;

import android.util.Log;

public class SDKManager {
    private static final SDKManager instance = new SDKManager();

    public static SDKManager getInstance() {
        return instance;
    }

    public void onResume() {
        Log.e("youysdk", "SDKManager：onResume");
    }

    public void onDestory() {
        Log.e("youysdk", "SDKManager：onDestory");
    }
}
