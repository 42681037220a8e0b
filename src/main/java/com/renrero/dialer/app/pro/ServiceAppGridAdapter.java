/*
 * Renders grid cells for DialService, each with a label and an icon taken from the maps in the
 * list. getView reuses inflated cells through an AppViewHolder stored as the view tag, and bolds
 * the part of the label that matches service.spacer.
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

public final class ServiceAppGridAdapter extends SimpleAdapter {

    private Context context;
    private List items;
    final DialService service;

    /**
     * The list must hold maps with a label String and an icon Drawable. The from and to arrays go
     * to SimpleAdapter, but getView binds those two keys itself.
     */
    public ServiceAppGridAdapter(DialService service, Context context, List list, String from[], int to[]) {
        super(context, list, R.layout.appitem_grid, from, to);
        this.service = service;
        items = list;
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppViewHolder holder;
        // A new cell is inflated only when no recycled view is offered. A recycled view must carry
        // an AppViewHolder tag, which every cell made here has.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.appitem_grid, null);
            holder = new AppViewHolder(this);
            holder.label = (TextView) convertView.findViewById(R.id.label);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else {
            holder = (AppViewHolder) convertView.getTag();
        }
        String label = (String)((Map)items.get(position)).get("label");
        SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(label);
        try {
	        if (!service.spacer.equals(" ")) {
	        	// bold the part of the label that matches the typed query
	        	int indexToHighlight = DialService.toKeypadDigits(label).indexOf(service.spacer, 0);
	            int textLen = service.spacer.length();
	            int indexEnd = indexToHighlight + textLen;
	
	            // The difference always equals the spacer length, so only an empty spacer skips
	            // the span.
	            if ((indexEnd - indexToHighlight) > 0) {
	            	StyleSpan bss = new StyleSpan(Typeface.BOLD);
	                spannablestringbuilder.setSpan(bss,indexToHighlight,indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            }
	        }
        } 
        catch(Exception ex) {
            Log.e("CoreError | CustomSimpleAdapter | Spannable Text","3" + service.spacer + "4");
        }
        holder.label.setText(spannablestringbuilder);
        holder.icon.setImageDrawable((Drawable)((Map)items.get(position)).get("icon"));
        return convertView;
    }
}
