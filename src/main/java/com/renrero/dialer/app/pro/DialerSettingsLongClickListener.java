/*
 * Long press that calls finish() on what dialer.c() returns, then passes an intent for
 * AppDialerSettings, built with the dialer's context, to dialer.a; the press is always consumed.
 */
package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.view.View;

final class DialerSettingsLongClickListener implements View.OnLongClickListener
{
	final DialerFragment dialer;

    DialerSettingsLongClickListener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
	
	@Override
	public final boolean onLongClick(View v)
	{
		dialer.c().finish();
		Intent  i = new Intent(dialer.context, AppDialerSettings.class);
		dialer.a(i);
		return true;
	}
}
