/*
 * Supplies two pages: a DialerFragment at index 0 and a DialpadFragment at every other index.
 * Titles come from Mainscreen.tabTitles at the index modulo its length, in upper case; for
 * example, index 3 with two titles uses the second.
 */
package com.renrero.dialer.app.pro;

final class MainPagerAdapter extends android.support.v4.a.x {

	final Mainscreen mainscreen;
	public MainPagerAdapter(Mainscreen mainscreen, android.support.v4.a.p manager) {
		super(manager);
		this.mainscreen = mainscreen;
	}

	@Override
	public final CharSequence b(int i) {
        return Mainscreen.tabTitles[i % Mainscreen.tabTitles.length].toUpperCase();
    }

    @Override
    public final android.support.v4.a.e a(int i) {
    	android.support.v4.a.e fragment;
    	if (i == 0) {
    		fragment = new DialerFragment();
    	} else {
    		fragment = new DialpadFragment();
    	}
        return  fragment;
    }

    @Override
    public final int c() {
        return 2;
    }
}
