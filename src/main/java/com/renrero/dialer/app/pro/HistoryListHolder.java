/*
 * Plain holder pairing a HistoryListAdapter with four row view references, an ImageView, two
 * TextViews and a SmartImageView; it has no behavior of its own.
 */
package com.renrero.dialer.app.pro;

import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

final class HistoryListHolder
{
	final HistoryListAdapter adapter;

    ImageView iconView;
    TextView titleView;
    TextView artistView;
    SmartImageView albumArtView;
    HistoryListHolder(HistoryListAdapter adapter)
    {
    	this.adapter = adapter;
    }
}
