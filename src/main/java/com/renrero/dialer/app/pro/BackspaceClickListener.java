package com.renrero.dialer.app.pro;

import android.view.View;

/**
 * Deletes the last typed digit and searches again; with input disabled it empties the list.
 */
final class BackspaceClickListener implements View.OnClickListener {
	final DialpadFragment dialpad;

	BackspaceClickListener(DialpadFragment dialpadFragment) {
		this.dialpad = dialpadFragment;
	}

	@Override
	public final void onClick(View view) {
		if (dialpad.inputEnabled) {
			if (dialpad.dialedDigits.length() > 0) {
				// With text present, the last char is dropped and trim then removes any space left
				// at either end. With nothing typed, the text stays as it is and the search still
				// runs.
				dialpad.dialedDigits = dialpad.dialedDigits.substring(0, dialpad.dialedDigits.length() - 1).trim();
			}
			dialpad.errorText.setText(dialpad.dialedDigits);
			dialpad.mediaList.setAdapter(dialpad.createSearchAdapter());
			dialpad.hasResults = true;
		} else {
			dialpad.mediaList.setAdapter(null);
		}
	}
}
