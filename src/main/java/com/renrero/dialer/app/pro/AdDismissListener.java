/*
 * Subclass of a_2 whose a() callback only forwards to the dialer's showInterstitialIfReady.
 */
package com.renrero.dialer.app.pro;

import com.google.android.gms.ads.a_2;

final class AdDismissListener extends a_2
{
	final DialerFragment dialer;

    AdDismissListener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
	
	@Override
	public final void a()
	{
		dialer.showInterstitialIfReady();
	}
}
