package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

/**
 * Appends "7" and runs a new search on each tap while input is enabled.
 */
final class Key7ClickListener implements View.OnClickListener {
	final DialpadFragment dialpad;

	Key7ClickListener(DialpadFragment dialpadFragment) {
		this.dialpad = dialpadFragment;
	}

	@Override
	public final void onClick(View view) {
		if (dialpad.inputEnabled) {
			dialpad.dialedDigits = dialpad.dialedDigits + "7";
			// trim removes the leading space from the initial " " value, so the first press gives
			// "7" and not " 7".
			dialpad.dialedDigits = dialpad.dialedDigits.trim();
			dialpad.errorText.setText(dialpad.dialedDigits);

			// Populate List //
			final SimpleAdapter adapter = dialpad.createSearchAdapter();
			// A new adapter is built on each tap, so the list is searched again with the whole
			// typed text.
			dialpad.mediaList.setAdapter(adapter);
			// Marks a search as showing, so a long press on backspace can reset the pad.
			dialpad.hasResults = true;
		}
	}

}
