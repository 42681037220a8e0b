package com.renrero.dialer.app.pro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.util.HashMap;

/**
 * Plays the tapped song from its path and counts the play, so it heads the played list; then the
 * pad resets.
 */
final class MusicItemClickListener implements AdapterView.OnItemClickListener {
	final DialpadFragment dialpad;

	MusicItemClickListener(DialpadFragment dialpadFragment) {
		dialpad = dialpadFragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> a, View v, int pos, long id) {
		Object droidObj = a.getAdapter().getItem(pos);
		// Only HashMap rows are handled; for any other item the tap does nothing.
		if (droidObj instanceof HashMap) {
			HashMap h = (HashMap) droidObj;
			// Each row needs "id" and "path" entries; a missing one throws when toString is called
			// on null.
			new MusicDatabase(dialpad, dialpad.context).incrementLaunchCount(h.get("id").toString());
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(new File(h.get("path").toString())), "audio/*");
			dialpad.a(intent);
			dialpad.resetDialer();
		}
	}
}
