/*
 * Holds one song row's title, artist and art views for reuse by MusicAdapter.getView.
 */
package com.renrero.dialer.app.pro;

import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

final class MusicHolder {
    TextView nameView;
    TextView numberView;
    SmartImageView photo;
    final MusicAdapter adapter;
    MusicHolder(MusicAdapter owner) {
        adapter = owner;
    }
}
