// Stand-in for the Klevin ad SDK's image loader (the ad SDK is not served): where an image came from.
package com.tencent.klevin.base.h;

public class u {
    public enum d {
        DISK
    }
}
