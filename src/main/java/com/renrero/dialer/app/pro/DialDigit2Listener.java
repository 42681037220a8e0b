/*
 * Appends "2" to the dialed number when pressed, only while showingRecents is set; other presses
 * do nothing.
 */
package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class DialDigit2Listener implements View.OnClickListener
{
	final DialerFragment dialer;

    DialDigit2Listener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
	
	@Override
	public final void onClick(View v)
	{
		if (dialer.showingRecents)
		{
			dialer.dialedNumber = dialer.dialedNumber + "2";
			// The string now ends in a digit, so trim can only strip leading whitespace, e.g. "12"
			// becomes "122".
			dialer.dialedNumber = dialer.dialedNumber.trim();
			dialer.dialError.setText(dialer.dialedNumber);
			SimpleAdapter contactsAdapter = dialer.getSearchContactsAdapter();
			dialer.contactList.setAdapter(contactsAdapter);
			SimpleAdapter adapter = dialer.getAllAppsAdapter();
			dialer.recentGrid.setAdapter(adapter);
			dialer.searchActive = true;
		}
	}
}
