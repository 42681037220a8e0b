package com.renrero.dialer.app.pro;

import android.view.View;

/**
 * A long press on 0 adds "+" and runs a new search, as a digit key does.
 */
final class DialpadPlusLongClickListener implements View.OnLongClickListener {
	final DialpadFragment dialpad;

	DialpadPlusLongClickListener(DialpadFragment dialpadFragment) {
		this.dialpad = dialpadFragment;
	}

	@Override
	public final boolean onLongClick(View view) {
		// There is no inputEnabled check here, so '+' is added even while taps on the keys are
		// ignored.
		dialpad.dialedDigits += "+";
		dialpad.dialedDigits = dialpad.dialedDigits.trim();
		dialpad.errorText.setText(dialpad.dialedDigits);
		dialpad.mediaList.setAdapter(dialpad.createSearchAdapter());
		dialpad.hasResults = true;
		// Consumed, so the short click on 0 does not also append "0".
		return true;
	}
}
