/*
 * Holds one contact row's name, number and photo views in its tag, so HighlightContactsAdapter can
 * rebind without searching again.
 */
package com.renrero.dialer.app.pro;

import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

final class HighlightViewHolder {
    TextView nameView;
    TextView numberView;
    SmartImageView photoView;
    final HighlightContactsAdapter adapter;

    HighlightViewHolder(HighlightContactsAdapter adapter) {
        this.adapter = adapter;
    }
}
