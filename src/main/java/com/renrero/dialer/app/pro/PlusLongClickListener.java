package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class PlusLongClickListener implements View.OnLongClickListener {
    final DialerFragment fragment;

    PlusLongClickListener(DialerFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A long press on the key adds "+" and then refreshes the display and both lists in the
        // same way as a digit key.
        fragment.input += "+";
        fragment.input = fragment.input.trim();
        fragment.inputView.setText(fragment.input);

        final SimpleAdapter adapter = fragment.buildContactsAdapter();
        fragment.contactsList.setAdapter(adapter);

        final SimpleAdapter adapter2 = fragment.buildHistoryAdapter();
        fragment.historyList.setAdapter(adapter2);
        fragment.needsRefresh = true;
        return true;
    }
}
