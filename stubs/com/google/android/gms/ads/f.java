// Stand-in for the ad SDK's interstitial ad (obfuscated name f): it never loads, so it never shows.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
    public f(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
    }

    /** Asks for an ad; none comes. */
    public void a(b_2 request) {
    }

    /** Sets the listener told when the ad closes. */
    public void a(a_2 listener) {
    }

    /** Whether an ad has loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void b() {
    }
}
