// Stand-in for the ad SDK's banner view (obfuscated name e): an empty view that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class e extends View {
    public e(Context context) {
        super(context);
    }

    /** No ad, so no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /** Sets the ad size. */
    public void a(d_2 size) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
    }

    /** Asks for an ad; none comes. */
    public void a(b_2 request) {
    }

    /** Resume. */
    public void c() {
    }

    /** Pause. */
    public void b() {
    }

    /** Destroy. */
    public void a() {
    }
}
