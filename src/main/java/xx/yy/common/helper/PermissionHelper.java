/*
 * Collects the manifest's requested permissions that are not yet granted and asks for all of them
 * in one request under a fixed code. requestPermission keeps the caller's callback in a static
 * field. The activity must forward its result to onRequestPermissionsResult, which takes the
 * callback back, clears the field and runs it with the grant results.
 */
package xx.yy.common.helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the manifest's permissions that are not granted yet.
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 1024;
    private static Callback callback;

    public interface Callback {
        void onFinish(Object o);
    }

    // The callback runs at once when nothing is missing, else when the answer comes back, granted
    // or not.
    public static void requestPermission(Activity activity, Callback cb) {
        List<String> missing = new ArrayList<>();
        try {
            // If the package lookup throws, missing stays empty and the callback runs at once with
            // null.
            String[] requested = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                for (String permission : requested) {
                    if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (missing.isEmpty()) {
            cb.onFinish(null);
        } else {
            callback = cb;
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE && callback != null) {
            Callback cb = callback;
            // The field is cleared before the call, so a repeated or late result with this code
            // does nothing.
            callback = null;
            cb.onFinish(grantResults);
        }
    }
}
