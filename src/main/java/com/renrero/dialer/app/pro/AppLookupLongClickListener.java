package com.renrero.dialer.app.pro;

import android.view.View;

/**
 * A long press on backspace resets the pad to the played songs when a search is showing; it
 * always consumes the event.
 */
final class AppLookupLongClickListener implements View.OnLongClickListener {
	final DialpadFragment dialpad;

	AppLookupLongClickListener(DialpadFragment dialpadFragment) {
		this.dialpad = dialpadFragment;
	}

	@Override
	public final boolean onLongClick(View view) {
		if (dialpad.hasResults) {
			dialpad.resetDialer();
		}
		// Returning true consumes the long press, so no short click follows and no digit is
		// deleted.
		return true;
	}
}
