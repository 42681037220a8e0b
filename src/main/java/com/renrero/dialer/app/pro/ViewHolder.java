/*
 * Keeps a contact row's name, number and photo views in its tag so ContactsAdapter rebinds without
 * lookups.
 */
package com.renrero.dialer.app.pro;

import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

final class ViewHolder {
    TextView nameView;
    TextView numberView;
    SmartImageView photoView;
    final ContactsAdapter adapter;

    ViewHolder(ContactsAdapter adapter) {
        this.adapter = adapter;
    }
}
