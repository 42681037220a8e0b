package com.renrero.dialer.app.pro;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

/**
 * Binds a song's title and artist with the part that matches the pad's typed digits in bold. The
 * row's image is left to MusicListAdapter, which shows the album art rather than the bound path.
 */
final class SearchHighlightViewBinder implements SimpleAdapter.ViewBinder {
    final DialpadFragment dialpad;

    SearchHighlightViewBinder(DialpadFragment dialpadFragment) {
        dialpad = dialpadFragment;
    }

    @Override
    public final boolean setViewValue(View view, Object data, String text) {
        if (view instanceof TextView) {
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            // The match is searched in the keypad-digit form of the text, while the span indexes
            // the text itself.
            int start = DialpadFragment.toKeypadDigits(text).indexOf(dialpad.dialedDigits, 0);
            int end = start + dialpad.dialedDigits.length();
            // With no match, start is -1 and the text stays plain. The end check keeps the span
            // inside the text.
            if (start >= 0 && end <= text.length()) {
                sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((TextView) view).setText(sb);
        }
        // Returning true for every view stops SimpleAdapter's own binding, so image views are left
        // untouched.
        return true;
    }
}
