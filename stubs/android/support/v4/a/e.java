// Stand-in for the support library's Fragment (obfuscated name e), handing on to the framework's
// android.app.Fragment: each framework callback calls the member that the app's fragments override.
package android.support.v4.a;

import android.animation.Animator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class e extends Fragment {

    /** onCreate */
    public void a(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The fragment's transition animation; none by default. */
    public Animation a(int transit, boolean enter, int nextAnim) {
        return null;
    }

    /** onResume */
    public void l() {
    }

    /** onPause */
    public void m() {
    }

    /** onDestroy */
    public void n() {
    }

    /** The activity the fragment is attached to. */
    public final Activity c() {
        return getActivity();
    }

    public final Resources d() {
        return getResources();
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public final Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // The Animation is dropped and null returned, so no transition plays; the support
        // library's Fragment runs the one returned.
        a(transit, enter, nextAnim);
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        l();
    }

    @Override
    public final void onPause() {
        super.onPause();
        m();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        n();
    }
}
