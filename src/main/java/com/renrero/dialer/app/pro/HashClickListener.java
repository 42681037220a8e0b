package com.renrero.dialer.app.pro;

import android.view.View;

final class HashClickListener implements View.OnClickListener {
    final DialerFragment fragment;

    HashClickListener(DialerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The key does nothing unless symbols are enabled. Unlike the digit keys, it does not
        // refilter the lists.
        if (fragment.symbolsEnabled) {
            fragment.input += "#";
            fragment.input = fragment.input.trim();
            fragment.inputView.setVisibility(View.VISIBLE);
            fragment.inputView.setText(fragment.input);
        }
    }
}
