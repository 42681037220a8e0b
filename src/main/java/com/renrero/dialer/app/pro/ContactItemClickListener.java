package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * Opens an email chooser when the tapped entry's number contains "@", and places a call otherwise.
 */
final class ContactItemClickListener implements AdapterView.OnItemClickListener {

	final CallHistoryFragment fragment;
    ContactItemClickListener(CallHistoryFragment fragment1){
        fragment = fragment1;
    }

    @Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Object obj = ((Adapter)adapterview.getAdapter()).getItem(i);
        if(obj instanceof HashMap) {
            HashMap MyArr = (HashMap)obj;
            // The item map must contain "numbertxt" and "id", or toString throws a
            // NullPointerException.
            String s = MyArr.get("numbertxt").toString();
            MyArr.get("id").toString();
            if(s.contains("@")) {
                Intent intent1 = new Intent(Intent.ACTION_SENDTO);
                intent1.setData(Uri.parse("mailto:" + s));
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                fragment.a(Intent.createChooser(intent1, "Send email..."));
                // After leaving for the other app, the list gets a rebuilt adapter so it shows
                // fresh history.
                fragment.listView.setAdapter(fragment.buildAdapter());
            } else {
                // ACTION_CALL dials straight away without asking the user and needs the CALL_PHONE
                // permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + s));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                fragment.a(intent);
                fragment.listView.setAdapter(fragment.buildAdapter());
            }
        }
    }
}
