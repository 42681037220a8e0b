/*
 * Fills each row of the call history list from one map of that row's name, number, date text and
 * call type. It looks up the contact photo in two steps: the number gives a contact id through the
 * contacts provider, and the id gives a round bitmap through HistoryAdapter.roundContactPhoto.
 * Both steps are memoised by number in the fragment's contactCache and bitmapCache, so a number is
 * looked up once for as long as those caches live. Row views are recycled, and each keeps its
 * child views in a HistoryListHolder stored as its tag.
 */
package com.renrero.dialer.app.pro;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import java.util.List;
import java.util.Map;

import edu.ncsu.csc563.dial.R;

/**
 * Call history adapter of CallHistoryFragment, as HistoryAdapter is DialService's: the name, the
 * relative time, a round contact photo and an icon for the call type.
 */
public final class HistoryListAdapter extends SimpleAdapter {
    /**
     * The owning fragment supplies the context, both caches and the call-type and empty-contact
     * drawables.
     */
    final CallHistoryFragment fragment;
    /**
     * The same list handed to SimpleAdapter; getView reads its maps directly by position.
     */
    private List items;
    private Context context;
    private int layout;

    public HistoryListAdapter(CallHistoryFragment historyFragment, Context mContext, List mData, int rowLayout, String[] mFrom, int[] mTo) {
        super(mContext, mData, rowLayout, mFrom, mTo);
        fragment = historyFragment;
        this.items = mData;
        this.context = mContext;
        this.layout = rowLayout;
    }

    /**
     * Every branch below sets a value for each child view, so a recycled row never shows data from
     * the row it held before.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HistoryListHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout's own root layout parameters are not
            // applied here.
            convertView = LayoutInflater.from(context).inflate(layout, null);
            holder = new HistoryListHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.nametxt);
            holder.artistView = (TextView) convertView.findViewById(R.id.numbertxt);
            holder.albumArtView = (SmartImageView) convertView.findViewById(R.id.icon);
            holder.iconView = (ImageView) convertView.findViewById(R.id.type);
            convertView.setTag(holder);
        } else {
            holder = (HistoryListHolder) convertView.getTag();
        }
        // Runs on recycled rows too, so each row fades in again every time it is bound.
        convertView.startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.fade_in));

        Map item = (Map) items.get(position);
        String number = (String) item.get("numbertxt");
        holder.titleView.setText((String) item.get("nametxt"));
        // The second text view shows the "datetxt" entry, not the number.
        holder.artistView.setText((CharSequence) item.get("datetxt"));

        // The contact id of the number, cached by number; an unknown number gets id 0, which has
        // no photo.
        String cid;
        if (!fragment.contactCache.containsKey(number)) {
            // Matches Phone.NUMBER exactly as stored, so the same number saved with other
            // formatting finds no row and gets id 0.
            Cursor cursor = fragment.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.NUMBER + "=?", new String[] { number }, null);
            cid = cursor.moveToFirst()
                    ? cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.CONTACT_ID)) : null;
            // Closed before caching; only the id string outlives the cursor.
            cursor.close();
            fragment.contactCache.put(number, cid);
        } else {
            cid = (String) fragment.contactCache.get(number);
        }
        // For example, a cached "12" gives 12L, and a cached null gives 0L.
        long contactId = cid == null ? 0L : Long.parseLong(cid);

        // The photo cropped into a circle, cached by number; null is cached too.
        Bitmap b;
        if (!fragment.bitmapCache.containsKey(number)) {
            b = HistoryAdapter.roundContactPhoto(context.getContentResolver(), contactId);
            fragment.bitmapCache.put(number, b);
        } else {
            b = (Bitmap) fragment.bitmapCache.get(number);
        }
        if (b != null) {
            // Scaled on every bind; the cache holds the unscaled bitmap.
            holder.albumArtView.setImageBitmap(Bitmap.createScaledBitmap(b, 50, 50, true));
        } else {
            holder.albumArtView.setImageDrawable(fragment.emptyContactIcon);
        }

        // The "type" entry is stored as a string; a value that is not numeric makes parseInt
        // throw.
        switch (Integer.parseInt((String) item.get("type"))) {
            case CallLog.Calls.INCOMING_TYPE:
                holder.iconView.setImageDrawable(fragment.incomingIcon);
                break;
            case CallLog.Calls.OUTGOING_TYPE:
                holder.iconView.setImageDrawable(fragment.outgoingIcon);
                break;
            case CallLog.Calls.MISSED_TYPE:
                holder.iconView.setImageDrawable(fragment.missedIcon);
                break;
            default:
                // Any other call type clears the icon, so a recycled row does not keep the icon of
                // its previous row.
                holder.iconView.setImageDrawable(null);
                break;
        }
        return convertView;
    }
}
