/*
 * Saves and reads strings in one private preferences file, reached through YSession.context, which
 * must be set first; apply writes in the background.
 */
package xx.yy.common.helper;

import android.content.Context;
import android.content.SharedPreferences;

import xx.yy.YSession;

public class SPHelper {
    private static SharedPreferences preferences() {
        return YSession.context.getSharedPreferences("youysdk", Context.MODE_PRIVATE);
    }

    // "" when nothing is saved under the key.
    public static String loadCustom(String key) {
        return preferences().getString(key, "");
    }

    public static void saveCustom(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
