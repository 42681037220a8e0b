/*
 * Shows the device call log as a list, with an ad view placed above it. a(Bundle) has to run first
 * because it sets context and loads the four row icons through d(). a(LayoutInflater, ViewGroup)
 * then reads the color scheme preference, inflates the light or dark layout, attaches the ad view
 * and fills the list from buildAdapter. buildAdapter queries CallLog.Calls and turns each usable
 * row into a map for HistoryListAdapter. l, m and n each also call the ad view, and m empties both
 * caches as well.
 */
package com.renrero.dialer.app.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;

import edu.ncsu.csc563.dial.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class CallHistoryFragment extends android.support.v4.a.e {
    Context context;
    int mode;
    ListView listView = null;
    private int pageSize = 4;
    /**
     * Both caches are emptied in m(); nothing else in this class fills or reads them.
     */
    HashMap contactCache = new HashMap();
    HashMap bitmapCache = new HashMap();
    /**
     * Boxed and null until a(LayoutInflater, ViewGroup) parses the preference, so comparing it
     * with 0 before then would throw on unboxing.
     */
    Integer colorScheme;

    Drawable emptyContactIcon;
    Drawable incomingIcon;
    Drawable outgoingIcon;
    Drawable missedIcon;

    private com.google.android.gms.ads.e adView;

    public final SimpleAdapter buildAdapter() {

        // Rows come newest first, and the LIMIT appended to the sort order asks the provider for
        // at most 50 calls. A null projection returns every column, so the six getColumnIndex
        // lookups below all find their column.
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                null,
                null,
                null,
                android.provider.CallLog.Calls.DATE + " DESC" + " LIMIT " + 50);

        int nameIndex = cursor.getColumnIndex(android.provider.CallLog.Calls.CACHED_NAME);
        int idIndex = cursor.getColumnIndex(android.provider.CallLog.Calls._ID);
        int numberIndex = cursor.getColumnIndex(android.provider.CallLog.Calls.NUMBER);
        int typeIndex = cursor.getColumnIndex(android.provider.CallLog.Calls.TYPE);
        int dateIndex = cursor.getColumnIndex(android.provider.CallLog.Calls.DATE);
        int durationIndex = cursor.getColumnIndex(android.provider.CallLog.Calls.DURATION);

        //nametxt is the name
        //numbertxt is the number
        //id is _ID
        //type is the call type
        //datetxt is the relative time of the call
        ArrayList items = new ArrayList();
        // The items list is handed to the adapter while still empty; because it is the same list
        // object, the maps added in the loop below are the rows it shows.
        SimpleAdapter adapter;
        // Scheme 0 uses the light row layout and any other value uses the dark one; both bind the
        // same four keys to the same view ids.
        if (colorScheme == 0) {
            adapter = new HistoryListAdapter(this,
                    context,
                    items,
                    R.layout.historyitem,
                    new String[]{"nametxt", "numbertxt", "id", "type"},
                    new int[]{R.id.nametxt, R.id.numbertxt, R.id.icon, R.id.type});
        } else {
            adapter = new HistoryListAdapter(this,
                    context,
                    items,
                    R.layout.historyitem_dark,
                    new String[]{"nametxt", "numbertxt", "id", "type"},
                    new int[]{R.id.nametxt, R.id.numbertxt, R.id.icon, R.id.type});
        }

        while (cursor.moveToNext()) {
            String name = cursor.getString(nameIndex);
            String number = cursor.getString(numberIndex);
            String date = cursor.getString(dateIndex);
            String id = cursor.getString(idIndex);
            String type = cursor.getString(typeIndex);
            Date dateValue = new Date(Long.valueOf(date));
            String dateString = String.valueOf(dateValue);

            // Calls with a null or empty number are dropped entirely, so the list can hold fewer
            // rows than the cursor returned.
            if (number != null  && number.length() > 0) {
                final HashMap map = new HashMap();
                // A null or empty cached name is shown as Unknown.
                if (name != null && name.length() > 0) {
                    map.put("nametxt", name);
                } else {
                    map.put("nametxt", "Unknown");
                }
                map.put("numbertxt", number);
                // A relative span from the stored millisecond timestamp, so a call made an hour
                // ago gives text such as "1 hour ago" in English.
                map.put("datetxt", DateUtils.getRelativeTimeSpanString(Long.valueOf(date)));
                map.put("id", id);
                map.put("type", type);
                items.add(map);
            }
        }
        // Closing here is possible because every value has already been copied into the maps, and
        // the adapter keeps only those maps.
        cursor.close();
        return adapter;
    }

    @Override
    public final View a(LayoutInflater inflater,
                        ViewGroup container) {
        // Open preferences
        final SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        // The preference is stored as a string; "0" or a missing value gives the light scheme, and
        // text that is not a whole number makes parseInt throw.
        colorScheme = Integer.parseInt(p.getString("scheme_pref", "0"));

        final ViewGroup layout;
        if (colorScheme == 0) {
            layout = (ViewGroup) inflater.inflate(R.layout.callhistory, container, false);
        } else {
            layout = (ViewGroup) inflater.inflate(R.layout.callhistory_dark, container, false);
        }
        // Advertisement
        adView = new com.google.android.gms.ads.e(context);
        adView.a(d_2.f);
        adView.a("ca-app-pub-0000000000000000/0000000000");
        // The ad view is created anew on each call and added into the adLayout container of the
        // layout just inflated.
        LinearLayout adLayout = (LinearLayout) layout.findViewById(R.id.adLayout);
        adLayout.addView(adView);

        // Load ad
        final b_2 adRequest = new c_2().a();
        adView.a(adRequest);

        // Set ListView to the History List
        listView = (ListView) layout.findViewById(R.id.callhistorylist);
        // buildAdapter reads colorScheme, so this call has to stay after the assignment at the top
        // of this method.
        listView.setAdapter(buildAdapter());
        // Row taps go to a ContactItemClickListener that holds this fragment.
        listView.setOnItemClickListener(new ContactItemClickListener(this));

        return layout;
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // context is read by buildAdapter and by the view-building method, so it must be set here
        // before either runs.
        context = c();
        mode = 0;

        emptyContactIcon = d().getDrawable(R.drawable.emptycontact);
        incomingIcon = d().getDrawable(R.drawable.incoming);
        outgoingIcon = d().getDrawable(R.drawable.outgoing);
        missedIcon = d().getDrawable(R.drawable.missed);
    }

    @Override
    public final void l() {
        super.l();
        // adView exists only once the view has been built, so l, m and n each check it for null
        // first.
        if (adView != null) {
            adView.c();
        }
    }

    @Override
    public final void m() {
        if (adView != null) {
            // The ad view is called before super.m(), and the two caches are cleared after it.
            adView.b();
        }
        super.m();

        if (contactCache != null) {
            contactCache.clear();
        }
        if (bitmapCache != null) {
            bitmapCache.clear();
        }
    }

    @Override
    public final void n() {
        if (adView != null) {
            adView.a();
        }
        super.n();
    }

}
