/*
 * Caches one grid cell's label and icon views so AppGridAdapter.getView can rebind it.
 */
package com.renrero.dialer.app.pro;

import android.widget.ImageView;
import android.widget.TextView;

final class AppGridHolder {
    TextView label;
    ImageView icon;
    final AppGridAdapter adapter;
    AppGridHolder(AppGridAdapter owner) {
        adapter = owner;
    }
}
