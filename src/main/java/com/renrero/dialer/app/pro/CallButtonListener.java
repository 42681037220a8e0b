package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

final class CallButtonListener implements View.OnClickListener
{
	final DialerFragment dialer;

    CallButtonListener(DialerFragment diale)
    {
    	dialer = diale;
    }
    
	@Override
	public final void onClick(View v)
	{
		// Empty input does nothing, so no call is placed for "tel:".
		if (dialer.inputText.length() > 0)
		{
			// A raw # would be read as a URI fragment and dropped from the number, so that case is
			// encoded separately.
			if (!dialer.inputText.contains("#"))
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
				Intent intent = new Intent(Intent.ACTION_CALL);

				String phoneNumber = "tel:" + dialer.inputText.trim();
				intent.setData(Uri.parse(phoneNumber));
				dialer.launchIntent(intent);
				dialer.searchActive = false;
				dialer.inputEnabled = true;
				dialer.inputView.setText("");
				dialer.inputText = "";
			}
			else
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
				String endP = Uri.encode("#");
				// Drops the last character, assumed to be the #, then re-adds it as %23; for
				// "*100#" the URI is tel:*100%23.
				dialer.inputText = dialer.inputText.substring(0, dialer.inputText.length() - 1);
				dialer.inputText = dialer.inputText.trim();
				String phoneNumberString = dialer.inputText + endP;
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumberString));
				dialer.launchIntent(intent);
				dialer.searchActive = false;
				dialer.inputEnabled = true;
				dialer.inputView.setText("");
				dialer.inputText = "";
			}
		}
	}
}
