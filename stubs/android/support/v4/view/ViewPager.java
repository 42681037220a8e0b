// Stand-in for the support library's ViewPager: shows the fragment of its current page in itself
// and keeps the others hidden. As a view pager does, it makes no page before its first layout.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.a.x;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private x adapter;
    private int current;
    private boolean laidOut;
    private Runnable pageListener;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(x adapter) {
        this.adapter = adapter;
    }

    /** Switches to the given page. */
    public void a(int page) {
        current = page;
        if (laidOut) {
            // Only this page is made; the support library's ViewPager also makes its neighbours.
            adapter.showPage(this, page);
        }
        if (pageListener != null) {
            pageListener.run();
        }
    }

    /** The current page. */
    public int c() {
        return current;
    }

    public x getAdapter() {
        return adapter;
    }

    /** Runs the listener after each page switch. */
    public void setPageListener(Runnable listener) {
        pageListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!laidOut && adapter != null) {
            laidOut = true;
            adapter.showPage(this, current);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
