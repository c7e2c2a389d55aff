package app.ads;

import android.app.Activity;

import app.listeners.PermissionCallback;

/**
 * The interstitial gate: a caller parks its next step in pendingAction and calls show. With an
 * interstitial loaded the step would run when the ad closes; no code path loads one, so it runs at
 * once. The slot is cleared first, so each action runs only once.
 */
public final class AdHelper {
    public static PermissionCallback pendingAction;

    public static void show(Activity activity) {
        PermissionCallback action = pendingAction;
        pendingAction = null;
        action.onFinished();
    }
}
