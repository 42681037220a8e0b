package com.renrero.dialer.app.pro;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one grid cell's views so that recycled views skip findViewById.
 */
final class AppViewHolder {

    final AppGridAdapter2 adapter;
    TextView label;
    ImageView icon;

    AppViewHolder(AppGridAdapter2 adapter) {
        this.adapter = adapter;
    }
}
