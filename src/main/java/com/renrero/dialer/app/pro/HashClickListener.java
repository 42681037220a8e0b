package com.renrero.dialer.app.pro;

import android.view.View;

final class HashClickListener implements View.OnClickListener {
    final DialerFragment fragment;

    HashClickListener(DialerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The key does nothing unless showingRecents is set. Unlike the digit keys, it does not
        // refilter the lists.
        if (fragment.showingRecents) {
            fragment.dialedNumber += "#";
            fragment.dialedNumber = fragment.dialedNumber.trim();
            fragment.dialError.setVisibility(View.VISIBLE);
            fragment.dialError.setText(fragment.dialedNumber);
        }
    }
}
