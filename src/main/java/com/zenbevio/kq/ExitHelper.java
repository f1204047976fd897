/*
 * Provides a static init hook that takes a Context; its body is empty, so calling it does nothing.
 */
package com.zenbevio.kq;

import android.content.Context;

public class ExitHelper {
    public static void init(Context context) {
    }
}
