/*
 * Places a call with the typed number. Both branches restore the recent adapters, build an
 * ACTION_CALL intent with a tel: URI, pass it to dialer.a and reset the dial state; they differ
 * only in that a number containing '#' is percent-encoded first.
 */
package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

final class CallButtonListener implements View.OnClickListener
{
	final DialerFragment dialer;

    CallButtonListener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
    
	@Override
	public final void onClick(View v)
	{
		// Empty input does nothing: no intent is built and no state is reset.
		if (dialer.dialedNumber.length() > 0)
		{
			if (!dialer.dialedNumber.contains("#"))
			{
				dialer.recentGrid.setAdapter(dialer.getRecentAppsAdapter());
				// A failure loading recent contacts is logged and the call still goes ahead.
				try
				{
					dialer.contactList.setAdapter(dialer.getRecentContactsAdapter());
				}
				catch (Exception e)
				{
					Log.e("DB Error @ sql.getRecent()", e.toString());
				}
				Intent intent = new Intent(Intent.ACTION_CALL);

				String phoneNumber = "tel:" + dialer.dialedNumber.trim();
				intent.setData(Uri.parse(phoneNumber));
				dialer.a(intent);
				dialer.searchActive = false;
				dialer.showingRecents = true;
				dialer.dialError.setText("");
				// The URI was built from the number above, so clearing it here leaves the intent
				// already passed on unchanged.
				dialer.dialedNumber = "";
			}
			else
			{
				dialer.recentGrid.setAdapter(dialer.getRecentAppsAdapter());
				try
				{
					dialer.contactList.setAdapter(dialer.getRecentContactsAdapter());
				}
				catch (Exception e)
				{
					Log.e("DB Error @ sql.getRecent()", e.toString());
				}
				String endP = Uri.encode("#");
				// Every # is sent as %23; for "*100#" the URI is tel:*100%23.
				dialer.dialedNumber = dialer.dialedNumber.replace("#", endP);
				dialer.dialedNumber = dialer.dialedNumber.trim();
				String phoneNumberString = dialer.dialedNumber;
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumberString));
				dialer.a(intent);
				dialer.searchActive = false;
				dialer.showingRecents = true;
				dialer.dialError.setText("");
				dialer.dialedNumber = "";
			}
		}
	}
}
