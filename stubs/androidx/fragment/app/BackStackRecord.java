// Stand-in for androidx.fragment.app.BackStackRecord: a fragment transaction.
// doAddOp adds (op 1) or replaces (op 2); commitInternal commits.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Replays its queued ops on its manager.
 */
public class BackStackRecord {

    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        ops.add(new Object[]{op, fragment, containerViewId, tag});
    }

    public void hide(Fragment fragment) {
        ops.add(new Object[]{4, fragment});
    }

    public void remove(Fragment fragment) {
        ops.add(new Object[]{3, fragment});
    }

    public void show(Fragment fragment) {
        ops.add(new Object[]{5, fragment});
    }

    /** Runs the operations on the main thread. */
    public int commitInternal(boolean allowStateLoss) {
        // Returns 0, ignores allowStateLoss and allows repeat commits; androidx returns the
        // back-stack index or -1 and throws in those cases.
        manager.enqueue(this);
        return 0;
    }

    void run() {
        for (Object[] op : ops) {
            Fragment f = (Fragment) op[1];
            switch ((Integer) op[0]) {
                case 1:
                    manager.add(f, (Integer) op[2], (String) op[3]);
                    break;
                case 2:
                    manager.replace(f, (Integer) op[2], (String) op[3]);
                    break;
                case 3:
                    manager.remove(f);
                    break;
                case 4:
                    manager.setHidden(f, true);
                    break;
                default:
                    manager.setHidden(f, false);
                    break;
            }
        }
    }
}
