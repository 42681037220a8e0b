package com.renrero.dialer.app.pro;

import android.view.View;

/**
 * Adds "*" while input is enabled; unlike the digit keys, it does not search again.
 */
final class DialpadStarClickListener implements View.OnClickListener {
	final DialpadFragment dialpad;

	DialpadStarClickListener(DialpadFragment dialpadFragment) {
		this.dialpad = dialpadFragment;
	}

	@Override
	public final void onClick(View view) {
		if (dialpad.inputEnabled) {
			// As with the digit keys, trim drops the leading space of the initial " " value.
			dialpad.dialedDigits += "*";
			dialpad.dialedDigits = dialpad.dialedDigits.trim();
			// Unlike the digit keys, this also makes the text view visible.
			dialpad.errorText.setVisibility(View.VISIBLE);
			dialpad.errorText.setText(dialpad.dialedDigits);
		}
	}
}
