package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class DialDigit2Listener implements View.OnClickListener
{
	final DialerFragment dialer;

    DialDigit2Listener(DialerFragment diale)
    {
    	dialer = diale;
    }
	
	@Override
	public final void onClick(View v)
	{
		// Keys are ignored while input is disabled.
		if (dialer.inputEnabled)
		{
			dialer.inputText = dialer.inputText + "2";
			// The trim keeps leading or trailing spaces out of the text shown and searched.
			dialer.inputText = dialer.inputText.trim();
			dialer.inputView.setText(dialer.inputText);
			// Both lists are rebuilt on every key press from the new input text.
			SimpleAdapter contactsAdapter = dialer.searchContactsAdapter();
			dialer.contactList.setAdapter(contactsAdapter);
			SimpleAdapter adapter = dialer.searchAppsAdapter();
			dialer.appList.setAdapter(adapter);
			dialer.searchActive = true;
		}
	}
}
