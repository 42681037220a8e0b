package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class DigitZeroClickListener implements View.OnClickListener {
    final DialerFragment fragment;

    DigitZeroClickListener(DialerFragment dialerFragment) {
        this.fragment = dialerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Appends the digit, updates the display and rebuilds both filtered lists so the matches
        // follow the new input. needsRefresh marks that the lists changed.
        fragment.input += "0";
        fragment.input = fragment.input.trim();
        fragment.inputView.setText(fragment.input);

        final SimpleAdapter adapter = fragment.buildContactsAdapter();
        fragment.contactsList.setAdapter(adapter);

        final SimpleAdapter adapter2 = fragment.buildHistoryAdapter();
        fragment.historyList.setAdapter(adapter2);
        fragment.needsRefresh = true;
    }
}
