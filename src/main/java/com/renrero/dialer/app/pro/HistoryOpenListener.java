/*
 * Click handler that builds an intent for the History class with the dialer's context and passes
 * it to dialer.a, touching no dialer fields itself.
 */
package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.view.View;

final class HistoryOpenListener implements View.OnClickListener
{
	final DialerFragment dialer;

    HistoryOpenListener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
    
	@Override
	public final void onClick(View v)
	{
		Intent i = new Intent(dialer.context, History.class);
		dialer.a(i);
	}
}
