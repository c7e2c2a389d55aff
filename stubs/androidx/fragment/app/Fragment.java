// Stand-in for androidx.fragment.app.Fragment with the members the app calls: w() attach,
// onCreateView() (kept in mView), u() view ready.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    /** set by overridden lifecycle hooks */
    public boolean mCalled;
    /** the fragment's view */
    public View mView;
    public Bundle arguments;
    FragmentManager manager;
    FragmentActivity activity;
    int containerId;
    String tag;
    boolean hidden;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final String getString(int resId) {
        return activity.getString(resId);
    }

    public final boolean isVisible() {
        return activity != null && !hidden && mView != null && mView.getVisibility() == View.VISIBLE;
    }

    public void u() {
        mCalled = true;
    }

    public void w() {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
