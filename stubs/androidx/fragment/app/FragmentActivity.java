// Stand-in for androidx.fragment.app.FragmentActivity: an Activity whose field mFragments hands out
// its FragmentManager; added fragments are re-created after recreation.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Keeps one FragmentManager whose fragments' class, tag, container and arguments survive
 * recreation, but not their saved state as in androidx.
 */
public class FragmentActivity extends Activity {

    public final FragmentController mFragments = new FragmentController(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mFragments.getSupportFragmentManager().restore(savedInstanceState.getParcelableArrayList("android:support:fragments"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("android:support:fragments", mFragments.getSupportFragmentManager().save());
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.getSupportFragmentManager().execPendingActions();
    }
}
