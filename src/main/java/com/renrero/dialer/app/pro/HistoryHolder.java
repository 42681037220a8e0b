/*
 * Holds one call-history row's name, date, photo and call-type views so HistoryAdapter.getView can
 * rebind recycled rows.
 */
package com.renrero.dialer.app.pro;

import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

final class HistoryHolder {
    TextView nameView;
    TextView numberView;
    SmartImageView photo;
    ImageView typeIcon;
    final HistoryAdapter adapter;
    HistoryHolder(HistoryAdapter owner) {
        adapter = owner;
    }
}
