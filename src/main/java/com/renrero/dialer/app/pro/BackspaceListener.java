/*
 * Backspace handler: while showingRecents is set it removes the last character of dialedNumber,
 * shows the result and puts the search adapters on both lists; otherwise it empties both lists.
 */
package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class BackspaceListener implements View.OnClickListener
{
	final DialerFragment dialer;

    BackspaceListener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
    
	@Override
	public final void onClick(View v)
	{
		if (dialer.showingRecents)
		{
			// Empty input stays empty; trim then drops a space left exposed at the end, so "12 3"
			// becomes "12 " and then "12".
			if (dialer.dialedNumber.length() > 0)
			{
				dialer.dialedNumber = dialer.dialedNumber.subSequence(0, dialer.dialedNumber.length() - 1).toString();
				dialer.dialedNumber = dialer.dialedNumber.trim();
			}
			dialer.dialError.setText(dialer.dialedNumber);
			SimpleAdapter contactsAdapter = dialer.getSearchContactsAdapter();
			dialer.contactList.setAdapter(contactsAdapter);
			SimpleAdapter adapter = dialer.getAllAppsAdapter();
			dialer.recentGrid.setAdapter(adapter);
			dialer.searchActive = true;
		}
		else
		{
			dialer.contactList.setAdapter(null);
			dialer.recentGrid.setAdapter(null);
		}
	}
}
