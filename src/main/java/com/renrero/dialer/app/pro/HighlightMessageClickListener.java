/*
 * Keeps the row's adapter and number so that a tap passes both to MessageClickListener.message,
 * which sends mail for a number containing "@" and SMS otherwise.
 */
package com.renrero.dialer.app.pro;

import android.view.View;

/**
 * The message button of a HighlightContactsAdapter row, as MessageClickListener.
 */
final class HighlightMessageClickListener implements View.OnClickListener {
    final HighlightContactsAdapter adapter;
    final String number;

    HighlightMessageClickListener(HighlightContactsAdapter contactsAdapter, String number1) {
        adapter = contactsAdapter;
        number = number1;
    }

    @Override
    public final void onClick(View view) {
        MessageClickListener.message(adapter.fragment, number);
    }
}
