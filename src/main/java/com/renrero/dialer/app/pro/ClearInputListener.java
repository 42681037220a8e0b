/*
 * Long press that calls resetDialer only while a search is active; the press is consumed either
 * way.
 */
package com.renrero.dialer.app.pro;

import android.view.View;

final class ClearInputListener implements View.OnLongClickListener
{
	final DialerFragment dialer;

    ClearInputListener(DialerFragment dialer)
    {
    	this.dialer = dialer; 
    }
    
	@Override
	public final boolean onLongClick(View v)
	{
		if (dialer.searchActive)
		{
			dialer.resetDialer();
		}
		return true;
	}
}
