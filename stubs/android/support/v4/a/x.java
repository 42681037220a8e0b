// Stand-in for the support library's FragmentPagerAdapter (obfuscated name x): the pages of a
// ViewPager as fragments, each kept once made and shown or hidden through the FragmentManager.
package android.support.v4.a;

import android.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class x {
    private final p fragments;
    private final SparseArray<e> pages = new SparseArray<e>();

    public x(p fragments) {
        this.fragments = fragments;
    }

    /** The fragment of page i. */
    public abstract e a(int i);

    /** The title of page i. */
    public CharSequence b(int i) {
        return null;
    }

    /** The number of pages. */
    public abstract int c();

    /** Shows page position in the container, making its fragment the first time, and hides the others. */
    public final void showPage(ViewGroup container, int position) {
        FragmentTransaction transaction = fragments.manager.beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            if (pages.keyAt(i) != position) {
                // Hidden, where the support library's FragmentPagerAdapter detaches, so hidden
                // pages keep their views.
                transaction.hide(pages.valueAt(i));
            }
        }
        e page = pages.get(position);
        if (page == null) {
            page = a(position);
            pages.put(position, page);
            transaction.add(container.getId(), page);
        } else {
            transaction.show(page);
        }
        transaction.commitNowAllowingStateLoss();
    }
}
