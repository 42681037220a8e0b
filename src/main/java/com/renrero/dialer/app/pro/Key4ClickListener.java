package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

/**
 * Appends "4" and runs a new search on each tap while input is enabled.
 */
final class Key4ClickListener implements View.OnClickListener {
	final DialpadFragment dialpad;

	Key4ClickListener(DialpadFragment dialpadFragment) {
		this.dialpad = dialpadFragment;
	}

	@Override
	public final void onClick(View view) {
		if (dialpad.inputEnabled) {
			dialpad.dialedDigits = dialpad.dialedDigits + "4";
			// trim removes the leading space from the initial " " value, so the first press gives
			// "4" and not " 4".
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
