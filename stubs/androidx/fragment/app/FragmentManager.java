// Stand-in for androidx.fragment.app.FragmentManager: keeps the added fragments
// and runs committed transactions on the main thread, as androidx does.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Holds the added fragments and replays committed records on the main looper, putting a restored
 * record first.
 */
public class FragmentManager {

    final FragmentActivity activity;
    final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable exec = this::execPendingActions;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int n = added.size() - 1; n >= 0; n--) {
            Fragment f = added.get(n);
            if (tag != null && tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }

    void enqueue(BackStackRecord record) {
        pending.add(record);
        handler.removeCallbacks(exec);
        handler.post(exec);
    }

    /** Each added fragment's class, container, tag, hidden flag and arguments. */
    ArrayList<Bundle> save() {
        ArrayList<Bundle> states = new ArrayList<>();
        for (Fragment f : added) {
            Bundle state = new Bundle();
            state.putString("class", f.getClass().getName());
            state.putInt("id", f.containerId);
            state.putString("tag", f.tag);
            state.putBoolean("hidden", f.hidden);
            state.putBundle("arguments", f.arguments);
            states.add(state);
        }
        return states;
    }

    /** Re-creates the saved fragments; their views are made with the next pending actions. */
    void restore(ArrayList<Bundle> states) {
        if (states == null) {
            return;
        }
        BackStackRecord record = new BackStackRecord(this);
        for (Bundle state : states) {
            try {
                Fragment f = (Fragment) Class.forName(state.getString("class")).getDeclaredConstructor().newInstance();
                f.arguments = state.getBundle("arguments");
                f.activity = activity;
                f.tag = state.getString("tag");
                added.add(f);
                record.doAddOp(state.getInt("id"), f, f.tag, 1);
                if (state.getBoolean("hidden")) {
                    record.hide(f);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + state.getString("class"), e);
            }
        }
        pending.add(0, record);
    }

    /**
     * There is no main-thread or reentrancy check here, both of which androidx enforces with
     * IllegalStateException.
     */
    void execPendingActions() {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    void add(Fragment f, int containerId, String tag) {
        f.manager = this;
        f.activity = activity;
        f.containerId = containerId;
        f.tag = tag;
        f.hidden = false;
        if (!added.contains(f)) {
            added.add(f);
        }
        // Only w(), onCreateView() and u() run here, with no state machine driving later lifecycle
        // callbacks as androidx does.
        f.w();
        ViewGroup container = containerId != 0 ? (ViewGroup) activity.findViewById(containerId) : null;
        f.mView = f.onCreateView(LayoutInflater.from(activity), container);
        if (f.mView != null && container != null) {
            container.addView(f.mView);
        }
        f.u();
    }

    void remove(Fragment f) {
        if (added.remove(f) && f.mView != null && f.mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) f.mView.getParent()).removeView(f.mView);
        }
        f.mView = null;
        f.activity = null;
    }

    void setHidden(Fragment f, boolean hidden) {
        f.hidden = hidden;
        if (f.mView != null) {
            f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    void replace(Fragment f, int containerId, String tag) {
        for (Fragment old : new ArrayList<>(added)) {
            if (old.containerId == containerId) {
                remove(old);
            }
        }
        add(f, containerId, tag);
    }
}
