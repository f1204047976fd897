// Stand-in for the Klevin ad SDK's image request (the ad SDK is not served): the image's Uri.
package com.tencent.klevin.base.h;

import android.net.Uri;

public class x {
    public final Uri d;

    public x(Uri d) {
        this.d = d;
    }
}
