// Stand-in for the ad SDK's ad listener (obfuscated name a_2).
package com.google.android.gms.ads;

public abstract class a_2 {
    /** Called when the ad is closed. */
    public void a() {
    }
}
