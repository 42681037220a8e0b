// Stand-in for the support library's FragmentActivity (obfuscated name j), handing on to the
// framework's android.app.Activity and its FragmentManager.
package android.support.v4.a;

import android.app.Activity;

public class j extends Activity {

    /** The fragment manager of this activity. */
    public final p d() {
        // A new wrapper on each call; the support library returns the same manager each time.
        return new p(getFragmentManager());
    }
}
