/*
 * Tap handler for the app grid. For a HashMap row holding an Intent under "intent", it calls
 * incrementAppCount with the row's "label", saves the refreshed list under "recentapps", passes
 * the intent to dialer.a, resets the dialer to recents with empty input and finally calls
 * moveTaskToBack(true) on dialer.c().
 */
package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

final class RecentAppItemListener implements AdapterView.OnItemClickListener
{
	final DialerFragment dialer;

    RecentAppItemListener(DialerFragment dialer)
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
			Object o = h.get("intent");
			if (o instanceof Intent)
			{
				RecentsDatabase sqlDB = new RecentsDatabase(dialer, dialer.context);
				sqlDB.incrementAppCount(h.get("label").toString());
				// Read after incrementAppCount, so the saved list comes from the database as that
				// call left it.
				ArrayList recentApps = sqlDB.getRecentApps();
				DialerFragment.saveList(dialer.context, "recentapps", recentApps);
				Intent i = (Intent) o;
				// The flag is added to the Intent object kept in the row, not a copy, so it stays
				// set for later taps.
				i.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
				dialer.a(i);
				dialer.searchActive = false;
				dialer.showingRecents = true;
				dialer.dialError.setText("");
				dialer.dialedNumber = "";
				try
				{
					dialer.contactList.setAdapter(dialer.getRecentContactsAdapter());
				}
				catch (Exception e)
				{
					Log.e("DB Error @ sql.getRecent()", e.toString());
				}
				dialer.recentGrid.setAdapter(dialer.getRecentAppsAdapter());
				dialer.c().moveTaskToBack(true);
			}
		}
	}
}
