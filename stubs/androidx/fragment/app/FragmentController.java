// Stand-in for androidx.fragment.app.FragmentController: getSupportFragmentManager() returns the activity's FragmentManager.
package androidx.fragment.app;

public class FragmentController {

    private final FragmentManager manager;

    public FragmentController(FragmentActivity activity) {
        manager = new FragmentManager(activity);
    }

    public FragmentManager getSupportFragmentManager() {
        return manager;
    }
}
