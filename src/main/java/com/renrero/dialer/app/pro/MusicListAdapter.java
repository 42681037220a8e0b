package com.renrero.dialer.app.pro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import edu.ncsu.csc563.dial.R;

import java.util.List;
import java.util.Map;

/**
 * Song list adapter of the music pad. SimpleAdapter binds the title and the artist through the
 * pad's SearchHighlightViewBinder; this adds the album art, cached by path in the pad's serviceMap.
 */
public final class MusicListAdapter extends SimpleAdapter {
    final DialpadFragment dialpad;
    private List items;

    public MusicListAdapter(DialpadFragment dialpadFragment, Context mContext, List mData, int layout, String[] mFrom, int[] mTo) {
        super(mContext, mData, layout, mFrom, mTo);
        dialpad = dialpadFragment;
        this.items = mData;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // super binds the title and artist; the icon is set afterwards, so the album art always
        // wins.
        View view = super.getView(position, convertView, parent);
        // The fade-in runs on every bind, recycled rows included.
        view.startAnimation(AnimationUtils.loadAnimation(dialpad.context, R.anim.fade_in));

        // items is the same list that was given to super, so position picks the row that super
        // just bound.
        String imgPath = (String) ((Map) items.get(position)).get("albumart");
        Drawable d;
        // A null result is cached as well, so a missing image file is read only once.
        if (!dialpad.serviceMap.containsKey(imgPath)) {
            d = Drawable.createFromPath(imgPath);
            dialpad.serviceMap.put(imgPath, d);
        } else {
            d = (Drawable) dialpad.serviceMap.get(imgPath);
        }
        ((ImageView) view.findViewById(R.id.icon)).setImageDrawable(d != null ? d : dialpad.emptyArt);
        return view;
    }
}
