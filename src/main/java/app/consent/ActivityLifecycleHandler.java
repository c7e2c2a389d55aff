/*
 * Registered as lifecycle callbacks, it watches for the one activity it was built with being
 * destroyed and then dismisses the manager's dialog; every other lifecycle event is ignored.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Closes the consent form when the activity it is shown over goes away. */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    public final ConsentFormManager manager;
    public final Activity activity;

    public ActivityLifecycleHandler(ConsentFormManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Compared by identity, so destroying any other activity leaves the form open.
        if (destroyed == activity) manager.dismissDialog();
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { }
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
}
