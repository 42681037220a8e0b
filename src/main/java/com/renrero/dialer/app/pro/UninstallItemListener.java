/*
 * Long press on an app row: for a HashMap row holding an Intent under "intent", builds an
 * ACTION_UNINSTALL_PACKAGE request for that intent's package, passes it to dialer.a, then empties
 * the contact list and the typed number; the press is consumed either way.
 */
package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class UninstallItemListener implements AdapterView.OnItemLongClickListener
{
	final DialerFragment dialer;

    UninstallItemListener(DialerFragment dialer)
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
			Object o = h.get("intent");
			if (o instanceof Intent)
			{

				Intent i = (Intent) o;

				// Requires the stored intent to name a package, e.g. "com.example.notes" gives
				// package:com.example.notes.
				Uri packageURI = Uri.parse("package:" + i.getPackage().toString());

				Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI);
				dialer.a(uninstallIntent);// Uninstall the app when it
															// is long pressed.
				dialer.contactList.setAdapter(null);
				dialer.dialedNumber = "";
				dialer.dialError.setText("");
			}
		}
		return true;
	}
}
