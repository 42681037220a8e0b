/*
 * Supplies one page. Its content is a new CallHistoryFragment and its title is History.tabTitles[i
 * % length] in upper case. The modulo wraps an index past the array end, and an empty array makes
 * it throw ArithmeticException.
 */
package com.renrero.dialer.app.pro;

final class HistoryPagerAdapter extends android.support.v4.a.x {

    final History history;

    public HistoryPagerAdapter(History history1, android.support.v4.a.p manager) {
        super(manager);
        this.history = history1;
    }

    @Override
    public final CharSequence b(int i) {
        return History.tabTitles[i % History.tabTitles.length].toUpperCase();
    }

    @Override
    public final android.support.v4.a.e a(int i) {
        CallHistoryFragment contactfragment = new CallHistoryFragment();
        return  contactfragment;
    }

    @Override
    public final int c() {
        return 1;
    }
}
