package xx.yy.common;

import android.content.pm.PackageManager;
import android.os.Bundle;

import xx.yy.YSession;

/**
 * The app's meta-data from the manifest.
 */
public class CHParams {
    // The string meta-data of that name; null when absent.
    public static String getMetaData(String name) {
        Bundle metaData = metaData();
        return metaData == null ? null : metaData.getString(name);
    }

    static Bundle metaData() {
        try {
            return YSession.context.getPackageManager().getApplicationInfo(YSession.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
