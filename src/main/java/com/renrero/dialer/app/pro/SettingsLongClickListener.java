package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.view.View;

/**
 * A long press on 1 finishes the host activity and opens the settings.
 */
final class SettingsLongClickListener implements View.OnLongClickListener {
	final DialpadFragment dialpad;

	SettingsLongClickListener(DialpadFragment dialpadFragment) {
		this.dialpad = dialpadFragment;
	}

	@Override
	public final boolean onLongClick(View view) {
		dialpad.c().finish();
		dialpad.a(new Intent(dialpad.context, AppDialerSettings.class));
		// Returning true consumes the long press, so no "1" is appended.
		return true;
	}
}
