/*
 * Tap handler for a contact row. The row's "numbertxt" value is counted through
 * incrementContactCount, the refreshed list is saved under "recentcontacts" and the dialer is
 * reset to recents with empty input. The value is then dialed with ACTION_CALL or, if it contains
 * '@', offered as an ACTION_SENDTO mailto: intent through a chooser.
 */
package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

final class RecentContactItemListener implements AdapterView.OnItemClickListener
{
	final DialerFragment dialer;

    RecentContactItemListener(DialerFragment dialer)
    {
    	this.dialer = dialer;
    }
	
	@Override
	public final void onItemClick(AdapterView<?> a, View v, int pos, long id)
	{
		Object droidObj = a.getAdapter().getItem(pos);
		if (droidObj instanceof HashMap)
		{
			HashMap h = (HashMap) droidObj;
			// Rows must carry both "numbertxt" and "id" values.
			String number = h.get("numbertxt").toString();
			String rowId = h.get("id").toString();
			RecentsDatabase sqlDB = new RecentsDatabase(dialer, dialer.context);
			// Counting and saving run before the branch, so calls and emails both update the saved
			// list.
			sqlDB.incrementContactCount(number);
			ArrayList recentContacts = sqlDB.getRecentContactNumbers();
			DialerFragment.saveList(dialer.context, "recentcontacts", recentContacts);
			if (!number.contains("@"))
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
				dialer.searchActive = false;
				dialer.showingRecents = true;
				dialer.dialError.setText("");
				dialer.dialedNumber = "";
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));

				intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
				dialer.a(intent);
			}
			else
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
				dialer.searchActive = false;
				dialer.showingRecents = true;
				dialer.dialError.setText("");
				dialer.dialedNumber = "";
				Intent intent = new Intent(Intent.ACTION_SENDTO);
				intent.setData(Uri.parse("mailto:" + number));
				intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
				// The FLAG_ACTIVITY_TASK_ON_HOME flag stays on the inner intent; dialer.a receives
				// the chooser wrapper.
				dialer.a(Intent.createChooser(intent, "Send email..."));
			}
		}
	}
}
