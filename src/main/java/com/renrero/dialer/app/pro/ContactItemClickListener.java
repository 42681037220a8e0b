/*
 * Handles taps on call-history rows. It reads the tapped HashMap row and builds either an email
 * chooser or a call intent for its numbertxt value, then passes that to the fragment and gives the
 * fragment's list a new adapter from buildAdapter.
 */
package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.HashMap;

final class ContactItemClickListener implements AdapterView.OnItemClickListener {

	final CallHistoryFragment fragment;
    ContactItemClickListener(CallHistoryFragment fragment){
        this.fragment = fragment;
    }

    @Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Object item = ((Adapter)parent.getAdapter()).getItem(position);
        // Rows that are not HashMaps are ignored. A row missing the numbertxt or id key throws
        // NullPointerException here.
        if(item instanceof HashMap) {
            HashMap row = (HashMap)item;
            String number = row.get("numbertxt").toString();
            row.get("id").toString();
            // Any value containing @ takes the mailto: branch. A value such as 5551234 contains no
            // @ and is dialed directly with ACTION_CALL.
            if(number.contains("@")) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:" + number));
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                fragment.a(Intent.createChooser(emailIntent, "Send email..."));
                fragment.listView.setAdapter(fragment.buildAdapter());
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                fragment.a(intent);
                fragment.listView.setAdapter(fragment.buildAdapter());
            }
        }
    }
}
