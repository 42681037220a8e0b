package com.renrero.dialer.app.pro;

import android.view.View;

final class StarClickListener implements View.OnClickListener {
    final DialerFragment fragment;

    StarClickListener(DialerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // This only works when showingRecents is set. It makes the input view visible and does not
        // rebuild the lists.
        if (fragment.showingRecents) {
            fragment.dialedNumber += "*";
            fragment.dialedNumber = fragment.dialedNumber.trim();
            fragment.dialError.setVisibility(View.VISIBLE);
            fragment.dialError.setText(fragment.dialedNumber);
        }
    }
}
