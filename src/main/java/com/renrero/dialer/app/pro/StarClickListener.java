package com.renrero.dialer.app.pro;

import android.view.View;

final class StarClickListener implements View.OnClickListener {
    final DialerFragment fragment;

    StarClickListener(DialerFragment paramContactFragment) {
        this.fragment = paramContactFragment;
    }

    @Override
    public final void onClick(View view) {
        // This only works when symbols are enabled. It makes the input view visible and does not
        // rebuild the lists.
        if (fragment.symbolsEnabled) {
            fragment.input += "*";
            fragment.input = fragment.input.trim();
            fragment.inputView.setVisibility(View.VISIBLE);
            fragment.inputView.setText(fragment.input);
        }
    }
}
