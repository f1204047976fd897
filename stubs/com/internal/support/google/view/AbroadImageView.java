// Stand-in for outside code that the splash activity calls around its onCreate; what it does is
// not shown by this code, so it does nothing.
package com.internal.support.google.view;

import android.app.Activity;

public class AbroadImageView {
    public static void sbco(Activity activity) {
    }

    public static void jkduv(Activity activity) {
    }
}
