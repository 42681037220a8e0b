package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class DialDigit4Listener implements View.OnClickListener
{
	final DialerFragment dialer;

    DialDigit4Listener(DialerFragment diale)
    {
    	dialer = diale;
    }
    
	@Override
	public final void onClick(View v)
	{
		if (dialer.inputEnabled)
		{
			// Same flow as every digit listener: append, trim, show, then refresh contacts and
			// apps search.
			dialer.inputText = dialer.inputText + "4";
			dialer.inputText = dialer.inputText.trim();
			dialer.inputView.setText(dialer.inputText);
			SimpleAdapter contactsAdapter = dialer.searchContactsAdapter();
			dialer.contactList.setAdapter(contactsAdapter);
			SimpleAdapter adapter = dialer.searchAppsAdapter();
			dialer.appList.setAdapter(adapter);
			dialer.searchActive = true;
		}
	}
}
