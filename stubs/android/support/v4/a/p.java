// Stand-in for the support library's FragmentManager (obfuscated name p), handing on to the
// framework's android.app.FragmentManager.
package android.support.v4.a;

import android.app.FragmentManager;

public class p {
    final FragmentManager manager;

    p(FragmentManager manager) {
        this.manager = manager;
    }
}
