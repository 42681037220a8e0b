/*
 * Holds the label and icon views of one grid cell, kept as the cell's view tag by
 * ServiceAppGridAdapter.
 */
package com.renrero.dialer.app.pro;

import android.widget.ImageView;
import android.widget.TextView;

final class AppViewHolder {

    final ServiceAppGridAdapter adapter;
    TextView label;
    ImageView icon;

    AppViewHolder(ServiceAppGridAdapter adapter) {
        this.adapter = adapter;
    }
}
