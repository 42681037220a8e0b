/*
 * Appends "5" to the dialed number when pressed, only while showingRecents is set; other presses
 * do nothing.
 */
package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class DialDigit5Listener implements View.OnClickListener
{
	final DialerFragment dialer;

    DialDigit5Listener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
    
	@Override
	public final void onClick(View v)
	{
		if (dialer.showingRecents)
		{
			dialer.dialedNumber = dialer.dialedNumber + "5";
			dialer.dialedNumber = dialer.dialedNumber.trim();
			dialer.dialError.setText(dialer.dialedNumber);
			// Both lists get the search adapters on every accepted press, and searchActive lets a
			// long press on the input clear it.
			SimpleAdapter contactsAdapter = dialer.getSearchContactsAdapter();
			dialer.contactList.setAdapter(contactsAdapter);
			SimpleAdapter adapter = dialer.getAllAppsAdapter();
			dialer.recentGrid.setAdapter(adapter);
			dialer.searchActive = true;
		}
	}
}
