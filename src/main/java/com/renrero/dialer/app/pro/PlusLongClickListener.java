/*
 * A long press appends "+" to the dialed input, shows it, and rebuilds both filtered lists from
 * the new input.
 */
package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class PlusLongClickListener implements View.OnLongClickListener {
    final DialerFragment fragment;

    PlusLongClickListener(DialerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.dialedNumber += "+";
        fragment.dialedNumber = fragment.dialedNumber.trim();
        fragment.dialError.setText(fragment.dialedNumber);

        final SimpleAdapter adapter = fragment.getSearchContactsAdapter();
        fragment.contactList.setAdapter(adapter);

        final SimpleAdapter adapter2 = fragment.getAllAppsAdapter();
        fragment.recentGrid.setAdapter(adapter2);
        fragment.searchActive = true;
        // Returning true marks the long press as handled, so the view's ordinary click does not
        // also fire.
        return true;
    }
}
