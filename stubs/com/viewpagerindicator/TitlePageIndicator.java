// Stand-in for the page indicator library's TitlePageIndicator: one title per page of the pager,
// in the text colour given to c(int), the current one underlined; a tap on a title opens its page.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.a.x;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitlePageIndicator extends LinearLayout {
    private int textColor;
    private i style;
    private ViewPager pager;

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the indicator style. */
    public void a(i style) {
        this.style = style;
    }

    /** Sets the titles' text colour. */
    public void c(int color) {
        // Titles already shown keep their colour, unlike the library's indicator, which redraws
        // with the new one.
        textColor = color;
    }

    /** Shows the titles of the pager's pages. */
    public void a(final ViewPager pager) {
        this.pager = pager;
        x adapter = pager.getAdapter();
        removeAllViews();
        for (int page = 0; page < adapter.c(); page++) {
            final int target = page;
            TextView title = new TextView(getContext());
            title.setText(adapter.b(page));
            title.setTextColor(textColor);
            title.setTextSize(16);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            title.setOnClickListener(v -> pager.a(target));
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.setPageListener(this::markCurrent);
        markCurrent();
    }

    private void markCurrent() {
        for (int page = 0; page < getChildCount(); page++) {
            TextView title = (TextView) getChildAt(page);
            int flags = title.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG;
            if (style == i.Underline && page == pager.c()) {
                flags |= Paint.UNDERLINE_TEXT_FLAG;
            }
            title.setPaintFlags(flags);
        }
    }
}
