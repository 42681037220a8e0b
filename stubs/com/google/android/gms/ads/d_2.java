// Stand-in for the ad SDK's ad size (obfuscated name d_2); f is the banner size.
package com.google.android.gms.ads;

public final class d_2 {
    public static final d_2 f = new d_2();
}
