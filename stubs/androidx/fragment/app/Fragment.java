// Stand-in for androidx.fragment.app.Fragment with the members the app calls: w() attach,
// z() create view (kept in M), u() view ready, P() set arguments, t() is visible, r() string.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    /** set by overridden lifecycle hooks (mCalled) */
    public boolean K;
    /** the fragment's view (mView) */
    public View M;
    public Bundle arguments;
    FragmentManager manager;
    FragmentActivity activity;
    int containerId;
    String tag;
    boolean hidden;

    public void P(Bundle args) {
        arguments = args;
    }

    public final FragmentActivity i() {
        return activity;
    }

    public final String r(int resId) {
        return activity.getString(resId);
    }

    public final boolean t() {
        return activity != null && !hidden && M != null && M.getVisibility() == View.VISIBLE;
    }

    public void u() {
        K = true;
    }

    public void w() {
        K = true;
    }

    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
