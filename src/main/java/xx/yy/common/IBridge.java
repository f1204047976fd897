/*
 * Takes an activity result; LifecycleTest shows GameSDK.onActivityResult handing one to
 * YouySDK.sBridge.
 */
package xx.yy.common;

import android.content.Intent;

public interface IBridge {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
