package com.renrero.dialer.app.pro;

import com.google.android.gms.ads.a_2;

/**
 * Forwards the ad-closed callback to the music pad.
 */
final class AdEventHandler extends a_2 {
	final DialpadFragment dialpad;

	AdEventHandler(DialpadFragment dialpadFragment) {
		dialpad = dialpadFragment;
	}

	/**
	 * Called through the base class; each call only hands on to the pad's showInterstitial.
	 */
	@Override
	public final void a() {
		dialpad.showInterstitial();
	}
}
