// Stand-in for the Klevin ad SDK's image-loader handler type (the ad SDK is not served): a handler
// says whether it can answer a request and answers it with a source of bytes.
package com.tencent.klevin.base.h;

import com.tencent.klevin.base.g.s;

import java.io.IOException;

public abstract class z {
    public abstract boolean a(x request);

    public abstract a_2 a(x request, int networkPolicy) throws IOException;

    // An answer: the bytes and where they were loaded from.
    public static class a_2 {
        public final s source;
        public final u.d loadedFrom;

        public a_2(s source, u.d loadedFrom) {
            this.source = source;
            this.loadedFrom = loadedFrom;
        }
    }
}
