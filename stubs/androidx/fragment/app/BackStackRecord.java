// Stand-in for androidx.fragment.app.BackStackRecord (also named a_2): a fragment transaction.
// e = add (op 1) / replace (op 2), i = hide, j = remove, k = show, d = commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {

    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        ops.add(new Object[]{op, fragment, containerViewId, tag});
    }

    public void i(Fragment fragment) {
        ops.add(new Object[]{4, fragment});
    }

    public void j(Fragment fragment) {
        ops.add(new Object[]{3, fragment});
    }

    public void k(Fragment fragment) {
        ops.add(new Object[]{5, fragment});
    }

    /** commit; runs the operations on the main thread. */
    public int d(boolean allowStateLoss) {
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
