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
        // follow the new input. searchActive marks that the lists changed.
        fragment.dialedNumber += "0";
        fragment.dialedNumber = fragment.dialedNumber.trim();
        fragment.dialError.setText(fragment.dialedNumber);

        final SimpleAdapter adapter = fragment.getSearchContactsAdapter();
        fragment.contactList.setAdapter(adapter);

        final SimpleAdapter adapter2 = fragment.getAllAppsAdapter();
        fragment.recentGrid.setAdapter(adapter2);
        fragment.searchActive = true;
    }
}
