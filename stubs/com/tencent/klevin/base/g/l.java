// Stand-in for the Klevin ad SDK's byte-source factory (the ad SDK is not served).
package com.tencent.klevin.base.g;

import java.io.InputStream;

public class l {
    public static s a(InputStream in) {
        return new s(in);
    }
}
