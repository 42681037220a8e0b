/*
 * Binds app entries, each a Map with a "label" string and an "icon" Drawable, into grid cells. It
 * bolds the part of the label that matches the digits typed on the host fragment's keypad. getView
 * reuses cells through an AppGridHolder kept in the view tag. It reads the host's colorScheme,
 * dialedNumber and toKeypadDigits at bind time, so changes to them take effect on the next redraw.
 */
package com.renrero.dialer.app.pro;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import edu.ncsu.csc563.dial.R;

import java.util.List;
import java.util.Map;

public final class AppGridAdapter extends SimpleAdapter {
    /**
     * Source of the colour scheme, the typed digits and the letter-to-digit conversion, all read
     * on every bind.
     */
    final DialerFragment host;
    /**
     * The same list handed to SimpleAdapter; positions index into it directly.
     */
    private List items;
    private Context context;
    public AppGridAdapter(DialerFragment dialer, Context mContext, List mData, int gridItemLayout, String[] mFrom, int[] mTo) {
        super(mContext, mData, gridItemLayout, mFrom, mTo);
        host = dialer;
        this.items = mData;
        this.context = mContext;
    }

    /**
     * Chooses the light or dark item layout from host.colorScheme, but only when a view is first
     * inflated; recycled views keep the layout they were created with.
     */
    public final View getView(int position, View convertView, ViewGroup parent){
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        AppGridHolder holder;
        if (convertView == null) {
            if (host.colorScheme == 0)
                convertView = inflater.inflate(R.layout.appitem_grid, null);
            else
                convertView = inflater.inflate(R.layout.appitem_grid_dark, null);

            holder = new AppGridHolder(this);
            holder.label = ((TextView) convertView.findViewById(R.id.label));
            holder.icon= ((ImageView)convertView.findViewById(R.id.icon));

            convertView.setTag(holder);
        } else {
            holder = (AppGridHolder) convertView.getTag();
        }

        String appName = (String) ((Map) items.get(position)).get("label");


        SpannableStringBuilder sb = new SpannableStringBuilder(appName);
        try {
            // Matching is skipped when dialedNumber is exactly one space.
            if (!host.dialedNumber.equals(" ")) {
                // The match is found in the keypad-digit form of the name, but its offset is
                // applied to appName. For example, digits "62" found at 0 bold the first two
                // letters.
                int i = host.toKeypadDigits(appName).indexOf(host.dialedNumber, 0);
                int l = host.dialedNumber.length();
                int k = i + l;
                // k - i equals l, so this test passes for any non-empty dialedNumber.
                if (k-i>0) {
                    StyleSpan bi = new StyleSpan(Typeface.BOLD);
                    sb.setSpan(bi, i, k, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {Log.e("CoreError | CustomSimpleAdapter | Spannable Text","3"+ host.dialedNumber+"4");}

        // If matching or spanning threw, the exception was logged above and the label is set
        // without bold.
        holder.label.setText(sb);
        holder.icon.setImageDrawable( (Drawable) ((Map) items.get(position)).get("icon"));
        return convertView;
    }
}
