package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class DialDigit1Listener implements View.OnClickListener
{
	final DialerFragment dialer;

    DialDigit1Listener(DialerFragment diale)
    {
    	dialer = diale;
    }
    
	@Override
	public final void onClick(View v)
	{
		if (dialer.inputEnabled)
		{
			dialer.inputText = dialer.inputText + "1";
			dialer.inputText = dialer.inputText.trim();
			// Only the 1 key also makes the input field visible.
			dialer.inputView.setVisibility(View.VISIBLE);
			dialer.inputView.setText(dialer.inputText);
			SimpleAdapter contactsAdapter = dialer.searchContactsAdapter();
			dialer.contactList.setAdapter(contactsAdapter);
			SimpleAdapter adapter = dialer.searchAppsAdapter();
			dialer.appList.setAdapter(adapter);
			dialer.searchActive = true;
		}
	}
}
