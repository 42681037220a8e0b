package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The message button of a ContactsAdapter row: messages the row's number, or opens a mail chooser
 * when the number is an address with "@".
 */
final class MessageClickListener implements View.OnClickListener {
    final ContactsAdapter adapter;
    final String number;

    MessageClickListener(ContactsAdapter contactsAdapter, String number1) {
        adapter = contactsAdapter;
        number = number1;
    }

    /**
     * Shared with HighlightMessageClickListener, and number must not be null. For example, "a@b"
     * gives mailto:a@b, and "555" gives smsto:555.
     */
    static void message(DialerFragment fragment, String number) {
        if (number.contains("@")) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + number));
            // Only mail goes through a chooser; the SMS intent is started directly.
            fragment.a(Intent.createChooser(intent, "Send email..."));
        } else {
            fragment.a(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
        }
    }

    @Override
    public final void onClick(View view) {
        message(adapter.fragment, number);
    }
}
