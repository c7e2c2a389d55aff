package app.consent;

import android.app.Activity;

/** Holds the activity the consent form is shown over, while it shows. */
public final class ActivityHolder {
    public Activity activity;
}
