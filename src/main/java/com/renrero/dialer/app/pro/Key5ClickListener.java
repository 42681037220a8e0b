/*
 * Handles the 5 key: while input is enabled it appends "5" to the fragment's dialed digits, shows
 * them, and replaces the list with a fresh search over the new string.
 */
package com.renrero.dialer.app.pro;

import android.view.View;
import android.widget.SimpleAdapter;

final class Key5ClickListener implements View.OnClickListener {
	final DialpadFragment dialpad;

	Key5ClickListener(DialpadFragment dialpadFragment) {
		this.dialpad = dialpadFragment;
	}

	@Override
	public final void onClick(View view) {
		if (dialpad.inputEnabled) {
			dialpad.dialedDigits = dialpad.dialedDigits + "5";
			// Trimming drops the single-space seed left by resetDialer, so the first press gives
			// "5", not " 5".
			dialpad.dialedDigits = dialpad.dialedDigits.trim();
			dialpad.errorText.setText(dialpad.dialedDigits);

			// Populate List //
			final SimpleAdapter adapter = dialpad.createSearchAdapter();
			dialpad.mediaList.setAdapter(adapter);
			dialpad.hasResults = true;
		}
	}

}
