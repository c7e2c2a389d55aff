// Stand-in for androidx.lifecycle.ProcessLifecycleOwner:
// tells observers ON_START when the app's first activity has started and ON_STOP when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Sends ON_START when the first activity starts and ON_STOP when the last one stops.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final Registry registry = new Registry();

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public final class Registry extends Lifecycle implements Application.ActivityLifecycleCallbacks {

        private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
        private State state = State.CREATED;
        private int started;
        private Application application;

        @Override
        public void addObserver(LifecycleObserver observer) {
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                // a new process (application): start over
                application = current;
                observers.clear();
                started = 0;
                state = State.CREATED;
                current.registerActivityLifecycleCallbacks(this);
            }
            observers.add(observer);
            send(observer, Event.ON_CREATE);
            if (state == State.STARTED) {
                send(observer, Event.ON_START);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        private void send(LifecycleObserver observer, Event event) {
            // An observer of both kinds gets only onStateChanged, and annotated observers get
            // nothing, whereas androidx calls both and supports annotations.
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(ProcessLifecycleOwner.this, event);
            } else if (observer instanceof DefaultLifecycleObserver) {
                DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
                if (event == Event.ON_CREATE) {
                    o.onCreate(ProcessLifecycleOwner.this);
                } else if (event == Event.ON_START) {
                    o.onStart(ProcessLifecycleOwner.this);
                } else {
                    o.onStop(ProcessLifecycleOwner.this);
                }
            }
        }

        private void dispatch(State next, Event event) {
            state = next;
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                send(observer, event);
            }
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            if (++started == 1) {
                dispatch(State.STARTED, Event.ON_START);
            }
        }

        @Override
        public void onActivityPostStopped(Activity activity) {
            if (started > 0 && --started == 0) {
                // ON_STOP is sent at once and ON_RESUME/ON_PAUSE are never sent, whereas androidx
                // delays pause and stop by 700 ms.
                dispatch(State.CREATED, Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
