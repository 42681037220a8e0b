/*
 * Long press on a contact row: for a HashMap row it resets the dialer to recents with empty input,
 * then opens the contact whose id the row carries through an ACTION_VIEW intent; other rows are
 * ignored but the press is still consumed.
 */
package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class ContactItemLongClickListener implements AdapterView.OnItemLongClickListener
{
	final DialerFragment dialer;

    ContactItemLongClickListener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
	
	@Override
	public final boolean onItemLongClick(AdapterView<?> a, View v, int pos, long id)
	{
		Object droidObj = a.getAdapter().getItem(pos);
		if (droidObj instanceof HashMap)
		{
			HashMap h = (HashMap) droidObj;
			String rowId = h.get("id").toString();
			dialer.recentGrid.setAdapter(dialer.getRecentAppsAdapter());
			try
			{
				dialer.contactList.setAdapter(dialer.getRecentContactsAdapter());
			}
			catch (Exception e)
			{
				Log.e("DB Error @ sql.getRecent()", e.toString());
			}
			dialer.searchActive = false;
			dialer.showingRecents = true;
			dialer.dialError.setText("");
			dialer.dialedNumber = "";

			Intent view = new Intent(Intent.ACTION_VIEW);
			// The id becomes the last path segment of the contacts URI, so id 42 gives the
			// contacts content URI ending in /42.
			view.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(rowId)));
			// Starts through context rather than a(Intent), unlike the other listeners.
			dialer.context.startActivity(view);
		}
		return true;
	}
}
