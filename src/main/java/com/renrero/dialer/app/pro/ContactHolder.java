/*
 * Holds one contact row's name, number and photo views for reuse by ContactAdapter.getView.
 */
package com.renrero.dialer.app.pro;

import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

final class ContactHolder {
    TextView nameView;
    TextView numberView;
    SmartImageView photo;
    final ContactAdapter adapter;
    ContactHolder(ContactAdapter owner) {
        adapter = owner;
    }
}
