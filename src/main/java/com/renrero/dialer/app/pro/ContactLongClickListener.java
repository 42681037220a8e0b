package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

final class ContactLongClickListener implements View.OnLongClickListener
{
	final DialerFragment dialer;

    ContactLongClickListener(DialerFragment diale)
    {
    	dialer = diale;
    }
	
	@Override
	public final boolean onLongClick(View v)
	{
		dialer.appList.setAdapter(dialer.recentAppsAdapter());
		try
		{
			dialer.contactList.setAdapter(dialer.recentContactsAdapter());
		}
		catch (Exception e)
		{
			Log.e("DB Error @ sql.getRecent()", e.toString());
		}
		// Always opens create-contact for the typed number, even when the input is empty.
		Intent intent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:" + dialer.inputText));
		// FORCE_CREATE skips the lookup and goes straight to a new contact form.
		intent.putExtra(ContactsContract.Intents.FORCE_CREATE, true);
		dialer.launchIntent(intent);
		dialer.searchActive = false;
		dialer.inputEnabled = true;
		dialer.inputView.setText("");
		dialer.inputText = "";
		return true;
	}
}
