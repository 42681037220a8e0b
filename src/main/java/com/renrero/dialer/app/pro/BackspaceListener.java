package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class BackspaceListener implements View.OnClickListener
{
	final DialerFragment dialer;

    BackspaceListener(DialerFragment diale)
    {
    	dialer = diale;
    }
    
	@Override
	public final void onClick(View v)
	{
		if (dialer.inputEnabled)
		{
			if (dialer.inputText.length() > 0)
			{
				// Removes one character then trims, so a space exposed by the removal is dropped
				// too.
				dialer.inputText = dialer.inputText.subSequence(0, dialer.inputText.length() - 1).toString();
				dialer.inputText = dialer.inputText.trim();
			}
			dialer.inputView.setText(dialer.inputText);
			SimpleAdapter contactsAdapter = dialer.searchContactsAdapter();
			dialer.contactList.setAdapter(contactsAdapter);
			SimpleAdapter adapter = dialer.searchAppsAdapter();
			dialer.appList.setAdapter(adapter);
			dialer.searchActive = true;
		}
		else
		{
			// When input is disabled the key just empties both lists.
			dialer.contactList.setAdapter(null);
			dialer.appList.setAdapter(null);
		}
	}
}
