// Stand-in for the ad SDK's ad request builder (obfuscated name c_2).
package com.google.android.gms.ads;

public final class c_2 {
    /** Builds the request. */
    public b_2 a() {
        return new b_2();
    }
}
