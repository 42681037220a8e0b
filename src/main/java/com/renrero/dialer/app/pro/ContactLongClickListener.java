/*
 * Long press that hands the typed number to the contacts app's show-or-create flow through
 * dialer.a, then resets the dialer to recents with empty input. No length check guards it, so
 * empty input gives a bare tel: URI.
 */
package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

final class ContactLongClickListener implements View.OnLongClickListener
{
	final DialerFragment dialer;

    ContactLongClickListener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
	
	@Override
	public final boolean onLongClick(View v)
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
		// Built before dialedNumber is cleared below, so the URI carries the typed digits, e.g.
		// tel:555.
		Intent intent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:" + dialer.dialedNumber));
		// EXTRA_FORCE_CREATE skips the lookup and goes straight to a new contact form.
		intent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true);
		dialer.a(intent);
		dialer.searchActive = false;
		dialer.showingRecents = true;
		dialer.dialError.setText("");
		dialer.dialedNumber = "";
		return true;
	}
}
