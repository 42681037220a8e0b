/*
 * Binds song entries into rows with title, artist and cover art. Each entry is a Map with
 * "nametxt" as the title, "numbertxt" as the artist and "albumart" as an image path. The title and
 * the artist are each searched in keypad-digit form for service.spacer, and the match is drawn
 * bold. Album art is loaded from its file path once and kept in service.albumArtMap. Rows reuse
 * MusicHolder instances from the view tag and fade in on each bind.
 */
package com.renrero.dialer.app.pro;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import edu.ncsu.csc563.dial.R;

import java.util.List;
import java.util.Map;

public final class MusicAdapter extends SimpleAdapter {
    /**
     * Supplies the context, spacer, toKeypadDigits, albumArtMap and the fallback art.
     */
    final DialService service;
    private List items;
    private Context context;
    public MusicAdapter(DialService mService, Context mContext, List mData, String[] mFrom, int[] mTo) {
        super(mContext, mData, R.layout.musicitem, mFrom, mTo);
        service = mService;
        this.items = mData;
        this.context = mContext;
    }

    public final View getView(int position, View convertView, ViewGroup parent){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        MusicHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.musicitem, null);

            holder = new MusicHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.nametxt);
            holder.numberView = (TextView) convertView.findViewById(R.id.numbertxt);
            holder.photo = (SmartImageView)convertView.findViewById(R.id.icon);

            convertView.setTag(holder);
        } else {
            holder = (MusicHolder) convertView.getTag();
        }

        Animation anim = AnimationUtils.loadAnimation(service.context,
                R.anim.fade_in);
        convertView.startAnimation(anim);

        String songName = (String) ((Map) items.get(position)).get("nametxt");
        String artist = (String) ((Map) items.get(position)).get("numbertxt");
        String imgPath = (String) ((Map) items.get(position)).get("albumart");

        Long musicId = 100L;

        SpannableStringBuilder s1 = new SpannableStringBuilder(songName);
        SpannableStringBuilder s2 = new SpannableStringBuilder(artist);
        // indexOf runs on the digit form but its result is applied to the original text. The
        // positions line up only when toKeypadDigits yields one character per input character.
        int start1 = service.toKeypadDigits(songName).indexOf(service.spacer, 0);
        // The span length is the length of spacer; when there is no match, start1 is -1.
        int end1 = service.spacer.toString().length();
        int finalPosition1 = start1 + end1;

        int start2 = service.toKeypadDigits(artist).indexOf(service.spacer, 0);
        int end2 = service.spacer.toString().length();
        int finalPosition2 = start2 + end2;
        // A match may run to the end of the text.
        if (start1 >= 0 && finalPosition1 <= songName.toString().length()) {
            StyleSpan bi = new StyleSpan(Typeface.BOLD);
            s1.setSpan(bi, start1, finalPosition1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (start2 >= 0 && finalPosition2 <= artist.toString().length()) {
            StyleSpan bi = new StyleSpan(Typeface.BOLD);
            s2.setSpan(bi, start2, finalPosition2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.nameView.setText(s1);
        holder.numberView.setText(s2);

        Drawable d;
        // Keyed by path. A file that cannot be decoded gives null, which is cached too and shown
        // as the empty-music icon.
        if (!service.albumArtMap.containsKey(imgPath)) {
            d = Drawable.createFromPath(imgPath);
            service.albumArtMap.put(imgPath, d);
        }
        else
            d = (Drawable) service.albumArtMap.get(imgPath);

        if ( d != null) {
            holder.photo.setImageDrawable(d);
        } else {
            holder.photo.setImageDrawable(service.emptyMusicIcon);
        }

        return convertView;
    }
}
