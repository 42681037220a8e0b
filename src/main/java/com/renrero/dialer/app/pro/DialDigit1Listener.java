/*
 * Appends "1" to the dialed number when pressed, only while showingRecents is set; other presses
 * are ignored.
 */
package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class DialDigit1Listener implements View.OnClickListener
{
	final DialerFragment dialer;

    DialDigit1Listener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
    
	@Override
	public final void onClick(View v)
	{
		if (dialer.showingRecents)
		{
			dialer.dialedNumber = dialer.dialedNumber + "1";
			dialer.dialedNumber = dialer.dialedNumber.trim();
			// Makes the number display visible before writing the new text into it.
			dialer.dialError.setVisibility(View.VISIBLE);
			dialer.dialError.setText(dialer.dialedNumber);
			SimpleAdapter contactsAdapter = dialer.getSearchContactsAdapter();
			dialer.contactList.setAdapter(contactsAdapter);
			SimpleAdapter adapter = dialer.getAllAppsAdapter();
			dialer.recentGrid.setAdapter(adapter);
			// Raising searchActive is what lets ClearInputListener's long press reset the input.
			dialer.searchActive = true;
		}
	}
}
