/*
 * Screen width and height in pixels, from the context's current display metrics.
 */
package xx.yy.common.helper;

import android.content.Context;

public class DeviceHelper {
    public static int deviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int deviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
