// Stand-in for the Klevin ad SDK's source of bytes (the ad SDK is not served): a readable stream.
package com.tencent.klevin.base.g;

import java.io.FilterInputStream;
import java.io.InputStream;

public class s extends FilterInputStream {
    s(InputStream in) {
        super(in);
    }
}
