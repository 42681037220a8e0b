// Stand-in for the ad SDK's ad request (obfuscated name b_2).
package com.google.android.gms.ads;

public final class b_2 {
}
