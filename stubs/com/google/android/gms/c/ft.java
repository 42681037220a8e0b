// Stand-in for the SDK interface (obfuscated name ft) that fz and ge implement: one mixing step.
package com.google.android.gms.c;

interface ft {
    void a(byte[] first, byte[] second);
}
